package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the views of layout_alert_login_gift_gain. Unlike the login gift binding, the root is not
 * also exposed as a layout field.
 */
public final class LayoutAlertLoginGiftGainBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final ImageView bgView;

  @p0_2
  public final ImageView closeView;

  @p0_2
  public final LinearLayout contentLayout;

  @p0_2
  public final RecyclerView rvAward;

  @p0_2
  public final TextView tvTipClose;

  @p0_2
  public final TextView tvTitle;

  private LayoutAlertLoginGiftGainBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ImageView bgView, @p0_2 ImageView closeView, @p0_2 LinearLayout contentLayout,
      @p0_2 RecyclerView rvAward, @p0_2 TextView tvTipClose, @p0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.closeView = closeView;
    this.contentLayout = contentLayout;
    this.rvAward = rvAward;
    this.tvTipClose = tvTipClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutAlertLoginGiftGainBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutAlertLoginGiftGainBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned because attachToRoot is false. Passing attachToParent true
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.layout_alert_login_gift_gain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutAlertLoginGiftGainBinding bind(@p0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break reports exactly the missing view. The
      // checks run in this order, so only the first missing view is named.
      id = R.ViewIds.bgView;
      ImageView bgView = (ImageView) c_2.a(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.ViewIds.closeView;
      ImageView closeView = (ImageView) c_2.a(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.ViewIds.contentLayout;
      LinearLayout contentLayout = (LinearLayout) c_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rvAward;
      RecyclerView rvAward = (RecyclerView) c_2.a(rootView, id);
      if (rvAward == null) {
        break missingId;
      }

      id = R.ViewIds.tvTipClose;
      TextView tvTipClose = (TextView) c_2.a(rootView, id);
      if (tvTipClose == null) {
        break missingId;
      }

      id = R.ViewIds.tvTitle;
      TextView tvTitle = (TextView) c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here. A root of another type throws ClassCastException, not the
      // missing-view error.
      return new LayoutAlertLoginGiftGainBinding((ConstraintLayout) rootView, bgView, closeView,
          contentLayout, rvAward, tvTipClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
