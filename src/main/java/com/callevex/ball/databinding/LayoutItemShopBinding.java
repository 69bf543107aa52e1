package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the seven views of R.layout.layout_item_shop under a ConstraintLayout root. All of them
 * are required and none is optional.
 */
public final class LayoutItemShopBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final LinearLayout btmLayout;

  @p0_2
  public final RoundedImageView ivCover;

  @p0_2
  public final ImageView ivDiamond;

  @p0_2
  public final ImageView ivTag;

  @p0_2
  public final TextView tvName;

  @p0_2
  public final TextView tvPrice;

  @p0_2
  public final TextView tvSold;

  private LayoutItemShopBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 LinearLayout btmLayout, @p0_2 RoundedImageView ivCover,
      @p0_2 ImageView ivDiamond, @p0_2 ImageView ivTag, @p0_2 TextView tvName,
      @p0_2 TextView tvPrice, @p0_2 TextView tvSold) {
    this.rootView = rootView;
    this.btmLayout = btmLayout;
    this.ivCover = ivCover;
    this.ivDiamond = ivDiamond;
    this.ivTag = ivTag;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSold = tvSold;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutItemShopBinding inflate(@p0_2 LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and layout params from the root element
    // are not applied.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutItemShopBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets this method decide attachment and always pass the
    // inflated root to bind.
    View root = inflater.inflate(R.layout.layout_item_shop, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutItemShopBinding bind(@p0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.btmLayout;
      LinearLayout btmLayout = (LinearLayout) c_2.a(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.ivCover;
      // The cast expects a RoundedImageView, so a plain ImageView under ivCover throws
      // ClassCastException.
      RoundedImageView ivCover = (RoundedImageView) c_2.a(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      ImageView ivDiamond = (ImageView) c_2.a(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = (ImageView) c_2.a(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) c_2.a(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) c_2.a(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSold;
      TextView tvSold = (TextView) c_2.a(rootView, id);
      if (tvSold == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or ClassCastException is thrown here after all
      // lookups succeed.
      return new LayoutItemShopBinding((ConstraintLayout) rootView, btmLayout, ivCover, ivDiamond,
          ivTag, tvName, tvPrice, tvSold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
