package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.LineTextView;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the label and container of layout_plan_primary, resolved once in bind.
 */
public final class LayoutPlanPrimaryBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final LinearLayout planContainer;

  @p0_2
  public final LineTextView tvPlanLabel;

  private LayoutPlanPrimaryBinding(@p0_2 LinearLayout rootView,
      @p0_2 LinearLayout planContainer, @p0_2 LineTextView tvPlanLabel) {
    this.rootView = rootView;
    this.planContainer = planContainer;
    this.tvPlanLabel = tvPlanLabel;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutPlanPrimaryBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutPlanPrimaryBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params unless attachToParent is true. A true value
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_plan_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutPlanPrimaryBinding bind(@p0_2 View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.ViewIds.planContainer;
      LinearLayout planContainer = (LinearLayout) c_2.a(rootView, id);
      if (planContainer == null) {
        break missingId;
      }

      id = R.ViewIds.tvPlanLabel;
      LineTextView tvPlanLabel = (LineTextView) c_2.a(rootView, id);
      if (tvPlanLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if layout_plan_primary's root is not a LinearLayout.
      return new LayoutPlanPrimaryBinding((LinearLayout) rootView, planContainer, tvPlanLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
