package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertMarkView;
import com.callevex.ball.widget.RoundPosterView;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the views of item_live. Every child view is required, and bind fails if any is absent, so
 * a built instance never has a null field.
 */
public final class ItemLiveBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final RoundPosterView ivCover;

  @p0_2
  public final RoundedImageView ivExpertAvatar;

  @p0_2
  public final ExpertMarkView markView;

  @p0_2
  public final TextView tvExpertName;

  @p0_2
  public final ShapeTextView tvLeague;

  @p0_2
  public final TextView tvName;

  @p0_2
  public final TextView tvSubscribe;

  @p0_2
  public final ShapeTextView tvTag;

  private ItemLiveBinding(@p0_2 ConstraintLayout rootView, @p0_2 RoundPosterView ivCover,
      @p0_2 RoundedImageView ivExpertAvatar, @p0_2 ExpertMarkView markView,
      @p0_2 TextView tvExpertName, @p0_2 ShapeTextView tvLeague, @p0_2 TextView tvName,
      @p0_2 TextView tvSubscribe, @p0_2 ShapeTextView tvTag) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivExpertAvatar = ivExpertAvatar;
    this.markView = markView;
    this.tvExpertName = tvExpertName;
    this.tvLeague = tvLeague;
    this.tvName = tvName;
    this.tvSubscribe = tvSubscribe;
    this.tvTag = tvTag;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ItemLiveBinding inflate(@p0_2 LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes produce no LayoutParams and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ItemLiveBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root and not the parent. The
    // parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_live, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ItemLiveBinding bind(@p0_2 View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so that a break reports the view that was missing. The check
      // order decides which ID is named when several are absent.
      id = R.ViewIds.ivCover;
      RoundPosterView ivCover = (RoundPosterView) c_2.a(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.ViewIds.ivExpertAvatar;
      RoundedImageView ivExpertAvatar = (RoundedImageView) c_2.a(rootView, id);
      if (ivExpertAvatar == null) {
        break missingId;
      }

      id = R.ViewIds.markView;
      ExpertMarkView markView = (ExpertMarkView) c_2.a(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.ViewIds.tvExpertName;
      TextView tvExpertName = (TextView) c_2.a(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.ViewIds.tvLeague;
      ShapeTextView tvLeague = (ShapeTextView) c_2.a(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.ViewIds.tvName;
      TextView tvName = (TextView) c_2.a(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.ViewIds.tvSubscribe;
      TextView tvSubscribe = (TextView) c_2.a(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.ViewIds.tvTag;
      ShapeTextView tvTag = (ShapeTextView) c_2.a(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout. Any other root tag makes this cast throw
      // ClassCastException instead of the missing-view error.
      return new ItemLiveBinding((ConstraintLayout) rootView, ivCover, ivExpertAvatar, markView,
          tvExpertName, tvLeague, tvName, tvSubscribe, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
