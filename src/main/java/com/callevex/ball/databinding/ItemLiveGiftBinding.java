/*
 * Binds the item_live_gift layout, whose ConstraintLayout root holds eight required views: two
 * layouts, an ImageView, a ShapeTextView and four TextViews. inflate produces the tree and
 * delegates to bind. bind resolves the eight IDs one after another and builds the binding only
 * when all are found; otherwise it throws, naming the first one that is not.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Keeps no state beyond the root and the views passed to its private constructor.
 */
public final class ItemLiveGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final ShapeLinearLayout giveLayout;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ShapeTextView tvAction;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiveCoin;

  /**
   * Called only from bind after all eight lookups succeed, so none of its arguments is null and
   * every field is fixed for the instance's lifetime.
   */
  private ItemLiveGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout giftLayout, @NonNull ShapeLinearLayout giveLayout,
      @NonNull ImageView ivGift, @NonNull ShapeTextView tvAction, @NonNull TextView tvCoin,
      @NonNull TextView tvCount, @NonNull TextView tvGift, @NonNull TextView tvGiveCoin) {
    this.rootView = rootView;
    this.giftLayout = giftLayout;
    this.giveLayout = giveLayout;
    this.ivGift = ivGift;
    this.tvAction = tvAction;
    this.tvCoin = tvCoin;
    this.tvCount = tvCount;
    this.tvGift = tvGift;
    this.tvGiveCoin = tvGiveCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root's layout attributes from XML do not become LayoutParams, and the root
   * is left detached.
   */
  @NonNull
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; when attachToParent is true the root is added by
   * addView, which requires parent to be non-null.
   */
  @NonNull
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eight checks run in field order and stop at the first null. If a layout lacked both
   * tvCount and tvGiveCoin, the break would happen at tvCount with id equal to R.id.tvCount, and
   * tvGift and tvGiveCoin would never be searched.
   */
  @NonNull
  public static ItemLiveGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.giftLayout;
      LinearLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.giveLayout;
      ShapeLinearLayout giveLayout = ViewBindings.findChildViewById(rootView, id);
      if (giveLayout == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tvAction;
      ShapeTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvGiveCoin;
      TextView tvGiveCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveCoin == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a ConstraintLayout.
      return new ItemLiveGiftBinding((ConstraintLayout) rootView, giftLayout, giveLayout, ivGift,
          tvAction, tvCoin, tvCount, tvGift, tvGiveCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
