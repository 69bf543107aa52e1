/*
 * Wraps the item_post_gift layout: a ConstraintLayout root with two shaped containers, giftLayout
 * and giveLayout, an ImageView, a ShapeTextView tvAction and three TextViews. inflate builds the
 * view tree and bind finds the seven children in field order. bind then either throws with the
 * first missing ID or passes all seven to the private constructor.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout giftLayout;

  @NonNull
  public final ShapeConstraintLayout giveLayout;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ShapeTextView tvAction;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiveCoin;

  private ItemPostGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout giftLayout, @NonNull ShapeConstraintLayout giveLayout,
      @NonNull ImageView ivGift, @NonNull ShapeTextView tvAction, @NonNull TextView tvCoin,
      @NonNull TextView tvGift, @NonNull TextView tvGiveCoin) {
    this.rootView = rootView;
    this.giftLayout = giftLayout;
    this.giveLayout = giveLayout;
    this.ivGift = ivGift;
    this.tvAction = tvAction;
    this.tvCoin = tvCoin;
    this.tvGift = tvGift;
    this.tvGiveCoin = tvGiveCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when not attaching. addView runs only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_post_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostGiftBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.giftLayout;
      // giftLayout must be a ShapeLinearLayout and giveLayout a ShapeConstraintLayout in the
      // layout. The casts throw ClassCastException for any other class under these IDs.
      ShapeLinearLayout giftLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.giveLayout;
      ShapeConstraintLayout giveLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (giveLayout == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // tvAction needs a ShapeTextView, while the three later text lookups accept any TextView,
      // subclasses included.
      id = R.id.tvAction;
      ShapeTextView tvAction = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvGiveCoin;
      TextView tvGiveCoin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiveCoin == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameter list, and the root cast assumes a
      // ConstraintLayout.
      return new ItemPostGiftBinding((ConstraintLayout) rootView, giftLayout, giveLayout, ivGift,
          tvAction, tvCoin, tvGift, tvGiveCoin);
    }
    // For example, with every view present except tvGiveCoin, the first six lookups pass, id ends
    // as tvGiveCoin's ID, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
