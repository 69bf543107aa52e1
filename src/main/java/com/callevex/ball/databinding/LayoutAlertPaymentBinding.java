/*
 * Holds typed references to the fifteen child views of the layout_alert_payment layout, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds every child by ID in a fixed order, and only then does the private
 * constructor store them in final fields. A binding is built whole or not at all: the first child
 * that cannot be found ends bind with an exception naming that ID. getRoot returns the same root
 * view that bind received.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertPaymentBinding implements ViewBinding {
  /**
   * Kept private so callers reach it only through getRoot. bind casts the root to FrameLayout, so
   * a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Child found under the root by the ID balanceLayout. Like every public field here, it is final,
   * set once, and never given null by bind.
   */
  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRefund;

  @NonNull
  public final ImageView ivRefundCheck;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout refundLayout;

  @NonNull
  public final ConstraintLayout tipLayout;

  @NonNull
  public final TextView tvBalanceData;

  @NonNull
  public final TextView tvCoinTip;

  @NonNull
  public final TextView tvCouponData;

  @NonNull
  public final TextView tvPayAction;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build a binding. It only stores references and checks
   * nothing, so it relies on bind having found every view.
   */
  private LayoutAlertPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout balanceLayout, @NonNull LinearLayout couponLayout,
      @NonNull ImageView ivClose, @NonNull ImageView ivRefund, @NonNull ImageView ivRefundCheck,
      @NonNull ImageView ivTip, @NonNull LinearLayout refundLayout, @NonNull ConstraintLayout tipLayout,
      @NonNull TextView tvBalanceData, @NonNull TextView tvCoinTip, @NonNull TextView tvCouponData,
      @NonNull TextView tvPayAction, @NonNull TextView tvRefund, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.balanceLayout = balanceLayout;
    this.couponLayout = couponLayout;
    this.ivClose = ivClose;
    this.ivRefund = ivRefund;
    this.ivRefundCheck = ivRefundCheck;
    this.ivTip = ivTip;
    this.refundLayout = refundLayout;
    this.tipLayout = tipLayout;
    this.tvBalanceData = tvBalanceData;
    this.tvCoinTip = tvCoinTip;
    this.tvCouponData = tvCouponData;
    this.tvPayAction = tvPayAction;
    this.tvRefund = tvRefund;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the
    // returned view is the layout's own root. Attaching is done by addView below, after which bind
    // still runs on that same root.
    View root = inflater.inflate(R.layout.layout_alert_payment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: calling with attachToParent true and parent null throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertPaymentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID still held in id.
    int id;
    missingId: {
      id = R.id.balanceLayout;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID.
      LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRefund;
      ImageView ivRefund = ViewBindings.findChildViewById(rootView, id);
      if (ivRefund == null) {
        break missingId;
      }

      id = R.id.ivRefundCheck;
      ImageView ivRefundCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundCheck == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.refundLayout;
      LinearLayout refundLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundLayout == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      ConstraintLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tvBalanceData;
      TextView tvBalanceData = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceData == null) {
        break missingId;
      }

      id = R.id.tvCoinTip;
      TextView tvCoinTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTip == null) {
        break missingId;
      }

      id = R.id.tvCouponData;
      TextView tvCouponData = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponData == null) {
        break missingId;
      }

      id = R.id.tvPayAction;
      TextView tvPayAction = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAction == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, and the cast requires the root to be a
      // FrameLayout.
      return new LayoutAlertPaymentBinding((FrameLayout) rootView, balanceLayout, couponLayout,
          ivClose, ivRefund, ivRefundCheck, ivTip, refundLayout, tipLayout, tvBalanceData, tvCoinTip,
          tvCouponData, tvPayAction, tvRefund, tvTip, tvTitle);
    }
    // Turns the numeric ID left in id into its resource name. For example, if only tvCouponData is
    // absent, the ten lookups before it succeed and the last four are never tried. id then holds
    // R.id.tvCouponData, and the message ends with a name of the form package:id/tvCouponData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
