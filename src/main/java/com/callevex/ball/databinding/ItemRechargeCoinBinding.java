/*
 * Binds the item_recharge_coin layout: two RoundedImageView children, one ImageView and three
 * TextViews under a ConstraintLayout root. The inflate overloads create the tree from that layout
 * and hand its root to bind. Bind looks up all six children in field order and constructs the
 * instance only when each is found. Callers then reach the children through final fields, without
 * further lookups.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

public final class ItemRechargeCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RoundedImageView, so the view with this id in the layout must be that class, or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivBackdrop;

  @NonNull
  public final ImageView ivHot;

  /**
   * ivTag and tvTag are separate lookups of different ids and classes, so both views must exist in
   * the layout.
   */
  @NonNull
  public final RoundedImageView ivTag;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTag;

  private ItemRechargeCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivBackdrop, @NonNull ImageView ivHot,
      @NonNull RoundedImageView ivTag, @NonNull TextView tvCoin, @NonNull TextView tvDesc,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivBackdrop = ivBackdrop;
    this.ivHot = ivHot;
    this.ivTag = ivTag;
    this.tvCoin = tvCoin;
    this.tvDesc = tvDesc;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent and attach false, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the parent's role to computing layout params. The addView below
    // performs the attach, which throws NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.item_recharge_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeCoinBinding bind(@NonNull View rootView) {
    int id;
    // Each check assigns id before searching and breaks out of this labelled block on null, so the
    // code after it reports the first missing child. For example, a layout lacking ivHot fails on
    // the second check, and ivTag through tvTag are never looked up.
    missingId: {
      id = R.id.ivBackdrop;
      RoundedImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.ivHot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.ivTag;
      RoundedImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The argument order follows the constructor; tvCoin, tvDesc and tvTag are all TextViews, so
      // a swap would compile but would bind the wrong views. The cast fails if the root is not a
      // ConstraintLayout.
      return new ItemRechargeCoinBinding((ConstraintLayout) rootView, ivBackdrop, ivHot, ivTag,
          tvCoin, tvDesc, tvTag);
    }
    // Runs only after a break and turns the leftover id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
