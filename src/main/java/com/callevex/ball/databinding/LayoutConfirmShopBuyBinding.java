/*
 * Wraps the shop purchase confirmation layout: a FrameLayout root holding a back image, a buy
 * container and name and price text views. bind looks up the four children in the order back, buy,
 * name, price and builds the binding only when all of them are present. Otherwise it throws with
 * the resource name of the first missing one. Both inflate overloads pass their inflated root to
 * bind.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutConfirmShopBuyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout buyBtn;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  private LayoutConfirmShopBuyBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn,
      @NonNull FrameLayout buyBtn, @NonNull TextView nameView, @NonNull TextView priceView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.buyBtn = buyBtn;
    this.nameView = nameView;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmShopBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmShopBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root itself. The parent only shapes its
    // layout params until the optional addView attaches it, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_confirm_shop_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmShopBuyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // For example, a layout that has backBtn but lacks buyBtn leaves id at R.id.buyBtn after
      // this lookup, and the thrown message carries buyBtn's resource name; nameView and priceView
      // are never searched.
      id = R.id.buyBtn;
      FrameLayout buyBtn = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast requires the layout's top view
      // to be a FrameLayout.
      return new LayoutConfirmShopBuyBinding((FrameLayout) rootView, backBtn, buyBtn, nameView,
          priceView);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
