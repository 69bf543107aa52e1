/*
 * Holds the views of item_chat_msg_goods as final fields: a ConstraintLayout root, a
 * RoundedImageView, an ImageView and three TextViews. Both inflate overloads pass the new root to
 * bind, which returns a complete binding or throws naming the first absent id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatMsgGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id ivCover is held as a RoundedImageView, so the layout has to declare it as one
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvSales;

  private ItemChatMsgGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull ImageView ivDiamond, @NonNull TextView tvName,
      @NonNull TextView tvPrices, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivDiamond = ivDiamond;
    this.tvName = tvName;
    this.tvPrices = tvPrices;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout params from the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the new root because attachToRoot is false; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_chat_msg_goods, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgGoodsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Lookups run in field order ivCover, ivDiamond, tvName, tvPrices, tvSales. A missing tvName,
    // say, skips tvPrices and tvSales.
    missingId: {
      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrices;
      TextView tvPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPrices == null) {
        break missingId;
      }

      id = R.id.tvSales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      return new ItemChatMsgGoodsBinding((ConstraintLayout) rootView, ivCover, ivDiamond, tvName,
          tvPrices, tvSales);
    }
    // id still holds the last id tried, which is the missing one, and is resolved to its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
