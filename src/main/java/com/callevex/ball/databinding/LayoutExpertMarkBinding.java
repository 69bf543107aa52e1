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
 * Holds the views of layout_expert_mark. All four children are required, so no field is ever null
 * after bind.
 */
public final class LayoutExpertMarkBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final RoundedImageView ivData;

  @p0_2
  public final RoundedImageView ivTag;

  @p0_2
  public final TextView tvData;

  @p0_2
  public final TextView tvTag;

  private LayoutExpertMarkBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 RoundedImageView ivData, @p0_2 RoundedImageView ivTag, @p0_2 TextView tvData,
      @p0_2 TextView tvTag) {
    this.rootView = rootView;
    this.ivData = ivData;
    this.ivTag = ivTag;
    this.tvData = tvData;
    this.tvTag = tvTag;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutExpertMarkBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The inflate call uses parent only for
   * layout params.
   */
  @p0_2
  public static LayoutExpertMarkBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_expert_mark, parent, false);
    // The view is attached before bind, so a bind failure leaves it attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutExpertMarkBinding bind(@p0_2 View rootView) {
    int id;
    // A break skips construction and goes to the throw, and id then holds the first ID that was
    // not found.
    missingId: {
      id = R.ViewIds.ivData;
      RoundedImageView ivData = (RoundedImageView) c_2.a(rootView, id);
      if (ivData == null) {
        break missingId;
      }

      id = R.ViewIds.ivTag;
      RoundedImageView ivTag = (RoundedImageView) c_2.a(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.ViewIds.tvData;
      TextView tvData = (TextView) c_2.a(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.ViewIds.tvTag;
      TextView tvTag = (TextView) c_2.a(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutExpertMarkBinding((ConstraintLayout) rootView, ivData, ivTag, tvData, tvTag);
    }
    // Only the first missing view is named, because later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
