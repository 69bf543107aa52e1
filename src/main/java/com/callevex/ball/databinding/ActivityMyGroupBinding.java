package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds direct references to the views of activity_my_group. All six are required, so a successful
 * bind leaves none null.
 */
public final class ActivityMyGroupBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final PromptView promptView;

  @p0_2
  public final SmartRefreshLayout refreshLayout;

  @p0_2
  public final RecyclerView rvContent;

  @p0_2
  public final View sepLine;

  @p0_2
  public final View statusBar;

  @p0_2
  public final TitleBar titleBar;

  private ActivityMyGroupBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 PromptView promptView, @p0_2 SmartRefreshLayout refreshLayout,
      @p0_2 RecyclerView rvContent, @p0_2 View sepLine, @p0_2 View statusBar,
      @p0_2 TitleBar titleBar) {
    this.rootView = rootView;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.sepLine = sepLine;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ActivityMyGroupBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityMyGroupBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching afterwards keeps the returned view as the root and gives it
    // layout params for that parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null, so the error names only that view.
   */
  @p0_2
  public static ActivityMyGroupBinding bind(@p0_2 View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.promptView;
      PromptView promptView = c_2.a(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.ViewIds.refreshLayout;
      SmartRefreshLayout refreshLayout = c_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rvContent;
      RecyclerView rvContent = c_2.a(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.ViewIds.sepLine;
      View sepLine = c_2.a(rootView, id);
      if (sepLine == null) {
        break missingId;
      }

      id = R.ViewIds.statusBar;
      View statusBar = c_2.a(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.ViewIds.titleBar;
      TitleBar titleBar = c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise the cast throws ClassCastException here,
      // after all lookups have succeeded.
      return new ActivityMyGroupBinding((ConstraintLayout) rootView, promptView, refreshLayout,
          rvContent, sepLine, statusBar, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
