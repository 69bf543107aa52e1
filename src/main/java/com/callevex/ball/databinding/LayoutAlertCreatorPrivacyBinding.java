package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeImageView;
import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for layout_alert_creator_privacy. All five child views are required, so bind either
 * fills every field or throws; it never builds a partial binding.
 */
public final class LayoutAlertCreatorPrivacyBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final ShapeImageView ivBackdrop;

  @p0_2
  public final TextView tvCancel;

  @p0_2
  public final TextView tvConfirm;

  @p0_2
  public final TextView tvContent;

  @p0_2
  public final TextView tvTitle;

  private LayoutAlertCreatorPrivacyBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ShapeImageView ivBackdrop, @p0_2 TextView tvCancel, @p0_2 TextView tvConfirm,
      @p0_2 TextView tvContent, @p0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackdrop = ivBackdrop;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutAlertCreatorPrivacyBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutAlertCreatorPrivacyBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. A non-null parent only supplies layout params,
    // and attaching happens once, below, when asked.
    View root = inflater.inflate(R.layout.layout_alert_creator_privacy, parent, false);
    // If this is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutAlertCreatorPrivacyBinding bind(@p0_2 View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null, so only the first missing id is
    // reported.
    missingId: {
      id = R.ViewIds.ivBackdrop;
      ShapeImageView ivBackdrop = c_2.a(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.ViewIds.tvCancel;
      TextView tvCancel = c_2.a(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.ViewIds.tvConfirm;
      TextView tvConfirm = c_2.a(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.ViewIds.tvContent;
      TextView tvContent = c_2.a(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.ViewIds.tvTitle;
      TextView tvTitle = c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException, even when all
      // five children were found.
      return new LayoutAlertCreatorPrivacyBinding((ConstraintLayout) rootView, ivBackdrop, tvCancel,
          tvConfirm, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
