package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;
import com.callevex.ball.widget.DualTabBar;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the views of layout_plan_recommend. All four are required, so none of these fields is ever
 * null.
 */
public final class LayoutPlanRecommendBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final LinearLayout emptyLayout;

  @p0_2
  public final DualTabBar indicator;

  @p0_2
  public final RecyclerView rvRecommend;

  @p0_2
  public final TextView tvPrompt;

  private LayoutPlanRecommendBinding(@p0_2 LinearLayout rootView,
      @p0_2 LinearLayout emptyLayout, @p0_2 DualTabBar indicator,
      @p0_2 RecyclerView rvRecommend, @p0_2 TextView tvPrompt) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.indicator = indicator;
    this.rvRecommend = rvRecommend;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutPlanRecommendBinding inflate(@p0_2 LayoutInflater inflater) {
    // No parent, so the root keeps default layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutPlanRecommendBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after bind's inputs exist. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_plan_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutPlanRecommendBinding bind(@p0_2 View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.ViewIds.emptyLayout;
      LinearLayout emptyLayout = (LinearLayout) c_2.a(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.ViewIds.indicator;
      DualTabBar indicator = (DualTabBar) c_2.a(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.ViewIds.rvRecommend;
      RecyclerView rvRecommend = (RecyclerView) c_2.a(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.ViewIds.tvPrompt;
      TextView tvPrompt = (TextView) c_2.a(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException
      // rather than the missing-view error.
      return new LayoutPlanRecommendBinding((LinearLayout) rootView, emptyLayout, indicator,
          rvRecommend, tvPrompt);
    }
    // The resource name comes from the first lookup that returned null, in the order emptyLayout,
    // indicator, rvRecommend, tvPrompt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
