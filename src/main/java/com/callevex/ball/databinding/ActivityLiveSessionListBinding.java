/*
 * Inflates the activity_live_session_list layout and binds its root ConstraintLayout plus six
 * descendant views into public final fields. inflate passes the new root to bind. bind looks each
 * view up by id in alphabetical order and builds the binding only when all six are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public final class ActivityLiveSessionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PromptView promptView;

  /**
   * SmartRefreshLayout and PromptView must be the classes, or subclasses, that the layout uses for
   * these ids, because each lookup result is cast on assignment.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLiveSession;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView useBtn;

  private ActivityLiveSessionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull PromptView promptView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvLiveSession, @NonNull View statusBar, @NonNull TitleBar titleBar,
      @NonNull TextView useBtn) {
    this.rootView = rootView;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvLiveSession = rvLiveSession;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.useBtn = useBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveSessionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveSessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the new root for bind, while parent
    // still supplies LayoutParams. Attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_session_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveSessionListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks straight to the throw with id naming that view. For example, a layout
    // lacking rvLiveSession stops right after promptView and refreshLayout are found.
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

      id = R.id.rvLiveSession;
      RecyclerView rvLiveSession = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveSession == null) {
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

      id = R.id.useBtn;
      TextView useBtn = ViewBindings.findChildViewById(rootView, id);
      if (useBtn == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of another class throws
      // ClassCastException here.
      return new ActivityLiveSessionListBinding((ConstraintLayout) rootView, promptView,
          refreshLayout, rvLiveSession, statusBar, titleBar, useBtn);
    }
    // Resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
