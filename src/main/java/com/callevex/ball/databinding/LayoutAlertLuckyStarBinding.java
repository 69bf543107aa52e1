/*
 * Holds typed references into the lucky-star alert layout. It has a ConstraintLayout root with a
 * content area, a coupon section with count, unit and description texts, a gift row, title and
 * action images, a close image, a shaped backdrop and a type label. Both inflate overloads build
 * the tree from layout_alert_lucky_star and finish in bind. Bind resolves fourteen ids in order
 * and constructs the binding only when all are present, so no field of a returned instance is
 * null.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertLuckyStarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike rootView, this is a separate ConstraintLayout found by id below the root, so the two
   * are distinct objects.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout couponCountLayout;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final ImageView ivAction;

  /**
   * Bound as ShapeView, not ImageView; bind casts to ShapeView, so the layout must use that class
   * for this id.
   */
  @NonNull
  public final ShapeView ivBackdrop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponUnit;

  /**
   * Typed as AppCompatTextView; a plain TextView at this id fails the cast in bind.
   */
  @NonNull
  public final AppCompatTextView tvGift;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ShapeTextView tvType;

  /**
   * Private, so the only way to obtain an instance is through bind, after all fourteen views are
   * found.
   */
  private LayoutAlertLuckyStarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout couponCountLayout,
      @NonNull ConstraintLayout couponLayout, @NonNull LinearLayout giftLayout,
      @NonNull ImageView ivAction, @NonNull ShapeView ivBackdrop, @NonNull ImageView ivClose,
      @NonNull ImageView ivTitle, @NonNull TextView tvCouponCount, @NonNull TextView tvCouponDesc,
      @NonNull TextView tvCouponUnit, @NonNull AppCompatTextView tvGift, @NonNull TextView tvTip,
      @NonNull ShapeTextView tvType) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root has no parent-derived layout params and stays detached.
   */
  @NonNull
  public static LayoutAlertLuckyStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false in the inflate call; when attachToParent is true the root is added with
   * addView, and parent must then be non-null.
   */
  @NonNull
  public static LayoutAlertLuckyStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_alert_lucky_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertLuckyStarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example of ordering: if couponLayout and tvTip are both absent, the block ends at
      // couponLayout and only its name appears in the exception.
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.couponCountLayout;
      LinearLayout couponCountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (couponCountLayout == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      ConstraintLayout couponLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.giftLayout;
      LinearLayout giftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivBackdrop;
      // Cast to ShapeView; an ImageView carrying this id would throw ClassCastException here
      // rather than reach the null check.
      ShapeView ivBackdrop = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tvCouponCount;
      TextView tvCouponCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tvCouponDesc;
      TextView tvCouponDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tvCouponUnit;
      TextView tvCouponUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUnit == null) {
        break missingId;
      }

      id = R.id.tvGift;
      AppCompatTextView tvGift = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvType;
      ShapeTextView tvType = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only after every child lookup, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new LayoutAlertLuckyStarBinding((ConstraintLayout) rootView, contentLayout,
          couponCountLayout, couponLayout, giftLayout, ivAction, ivBackdrop, ivClose, ivTitle,
          tvCouponCount, tvCouponDesc, tvCouponUnit, tvGift, tvTip, tvType);
    }
    // Resolves the last id tried to its full resource name so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
