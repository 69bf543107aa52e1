/*
 * Binds the activity_group_notice layout, whose seven required children include a
 * SmartRefreshLayout and a RecyclerView. inflate inflates the layout and delegates to bind. bind
 * fetches every child by id and throws a NullPointerException naming the first one it cannot find.
 * Only then does it cast the root to ConstraintLayout and build the instance, whose final fields
 * callers read directly.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGroupNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBar;

  /**
   * Found by id like the other fields, so the XML element must be this class; a different class
   * there fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPrompt;

  private ActivityGroupNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull PromptView promptView,
      @NonNull RecyclerView recyclerView, @NonNull View statusBar,
      @NonNull SmartRefreshLayout swipeRefresh, @NonNull TitleBar titleBar,
      @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.promptView = promptView;
    this.recyclerView = recyclerView;
    this.statusBar = statusBar;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root comes back detached and without
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's root; if the inflater attached, it
    // would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_group_notice, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNoticeBinding bind(@NonNull View rootView) {
    // On a missing child view, id still holds its resource id for the error below.
    int id;
    // The checks run from emptyLayout to tvPrompt in field order. A null ends the block at once,
    // so if recyclerView and swipeRefresh are both absent, only recyclerView is reported.
    missingId: {
      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // Runs only when all seven lookups returned views; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new ActivityGroupNoticeBinding((ConstraintLayout) rootView, emptyLayout, promptView,
          recyclerView, statusBar, swipeRefresh, titleBar, tvPrompt);
    }
    // id still holds the failing lookup's value, and getResourceName renders it as package:id/name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
