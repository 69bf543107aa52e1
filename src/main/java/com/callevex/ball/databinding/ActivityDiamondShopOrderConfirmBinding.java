/*
 * Binds the diamond shop order confirmation layout and gives typed access to ten child views.
 * inflate builds the tree, optionally adds it to a parent, and hands the root to bind. bind
 * resolves each id in turn and throws at the first one absent; only a full set produces the
 * holder.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind can construct it, so any instance has all ten views non-null.
 */
public final class ActivityDiamondShopOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final FrameLayout buyBtn;

  @NonNull
  public final TextView deliverView;

  @NonNull
  public final RoundedImageView headView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView receiveAddressView;

  @NonNull
  public final TextView receiveNameView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Assigns references as given; validation has already happened in bind.
   */
  private ActivityDiamondShopOrderConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull FrameLayout buyBtn,
      @NonNull TextView deliverView, @NonNull RoundedImageView headView, @NonNull TextView nameView,
      @NonNull TextView priceView, @NonNull TextView receiveAddressView,
      @NonNull TextView receiveNameView, @NonNull View statusBar, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.buyBtn = buyBtn;
    this.deliverView = deliverView;
    this.headView = headView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.receiveAddressView = receiveAddressView;
    this.receiveNameView = receiveNameView;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiamondShopOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: without a parent the root gets no layout params from one, and the caller
    // adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondShopOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root instead of the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.activity_diamond_shop_order_confirm, parent, false);
    // A true flag here needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiamondShopOrderConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups record their id first, so breaking from this labeled block on any null carries that
    // id to the error message.
    missingId: {
      id = R.id.addressLayout;
      LinearLayout addressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.buyBtn;
      FrameLayout buyBtn = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.deliverView;
      TextView deliverView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliverView == null) {
        break missingId;
      }

      id = R.id.headView;
      // headView must be a RoundedImageView; the cast throws ClassCastException if the layout
      // places another class under this id.
      RoundedImageView headView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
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

      id = R.id.receiveAddressView;
      TextView receiveAddressView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiveAddressView == null) {
        break missingId;
      }

      id = R.id.receiveNameView;
      TextView receiveNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiveNameView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // No cast is needed for statusBar, whose field is a plain View.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the root cast throws ClassCastException unless
      // rootView is a ConstraintLayout.
      return new ActivityDiamondShopOrderConfirmBinding((ConstraintLayout) rootView, addressLayout,
          buyBtn, deliverView, headView, nameView, priceView, receiveAddressView, receiveNameView,
          statusBar, titleBar);
    }
    // Example: if addressLayout, the first id checked, is missing, no other lookup runs and the
    // message ends with a name of the form package:id/addressLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
