/*
 * Inflates the layout_item_shop resource and maps seven child views, one of them a
 * RoundedImageView from the roundedimageview library, onto final fields of a holder rooted at a
 * ConstraintLayout. The inflate overloads only create the view tree and optionally attach it, then
 * hand the root to bind. bind performs all the lookups, stopping at the first id it cannot resolve
 * and reporting it through a NullPointerException, so a holder is never built with a null field.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutItemShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btmLayout;

  /**
   * Typed as RoundedImageView rather than ImageView, so the layout must declare this view with
   * that class or bind fails on its cast.
   */
  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSold;

  /**
   * Only bind reaches this constructor, and only with views that were all found, which is what
   * makes the NonNull annotations on the fields hold.
   */
  private LayoutItemShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btmLayout, @NonNull RoundedImageView ivCover,
      @NonNull ImageView ivDiamond, @NonNull ImageView ivTag, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSold) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to derive layout params; false keeps it from adding the
    // root, leaving that to the check below.
    View root = inflater.inflate(R.layout.layout_item_shop, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemShopBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a break leaves this block it names the view
    // that was missing and none later in the list.
    missingId: {
      id = R.id.btmLayout;
      LinearLayout btmLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.ivCover;
      // Lookups run in the order the fields are declared; the first null ends the search.
      RoundedImageView ivCover = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      ImageView ivDiamond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSold;
      TextView tvSold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSold == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so binding a root of another type throws
      // ClassCastException even when every child was found.
      return new LayoutItemShopBinding((ConstraintLayout) rootView, btmLayout, ivCover, ivDiamond,
          ivTag, tvName, tvPrice, tvSold);
    }
    // getResourceName converts the integer id into a readable name for the message, for instance
    // one ending in id/tvPrice if that view was the first absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
