package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeImageView;
import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for layout_alert_gift_tip. bind needs all nine child views present and a root that is a
 * ConstraintLayout.
 */
public final class LayoutAlertGiftTipBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final LinearLayout actionLayout;

  @p0_2
  public final ImageView checkTips;

  @p0_2
  public final ShapeImageView ivBackdrop;

  @p0_2
  public final ImageView ivTip;

  @p0_2
  public final LinearLayout privacyLayout;

  @p0_2
  public final AppCompatTextView tvConfirm;

  @p0_2
  public final AppCompatTextView tvContent;

  @p0_2
  public final AppCompatTextView tvTitle;

  @p0_2
  public final AppCompatTextView tvWeaken;

  private LayoutAlertGiftTipBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 LinearLayout actionLayout, @p0_2 ImageView checkTips,
      @p0_2 ShapeImageView ivBackdrop, @p0_2 ImageView ivTip,
      @p0_2 LinearLayout privacyLayout, @p0_2 AppCompatTextView tvConfirm,
      @p0_2 AppCompatTextView tvContent, @p0_2 AppCompatTextView tvTitle,
      @p0_2 AppCompatTextView tvWeaken) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.checkTips = checkTips;
    this.ivBackdrop = ivBackdrop;
    this.ivTip = ivTip;
    this.privacyLayout = privacyLayout;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvWeaken = tvWeaken;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutAlertGiftTipBinding inflate(@p0_2 LayoutInflater inflater) {
    // With no parent, the inflater applies none of the layout_ attributes on the root element. The
    // caller must set params when adding the root.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutAlertGiftTipBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the view. A non-null parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.layout_alert_gift_tip, parent, false);
    // attachToParent may only be true with a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutAlertGiftTipBinding bind(@p0_2 View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Checked in field order, starting with actionLayout. A layout missing both checkTips and
    // tvWeaken reports only checkTips.
    missingId: {
      id = R.ViewIds.actionLayout;
      LinearLayout actionLayout = c_2.a(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.ViewIds.checkTips;
      ImageView checkTips = c_2.a(rootView, id);
      if (checkTips == null) {
        break missingId;
      }

      id = R.ViewIds.ivBackdrop;
      ShapeImageView ivBackdrop = c_2.a(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.ViewIds.ivTip;
      ImageView ivTip = c_2.a(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.ViewIds.privacyLayout;
      LinearLayout privacyLayout = c_2.a(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tvConfirm;
      AppCompatTextView tvConfirm = c_2.a(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.ViewIds.tvContent;
      AppCompatTextView tvContent = c_2.a(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.ViewIds.tvTitle;
      AppCompatTextView tvTitle = c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tvWeaken;
      AppCompatTextView tvWeaken = c_2.a(rootView, id);
      if (tvWeaken == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed. So a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new LayoutAlertGiftTipBinding((ConstraintLayout) rootView, actionLayout, checkTips,
          ivBackdrop, ivTip, privacyLayout, tvConfirm, tvContent, tvTitle, tvWeaken);
    }
    // If the id has no resource entry, getResourceName throws Resources.NotFoundException in place
    // of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
