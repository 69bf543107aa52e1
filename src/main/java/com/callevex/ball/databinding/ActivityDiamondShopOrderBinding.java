package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Binding for activity_diamond_shop_order, holding 22 child views plus the root. All fields are
 * final and set once by the private constructor. Only bind calls it, after every lookup succeeded.
 */
public final class ActivityDiamondShopOrderBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final LinearLayout addressLayout;

  @p0_2
  public final TextView addressView;

  @p0_2
  public final TextView buyTimeView;

  @p0_2
  public final TextView contactGuest;

  @p0_2
  public final ImageView copyBtn;

  @p0_2
  public final RoundedImageView ivCover;

  @p0_2
  public final ImageView ivLogo;

  @p0_2
  public final TextView nameView;

  @p0_2
  public final TextView orderNoView;

  @p0_2
  public final LinearLayout postLayout;

  @p0_2
  public final TextView postView;

  @p0_2
  public final TextView priceView;

  @p0_2
  public final TextView receiveView;

  @p0_2
  public final FrameLayout seeBtn;

  @p0_2
  public final TextView specialView;

  @p0_2
  public final TextView stateView;

  @p0_2
  public final View statusBar;

  @p0_2
  public final TextView tipDesc;

  @p0_2
  public final TitleBar titleBar;

  @p0_2
  public final LinearLayout useLayout;

  @p0_2
  public final TextView useView;

  @p0_2
  public final FrameLayout webContainer;

  /**
   * Argument order must match the call in bind. Many neighbours share the TextView type, so
   * swapping two would still compile and wire the wrong view.
   */
  private ActivityDiamondShopOrderBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 LinearLayout addressLayout, @p0_2 TextView addressView,
      @p0_2 TextView buyTimeView, @p0_2 TextView contactGuest, @p0_2 ImageView copyBtn,
      @p0_2 RoundedImageView ivCover, @p0_2 ImageView ivLogo, @p0_2 TextView nameView,
      @p0_2 TextView orderNoView, @p0_2 LinearLayout postLayout, @p0_2 TextView postView,
      @p0_2 TextView priceView, @p0_2 TextView receiveView, @p0_2 FrameLayout seeBtn,
      @p0_2 TextView specialView, @p0_2 TextView stateView, @p0_2 View statusBar,
      @p0_2 TextView tipDesc, @p0_2 TitleBar titleBar, @p0_2 LinearLayout useLayout,
      @p0_2 TextView useView, @p0_2 FrameLayout webContainer) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressView = addressView;
    this.buyTimeView = buyTimeView;
    this.contactGuest = contactGuest;
    this.copyBtn = copyBtn;
    this.ivCover = ivCover;
    this.ivLogo = ivLogo;
    this.nameView = nameView;
    this.orderNoView = orderNoView;
    this.postLayout = postLayout;
    this.postView = postView;
    this.priceView = priceView;
    this.receiveView = receiveView;
    this.seeBtn = seeBtn;
    this.specialView = specialView;
    this.stateView = stateView;
    this.statusBar = statusBar;
    this.tipDesc = tipDesc;
    this.titleBar = titleBar;
    this.useLayout = useLayout;
    this.useView = useView;
    this.webContainer = webContainer;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ActivityDiamondShopOrderBinding inflate(@p0_2 LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). With no parent, the root's layout_width and
    // layout_height are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityDiamondShopOrderBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent. Attaching is done below with
    // addView, so the same root is bound whether or not it was attached. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_diamond_shop_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityDiamondShopOrderBinding bind(@p0_2 View rootView) {
    int id;
    // A failed lookup leaves id at that view's ID and jumps past the return. The code after this
    // block therefore only runs for a missing view.
    missingId: {
      id = R.id.addressLayout;
      LinearLayout addressLayout = (LinearLayout) c_2.a(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressView;
      TextView addressView = (TextView) c_2.a(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.buyTimeView;
      TextView buyTimeView = (TextView) c_2.a(rootView, id);
      if (buyTimeView == null) {
        break missingId;
      }

      id = R.id.contactGuest;
      TextView contactGuest = (TextView) c_2.a(rootView, id);
      if (contactGuest == null) {
        break missingId;
      }

      id = R.id.copyBtn;
      // Each cast throws ClassCastException if the view under this ID has a different type, rather
      // than taking the missing-view path.
      ImageView copyBtn = (ImageView) c_2.a(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = (RoundedImageView) c_2.a(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) c_2.a(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = (TextView) c_2.a(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.orderNoView;
      TextView orderNoView = (TextView) c_2.a(rootView, id);
      if (orderNoView == null) {
        break missingId;
      }

      id = R.id.postLayout;
      LinearLayout postLayout = (LinearLayout) c_2.a(rootView, id);
      if (postLayout == null) {
        break missingId;
      }

      id = R.id.postView;
      TextView postView = (TextView) c_2.a(rootView, id);
      if (postView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = (TextView) c_2.a(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.receiveView;
      TextView receiveView = (TextView) c_2.a(rootView, id);
      if (receiveView == null) {
        break missingId;
      }

      id = R.id.seeBtn;
      FrameLayout seeBtn = (FrameLayout) c_2.a(rootView, id);
      if (seeBtn == null) {
        break missingId;
      }

      id = R.id.specialView;
      TextView specialView = (TextView) c_2.a(rootView, id);
      if (specialView == null) {
        break missingId;
      }

      id = R.id.stateView;
      TextView stateView = (TextView) c_2.a(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // No cast: any View type under statusBar is accepted, and only its presence is checked.
      View statusBar = c_2.a(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tipDesc;
      TextView tipDesc = (TextView) c_2.a(rootView, id);
      if (tipDesc == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.useLayout;
      LinearLayout useLayout = (LinearLayout) c_2.a(rootView, id);
      if (useLayout == null) {
        break missingId;
      }

      id = R.id.useView;
      TextView useView = (TextView) c_2.a(rootView, id);
      if (useView == null) {
        break missingId;
      }

      id = R.id.webContainer;
      FrameLayout webContainer = (FrameLayout) c_2.a(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ActivityDiamondShopOrderBinding((ConstraintLayout) rootView, addressLayout,
          addressView, buyTimeView, contactGuest, copyBtn, ivCover, ivLogo, nameView, orderNoView,
          postLayout, postView, priceView, receiveView, seeBtn, specialView, stateView, statusBar,
          tipDesc, titleBar, useLayout, useView, webContainer);
    }
    // If useView is the first absent view, the message reads "Missing required view with ID:
    // <package>:id/useView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
