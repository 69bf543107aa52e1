/*
 * Binds the item_diamond_balance layout: a LinearLayout root holding a plain View called lineView
 * and four TextViews. Callers inflate through one of two overloads or pass an existing root to
 * bind, and both inflate paths end in bind. bind looks up the five ids in field order and throws a
 * NullPointerException naming the first absent one, so any returned binding has all fields set.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDiamondBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so a view of any class with the id lineView passes the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvProduct;

  private ItemDiamondBalanceBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
      @NonNull TextView tvBalance, @NonNull TextView tvDate, @NonNull TextView tvDiamond,
      @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvDiamond = tvDiamond;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiamondBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment returns the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiamondBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the LinearLayout root itself; attaching is
    // done manually below.
    View root = inflater.inflate(R.layout.item_diamond_balance, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiamondBalanceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lineView;
      // findChildViewById searches only below rootView's children, and it returns null when the
      // root is not a ViewGroup, which sends control to the throw.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown.
      return new ItemDiamondBalanceBinding((LinearLayout) rootView, lineView, tvBalance, tvDate,
          tvDiamond, tvProduct);
    }
    // Only the first missing id in lookup order is reported. If lineView and tvProduct are both
    // absent, the message names lineView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
