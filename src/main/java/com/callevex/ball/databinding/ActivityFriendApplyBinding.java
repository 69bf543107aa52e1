/*
 * Binds the activity_friend_apply layout, whose root is a ConstraintLayout, to six typed view
 * references: a prompt view, a refresh layout, the content list, a separator line, a status bar
 * view and a title bar. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves every id in order and builds the instance only if none is missing.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFriendApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * sepLine and statusBar are typed as plain View, so the binding offers only the base View API
   * for them.
   */
  @NonNull
  public final View sepLine;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  private ActivityFriendApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull PromptView promptView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvContent, @NonNull View sepLine, @NonNull View statusBar,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.sepLine = sepLine;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters suited to it even when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_friend_apply, parent, false);
    // When true, this requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendApplyBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Six lookups run in declaration order; the first null leaves id at that view's id (for
    // example R.id.sepLine when only the separator is absent), and later views are not searched.
    missingId: {
      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.sepLine;
      View sepLine = ViewBindings.findChildViewById(rootView, id);
      if (sepLine == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if rootView is of another type,
      // even though every child was found.
      return new ActivityFriendApplyBinding((ConstraintLayout) rootView, promptView, refreshLayout,
          rvContent, sepLine, statusBar, titleBar);
    }
    // The resource name, not the numeric id, goes into the NullPointerException message, and no
    // partly built binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
