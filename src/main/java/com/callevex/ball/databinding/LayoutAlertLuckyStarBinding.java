package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binds layout_alert_lucky_star. contentLayout is a child found by id, unlike the login gift
 * binding, where the root doubles as a layout field.
 */
public final class LayoutAlertLuckyStarBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final ConstraintLayout contentLayout;

  @p0_2
  public final LinearLayout couponCountLayout;

  @p0_2
  public final ConstraintLayout couponLayout;

  @p0_2
  public final LinearLayout giftLayout;

  @p0_2
  public final ImageView ivAction;

  @p0_2
  public final ShapeView ivBackdrop;

  @p0_2
  public final ImageView ivClose;

  @p0_2
  public final ImageView ivTitle;

  @p0_2
  public final TextView tvCouponCount;

  @p0_2
  public final TextView tvCouponDesc;

  @p0_2
  public final TextView tvCouponUnit;

  @p0_2
  public final AppCompatTextView tvGift;

  @p0_2
  public final TextView tvTip;

  @p0_2
  public final ShapeTextView tvType;

  private LayoutAlertLuckyStarBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ConstraintLayout contentLayout, @p0_2 LinearLayout couponCountLayout,
      @p0_2 ConstraintLayout couponLayout, @p0_2 LinearLayout giftLayout,
      @p0_2 ImageView ivAction, @p0_2 ShapeView ivBackdrop, @p0_2 ImageView ivClose,
      @p0_2 ImageView ivTitle, @p0_2 TextView tvCouponCount, @p0_2 TextView tvCouponDesc,
      @p0_2 TextView tvCouponUnit, @p0_2 AppCompatTextView tvGift, @p0_2 TextView tvTip,
      @p0_2 ShapeTextView tvType) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.couponCountLayout = couponCountLayout;
    this.couponLayout = couponLayout;
    this.giftLayout = giftLayout;
    this.ivAction = ivAction;
    this.ivBackdrop = ivBackdrop;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponUnit = tvCouponUnit;
    this.tvGift = tvGift;
    this.tvTip = tvTip;
    this.tvType = tvType;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutAlertLuckyStarBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutAlertLuckyStarBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root is returned. attachToParent true with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.layout_alert_lucky_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutAlertLuckyStarBinding bind(@p0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so the exception names the view that failed. Only the
      // first missing view in this order is reported.
      id = R.ViewIds.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.ViewIds.couponCountLayout;
      LinearLayout couponCountLayout = (LinearLayout) c_2.a(rootView, id);
      if (couponCountLayout == null) {
        break missingId;
      }

      id = R.ViewIds.couponLayout;
      ConstraintLayout couponLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.ViewIds.giftLayout;
      LinearLayout giftLayout = (LinearLayout) c_2.a(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.ViewIds.ivAction;
      ImageView ivAction = (ImageView) c_2.a(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.ViewIds.ivBackdrop;
      // The cast follows the layout's view type, not the name. ivBackdrop is a ShapeView even
      // though the other iv fields are ImageViews, and a mismatch throws ClassCastException.
      ShapeView ivBackdrop = (ShapeView) c_2.a(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.ViewIds.ivClose;
      ImageView ivClose = (ImageView) c_2.a(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ViewIds.ivTitle;
      ImageView ivTitle = (ImageView) c_2.a(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tvCouponCount;
      TextView tvCouponCount = (TextView) c_2.a(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.ViewIds.tvCouponDesc;
      TextView tvCouponDesc = (TextView) c_2.a(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.ViewIds.tvCouponUnit;
      TextView tvCouponUnit = (TextView) c_2.a(rootView, id);
      if (tvCouponUnit == null) {
        break missingId;
      }

      id = R.ViewIds.tvGift;
      // The cast must match the type the layout inflates for tvGift. The other text fields are
      // only required to be TextView.
      AppCompatTextView tvGift = (AppCompatTextView) c_2.a(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.ViewIds.tvTip;
      TextView tvTip = (TextView) c_2.a(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.ViewIds.tvType;
      ShapeTextView tvType = (ShapeTextView) c_2.a(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws ClassCastException after all
      // children were found.
      return new LayoutAlertLuckyStarBinding((ConstraintLayout) rootView, contentLayout,
          couponCountLayout, couponLayout, giftLayout, ivAction, ivBackdrop, ivClose, ivTitle,
          tvCouponCount, tvCouponDesc, tvCouponUnit, tvGift, tvTip, tvType);
    }
    // Reached only by a break, so id is the last id assigned. It is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
