/*
 * Wraps the item_rec_coupon layout so callers reach its child views through typed fields instead
 * of repeated id lookups. Both inflate overloads build the tree from that layout and pass its root
 * to bind. Bind looks up the two RoundedImageView and two TextView children by id, then calls the
 * private constructor. So every instance holds a ConstraintLayout root with all four children
 * found; if one is absent, bind throws instead.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

public final class ItemRecCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView backdrop;

  @NonNull
  public final RoundedImageView topBackdrop;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDesc;

  private ItemRecCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView backdrop, @NonNull RoundedImageView topBackdrop,
      @NonNull TextView tvCoin, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.backdrop = backdrop;
    this.topBackdrop = topBackdrop;
    this.tvCoin = tvCoin;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the returned root has no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only supplies layout params here;
    // adding happens just below and only on request. Passing true with a null parent therefore
    // fails at parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_rec_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this labelled block leaves id
    // naming the first child not found. For example, if tvCoin and tvDesc are both absent, the
    // message names only tvCoin.
    missingId: {
      id = R.id.backdrop;
      RoundedImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.topBackdrop;
      RoundedImageView topBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (topBackdrop == null) {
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

      // This cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all four children were found.
      return new ItemRecCouponBinding((ConstraintLayout) rootView, backdrop, topBackdrop, tvCoin,
          tvDesc);
    }
    // getResourceName turns the int id into its package:id/name text for the message, such as one
    // ending in id/backdrop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
