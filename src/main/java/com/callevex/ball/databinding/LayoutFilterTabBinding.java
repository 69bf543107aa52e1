package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the views of layout_filter_tab. All five children are required, and the A and B pairs are
 * bound independently, so no field is null after bind.
 */
public final class LayoutFilterTabBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final RoundedImageView ivBackdrop;

  @p0_2
  public final RoundedImageView ivTabA;

  @p0_2
  public final RoundedImageView ivTabB;

  @p0_2
  public final TextView tvTabA;

  @p0_2
  public final TextView tvTabB;

  private LayoutFilterTabBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 RoundedImageView ivBackdrop, @p0_2 RoundedImageView ivTabA,
      @p0_2 RoundedImageView ivTabB, @p0_2 TextView tvTabA, @p0_2 TextView tvTabB) {
    this.rootView = rootView;
    this.ivBackdrop = ivBackdrop;
    this.ivTabA = ivTabA;
    this.ivTabB = ivTabB;
    this.tvTabA = tvTabA;
    this.tvTabB = tvTabB;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutFilterTabBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. It supplies layout params at inflate
   * time, and the attach follows separately.
   */
  @p0_2
  public static LayoutFilterTabBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_filter_tab, parent, false);
    // The view is attached before bind, so a bind failure leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutFilterTabBinding bind(@p0_2 View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out, and id then holds that view's ID.
    missingId: {
      id = R.ViewIds.ivBackdrop;
      RoundedImageView ivBackdrop = (RoundedImageView) c_2.a(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.ViewIds.ivTabA;
      RoundedImageView ivTabA = (RoundedImageView) c_2.a(rootView, id);
      if (ivTabA == null) {
        break missingId;
      }

      id = R.ViewIds.ivTabB;
      RoundedImageView ivTabB = (RoundedImageView) c_2.a(rootView, id);
      if (ivTabB == null) {
        break missingId;
      }

      id = R.ViewIds.tvTabA;
      TextView tvTabA = (TextView) c_2.a(rootView, id);
      if (tvTabA == null) {
        break missingId;
      }

      id = R.ViewIds.tvTabB;
      TextView tvTabB = (TextView) c_2.a(rootView, id);
      if (tvTabB == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutFilterTabBinding((ConstraintLayout) rootView, ivBackdrop, ivTabA, ivTabB,
          tvTabA, tvTabB);
    }
    // Only the first missing view is reported, since later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
