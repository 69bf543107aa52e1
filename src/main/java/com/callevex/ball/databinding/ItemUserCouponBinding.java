package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.DottedView;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Typed references to the twelve child views of item_user_coupon plus its root. The constructor is
 * private, so bind is the only way in and each view is looked up once.
 */
public final class ItemUserCouponBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final LinearLayout contentLayout;

  @p0_2
  public final DottedView dotView;

  @p0_2
  public final RoundedImageView ivBackdrop;

  @p0_2
  public final RoundedImageView ivBottomArch;

  @p0_2
  public final RoundedImageView ivContent;

  @p0_2
  public final ImageView ivState;

  @p0_2
  public final RoundedImageView ivTopArch;

  @p0_2
  public final AppCompatTextView tvData;

  @p0_2
  public final TextView tvExpired;

  @p0_2
  public final TextView tvName;

  @p0_2
  public final TextView tvTip;

  @p0_2
  public final TextView tvType;

  private ItemUserCouponBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 LinearLayout contentLayout, @p0_2 DottedView dotView,
      @p0_2 RoundedImageView ivBackdrop, @p0_2 RoundedImageView ivBottomArch,
      @p0_2 RoundedImageView ivContent, @p0_2 ImageView ivState,
      @p0_2 RoundedImageView ivTopArch, @p0_2 AppCompatTextView tvData,
      @p0_2 TextView tvExpired, @p0_2 TextView tvName, @p0_2 TextView tvTip,
      @p0_2 TextView tvType) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dotView = dotView;
    this.ivBackdrop = ivBackdrop;
    this.ivBottomArch = ivBottomArch;
    this.ivContent = ivContent;
    this.ivState = ivState;
    this.ivTopArch = ivTopArch;
    this.tvData = tvData;
    this.tvExpired = tvExpired;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvType = tvType;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a view in no hierarchy. Without a parent, the root's layout params from the file are
   * not applied.
   */
  @p0_2
  public static ItemUserCouponBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view. Parent only supplies layout params, and when attachToParent
   * is true the root is added to it afterwards, so parent must then be non-null.
   */
  @p0_2
  public static ItemUserCouponBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ItemUserCouponBinding bind(@p0_2 View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The twelve checks stop at the first null view, and id keeps that view's id for the
    // exception. Reordering the checks changes which missing view is reported when several are
    // absent.
    missingId: {
      id = R.ViewIds.contentLayout;
      LinearLayout contentLayout = (LinearLayout) c_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.ViewIds.dotView;
      DottedView dotView = (DottedView) c_2.a(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.ViewIds.ivBackdrop;
      RoundedImageView ivBackdrop = (RoundedImageView) c_2.a(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.ViewIds.ivBottomArch;
      RoundedImageView ivBottomArch = (RoundedImageView) c_2.a(rootView, id);
      if (ivBottomArch == null) {
        break missingId;
      }

      id = R.ViewIds.ivContent;
      RoundedImageView ivContent = (RoundedImageView) c_2.a(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.ViewIds.ivState;
      ImageView ivState = (ImageView) c_2.a(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.ViewIds.ivTopArch;
      RoundedImageView ivTopArch = (RoundedImageView) c_2.a(rootView, id);
      if (ivTopArch == null) {
        break missingId;
      }

      id = R.ViewIds.tvData;
      AppCompatTextView tvData = (AppCompatTextView) c_2.a(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.ViewIds.tvExpired;
      TextView tvExpired = (TextView) c_2.a(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.ViewIds.tvName;
      TextView tvName = (TextView) c_2.a(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.ViewIds.tvTip;
      TextView tvTip = (TextView) c_2.a(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.ViewIds.tvType;
      TextView tvType = (TextView) c_2.a(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top element of item_user_coupon is not a
      // ConstraintLayout.
      return new ItemUserCouponBinding((ConstraintLayout) rootView, contentLayout, dotView,
          ivBackdrop, ivBottomArch, ivContent, ivState, ivTopArch, tvData, tvExpired, tvName, tvTip,
          tvType);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message. This line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
