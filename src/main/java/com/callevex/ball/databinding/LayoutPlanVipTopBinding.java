package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the two views of layout_plan_vip_top with a ConstraintLayout root.
 */
public final class LayoutPlanVipTopBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final ShapeTextView tvAction;

  @p0_2
  public final TextView tvTip;

  private LayoutPlanVipTopBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ShapeTextView tvAction, @p0_2 TextView tvTip) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvTip = tvTip;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutPlanVipTopBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutPlanVipTopBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even when not attaching. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_plan_vip_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutPlanVipTopBinding bind(@p0_2 View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.ViewIds.tvAction;
      ShapeTextView tvAction = (ShapeTextView) c_2.a(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.ViewIds.tvTip;
      TextView tvTip = (TextView) c_2.a(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new LayoutPlanVipTopBinding((ConstraintLayout) rootView, tvAction, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
