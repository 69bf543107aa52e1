package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.contrarywind.view.WheelView;
import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for layout_alert_live_date: three WheelViews (day, hour, min) plus the controls, all
 * required. Seven children are looked up; inputLayout is not.
 */
public final class LayoutAlertLiveDateBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final LinearLayout dateLayout;

  @p0_2
  public final WheelView day;

  @p0_2
  public final WheelView hour;

  @p0_2
  public final ConstraintLayout inputLayout;

  @p0_2
  public final ImageView ivClose;

  @p0_2
  public final WheelView min;

  @p0_2
  public final TextView tvConfirm;

  @p0_2
  public final TextView tvTitle;

  private LayoutAlertLiveDateBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 LinearLayout dateLayout, @p0_2 WheelView day, @p0_2 WheelView hour,
      @p0_2 ConstraintLayout inputLayout, @p0_2 ImageView ivClose, @p0_2 WheelView min,
      @p0_2 TextView tvConfirm, @p0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.day = day;
    this.hour = hour;
    this.inputLayout = inputLayout;
    this.ivClose = ivClose;
    this.min = min;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutAlertLiveDateBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutAlertLiveDateBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. A non-null parent only provides layout params, and
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.layout_alert_live_date, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutAlertLiveDateBinding bind(@p0_2 View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The root cast sits between the hour and ivClose lookups. A non-ConstraintLayout root throws
    // ClassCastException before ivClose, min, tvConfirm and tvTitle are checked.
    missingId: {
      id = R.ViewIds.dateLayout;
      LinearLayout dateLayout = c_2.a(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.ViewIds.day;
      WheelView day = c_2.a(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.ViewIds.hour;
      WheelView hour = c_2.a(rootView, id);
      if (hour == null) {
        break missingId;
      }

      // The root view itself is the input layout.
      ConstraintLayout inputLayout = (ConstraintLayout) rootView;

      // Reached only after the root cast succeeds. From here on, inputLayout and getRoot() are the
      // same object.
      id = R.ViewIds.ivClose;
      ImageView ivClose = c_2.a(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ViewIds.min;
      WheelView min = c_2.a(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.ViewIds.tvConfirm;
      TextView tvConfirm = c_2.a(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.ViewIds.tvTitle;
      TextView tvTitle = c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as inputLayout.
      return new LayoutAlertLiveDateBinding((ConstraintLayout) rootView, dateLayout, day, hour,
          inputLayout, ivClose, min, tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
