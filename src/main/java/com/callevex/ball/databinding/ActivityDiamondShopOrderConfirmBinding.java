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

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for activity_diamond_shop_order_confirm with ten child views. bind is the only path to
 * the constructor, so each field is non-null in any instance.
 */
public final class ActivityDiamondShopOrderConfirmBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final LinearLayout addressLayout;

  @p0_2
  public final FrameLayout buyBtn;

  @p0_2
  public final TextView deliverView;

  @p0_2
  public final RoundedImageView headView;

  @p0_2
  public final TextView nameView;

  @p0_2
  public final TextView priceView;

  @p0_2
  public final TextView receiveAddressView;

  @p0_2
  public final TextView receiveNameView;

  @p0_2
  public final View statusBar;

  @p0_2
  public final TitleBar titleBar;

  private ActivityDiamondShopOrderConfirmBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 LinearLayout addressLayout, @p0_2 FrameLayout buyBtn,
      @p0_2 TextView deliverView, @p0_2 RoundedImageView headView, @p0_2 TextView nameView,
      @p0_2 TextView priceView, @p0_2 TextView receiveAddressView,
      @p0_2 TextView receiveNameView, @p0_2 View statusBar, @p0_2 TitleBar titleBar) {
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
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ActivityDiamondShopOrderConfirmBinding inflate(@p0_2 LayoutInflater inflater) {
    // The root is returned unattached and without LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityDiamondShopOrderConfirmBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. The manual addView then
    // attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_diamond_shop_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityDiamondShopOrderConfirmBinding bind(@p0_2 View rootView) {
    int id;
    // Only the first missing view in this order is reported. After that one is added, the next
    // absent one surfaces on the following bind.
    missingId: {
      id = R.id.addressLayout;
      LinearLayout addressLayout = (LinearLayout) c_2.a(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.buyBtn;
      FrameLayout buyBtn = (FrameLayout) c_2.a(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.deliverView;
      TextView deliverView = (TextView) c_2.a(rootView, id);
      if (deliverView == null) {
        break missingId;
      }

      id = R.id.headView;
      RoundedImageView headView = (RoundedImageView) c_2.a(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = (TextView) c_2.a(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = (TextView) c_2.a(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.receiveAddressView;
      TextView receiveAddressView = (TextView) c_2.a(rootView, id);
      if (receiveAddressView == null) {
        break missingId;
      }

      id = R.id.receiveNameView;
      TextView receiveNameView = (TextView) c_2.a(rootView, id);
      if (receiveNameView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // Untyped lookup, so only presence is checked.
      View statusBar = c_2.a(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityDiamondShopOrderConfirmBinding((ConstraintLayout) rootView, addressLayout,
          buyBtn, deliverView, headView, nameView, priceView, receiveAddressView, receiveNameView,
          statusBar, titleBar);
    }
    // id still holds the failed lookup's ID. For example, a missing receiveNameView yields
    // "Missing required view with ID: <package>:id/receiveNameView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
