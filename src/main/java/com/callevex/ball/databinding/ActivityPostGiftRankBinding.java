package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the six child views of R.layout.activity_post_gift_rank under a ConstraintLayout root. It
 * is built only through bind, which fails on the first missing view.
 */
public final class ActivityPostGiftRankBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final ShapeLinearLayout fixedLayout;

  @p0_2
  public final PromptView promptView;

  @p0_2
  public final SmartRefreshLayout refreshLayout;

  @p0_2
  public final RecyclerView rvRank;

  @p0_2
  public final View statusBar;

  @p0_2
  public final TitleBar titleBar;

  private ActivityPostGiftRankBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ShapeLinearLayout fixedLayout, @p0_2 PromptView promptView,
      @p0_2 SmartRefreshLayout refreshLayout, @p0_2 RecyclerView rvRank,
      @p0_2 View statusBar, @p0_2 TitleBar titleBar) {
    this.rootView = rootView;
    this.fixedLayout = fixedLayout;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvRank = rvRank;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ActivityPostGiftRankBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityPostGiftRankBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind can cast it. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_post_gift_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityPostGiftRankBinding bind(@p0_2 View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.ViewIds.fixedLayout;
      ShapeLinearLayout fixedLayout = (ShapeLinearLayout) c_2.a(rootView, id);
      if (fixedLayout == null) {
        break missingId;
      }

      id = R.ViewIds.promptView;
      PromptView promptView = (PromptView) c_2.a(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.ViewIds.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) c_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rvRank;
      RecyclerView rvRank = (RecyclerView) c_2.a(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.ViewIds.statusBar;
      // Any view type is accepted for statusBar, unlike the typed lookups around it.
      View statusBar = c_2.a(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.ViewIds.titleBar;
      TitleBar titleBar = (TitleBar) c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException rather than
      // the missing-view error.
      return new ActivityPostGiftRankBinding((ConstraintLayout) rootView, fixedLayout, promptView,
          refreshLayout, rvRank, statusBar, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
