package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for item_live_config_plan. The root is a LinearLayout, and both child views are
 * required.
 */
public final class ItemLiveConfigPlanBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final View lineView;

  @p0_2
  public final TextView tvLabel;

  private ItemLiveConfigPlanBinding(@p0_2 LinearLayout rootView, @p0_2 View lineView,
      @p0_2 TextView tvLabel) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.tvLabel = tvLabel;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ItemLiveConfigPlanBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ItemLiveConfigPlanBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached. addView below attaches it and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_config_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ItemLiveConfigPlanBinding bind(@p0_2 View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.ViewIds.lineView;
      // lineView is kept as a plain View with no cast, so a view of any type with this ID
      // satisfies the binding. Only its absence fails.
      View lineView = c_2.a(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.ViewIds.tvLabel;
      TextView tvLabel = (TextView) c_2.a(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemLiveConfigPlanBinding((LinearLayout) rootView, lineView, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
