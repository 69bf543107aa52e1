/*
 * Binds the item_live_purchase layout, a LinearLayout root holding three RoundedImageViews and six
 * TextViews, and exposes the views as public final fields. Either inflate overload builds the tree
 * and passes its root to bind. bind looks up each child by ID in a fixed order and constructs the
 * binding only when all nine are found. The first absent view ends the lookups and is reported by
 * resource name in a NullPointerException, so a returned binding never holds a null field.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLivePurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final RoundedImageView ivExpertAvatar;

  @NonNull
  public final RoundedImageView ivLeague;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  private ItemLivePurchaseBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivCover,
      @NonNull RoundedImageView ivExpertAvatar, @NonNull RoundedImageView ivLeague,
      @NonNull TextView tvCoin, @NonNull TextView tvExpertName, @NonNull TextView tvLeague,
      @NonNull TextView tvName, @NonNull TextView tvTag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivExpertAvatar = ivExpertAvatar;
    this.ivLeague = ivLeague;
    this.tvCoin = tvCoin;
    this.tvExpertName = tvExpertName;
    this.tvLeague = tvLeague;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no LayoutParams from the root's XML layout_
    // attributes. The caller's container must then supply them when it adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be created; attaching is done by
    // addView below. The root is returned whether or not it was attached, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.ivCover;
      // Lookups run in this order. If both ivLeague and tvTag are absent, the exception names
      // ivLeague because it is checked first.
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivExpertAvatar;
      RoundedImageView ivExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvatar == null) {
        break missingId;
      }

      id = R.id.ivLeague;
      RoundedImageView ivLeague = ViewBindings.findChildViewById(rootView, id);
      if (ivLeague == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast assumes the root is a LinearLayout,
      // and any other root type throws ClassCastException here.
      return new ItemLivePurchaseBinding((LinearLayout) rootView, ivCover, ivExpertAvatar,
          ivLeague, tvCoin, tvExpertName, tvLeague, tvName, tvTag, tvTime);
    }
    // Reached only through a break. getResourceName turns the integer ID into a package:type/entry
    // name, so a missing tvCoin gives a message ending in id/tvCoin. The String shares the label's
    // name without clashing, because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
