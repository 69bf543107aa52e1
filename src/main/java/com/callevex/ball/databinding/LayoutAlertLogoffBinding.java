package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binds layout_alert_logoff, whose FrameLayout root has one required child, customBtn.
 */
public final class LayoutAlertLogoffBinding implements b_2 {
  @p0_2
  private final FrameLayout rootView;

  @p0_2
  public final TextView customBtn;

  private LayoutAlertLogoffBinding(@p0_2 FrameLayout rootView, @p0_2 TextView customBtn) {
    this.rootView = rootView;
    this.customBtn = customBtn;
  }

  @Override
  @p0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutAlertLogoffBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutAlertLogoffBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is returned. A null parent with attachToParent true
    // throws in addView.
    View root = inflater.inflate(R.layout.layout_alert_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutAlertLogoffBinding bind(@p0_2 View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.ViewIds.customBtn;
      TextView customBtn = (TextView) c_2.a(rootView, id);
      if (customBtn == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException instead of the missing-view
      // error.
      return new LayoutAlertLogoffBinding((FrameLayout) rootView, customBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
