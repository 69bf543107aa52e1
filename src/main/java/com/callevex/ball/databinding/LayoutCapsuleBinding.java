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
 * Binding for layout_capsule, with three image/text pairs, first to third, under a
 * ConstraintLayout root.
 */
public final class LayoutCapsuleBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final RoundedImageView ivFirst;

  @p0_2
  public final RoundedImageView ivSecond;

  @p0_2
  public final RoundedImageView ivThird;

  @p0_2
  public final TextView tvFirst;

  @p0_2
  public final TextView tvSecond;

  @p0_2
  public final TextView tvThird;

  private LayoutCapsuleBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 RoundedImageView ivFirst, @p0_2 RoundedImageView ivSecond,
      @p0_2 RoundedImageView ivThird, @p0_2 TextView tvFirst, @p0_2 TextView tvSecond,
      @p0_2 TextView tvThird) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutCapsuleBinding inflate(@p0_2 LayoutInflater inflater) {
    // Returns an unattached binding with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutCapsuleBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Detached inflation. The attachToParent step below then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_capsule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutCapsuleBinding bind(@p0_2 View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // All six lookups must succeed, images before texts. A missing image stops the checks before
      // any text view is looked up.
      id = R.ViewIds.ivFirst;
      RoundedImageView ivFirst = c_2.a(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.ViewIds.ivSecond;
      RoundedImageView ivSecond = c_2.a(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.ViewIds.ivThird;
      RoundedImageView ivThird = c_2.a(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.ViewIds.tvFirst;
      TextView tvFirst = c_2.a(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.ViewIds.tvSecond;
      TextView tvSecond = c_2.a(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.ViewIds.tvThird;
      TextView tvThird = c_2.a(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new LayoutCapsuleBinding((ConstraintLayout) rootView, ivFirst, ivSecond, ivThird,
          tvFirst, tvSecond, tvThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
