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
 * Holds the six text views of layout_plan_timer, resolved once. Bind either fills every field or
 * throws.
 */
public final class LayoutPlanTimerBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final TextView tvHours1;

  @p0_2
  public final TextView tvHours2;

  @p0_2
  public final TextView tvMinutes1;

  @p0_2
  public final TextView tvMinutes2;

  @p0_2
  public final TextView tvSeconds1;

  @p0_2
  public final TextView tvSeconds2;

  private LayoutPlanTimerBinding(@p0_2 LinearLayout rootView, @p0_2 TextView tvHours1,
      @p0_2 TextView tvHours2, @p0_2 TextView tvMinutes1, @p0_2 TextView tvMinutes2,
      @p0_2 TextView tvSeconds1, @p0_2 TextView tvSeconds2) {
    this.rootView = rootView;
    this.tvHours1 = tvHours1;
    this.tvHours2 = tvHours2;
    this.tvMinutes1 = tvMinutes1;
    this.tvMinutes2 = tvMinutes2;
    this.tvSeconds1 = tvSeconds1;
    this.tvSeconds2 = tvSeconds2;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutPlanTimerBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutPlanTimerBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind runs before any addView. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_plan_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutPlanTimerBinding bind(@p0_2 View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups stop at the first absent view. If both tvHours1 and tvSeconds2 are missing, only
      // tvHours1 is reported.
      id = R.ViewIds.tvHours1;
      TextView tvHours1 = (TextView) c_2.a(rootView, id);
      if (tvHours1 == null) {
        break missingId;
      }

      id = R.ViewIds.tvHours2;
      TextView tvHours2 = (TextView) c_2.a(rootView, id);
      if (tvHours2 == null) {
        break missingId;
      }

      id = R.ViewIds.tvMinutes1;
      TextView tvMinutes1 = (TextView) c_2.a(rootView, id);
      if (tvMinutes1 == null) {
        break missingId;
      }

      id = R.ViewIds.tvMinutes2;
      TextView tvMinutes2 = (TextView) c_2.a(rootView, id);
      if (tvMinutes2 == null) {
        break missingId;
      }

      id = R.ViewIds.tvSeconds1;
      TextView tvSeconds1 = (TextView) c_2.a(rootView, id);
      if (tvSeconds1 == null) {
        break missingId;
      }

      id = R.ViewIds.tvSeconds2;
      TextView tvSeconds2 = (TextView) c_2.a(rootView, id);
      if (tvSeconds2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even when all six
      // views were found.
      return new LayoutPlanTimerBinding((LinearLayout) rootView, tvHours1, tvHours2, tvMinutes1,
          tvMinutes2, tvSeconds1, tvSeconds2);
    }
    // A missing view is reported by its resource name, which stays readable after the layout
    // changes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
