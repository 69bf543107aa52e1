/*
 * Binds the diamond shop order layout and gives typed final references to twenty-two child views.
 * Inflation and binding are split: the inflate overloads only create the view tree and optionally
 * add it to a parent, then defer to bind. bind checks every required id in alphabetical order and
 * throws at the first absent one. A binding is therefore all-or-nothing: either every field is set
 * or no instance exists. The root, reachable through getRoot, must be a ConstraintLayout.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Construction is private, so instances come only from bind after every lookup has succeeded.
 */
public final class ActivityDiamondShopOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView buyTimeView;

  @NonNull
  public final TextView contactGuest;

  @NonNull
  public final ImageView copyBtn;

  /**
   * Typed as RoundedImageView, so bind requires the layout to declare that class, or a subclass of
   * it, for this id.
   */
  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView orderNoView;

  @NonNull
  public final LinearLayout postLayout;

  @NonNull
  public final TextView postView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView receiveView;

  @NonNull
  public final FrameLayout seeBtn;

  @NonNull
  public final TextView specialView;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tipDesc;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout useLayout;

  @NonNull
  public final TextView useView;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * Assigns the twenty-two references with no checks; its caller, bind, has already rejected any
   * null.
   */
  private ActivityDiamondShopOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull TextView addressView,
      @NonNull TextView buyTimeView, @NonNull TextView contactGuest, @NonNull ImageView copyBtn,
      @NonNull RoundedImageView ivCover, @NonNull ImageView ivLogo, @NonNull TextView nameView,
      @NonNull TextView orderNoView, @NonNull LinearLayout postLayout, @NonNull TextView postView,
      @NonNull TextView priceView, @NonNull TextView receiveView, @NonNull FrameLayout seeBtn,
      @NonNull TextView specialView, @NonNull TextView stateView, @NonNull View statusBar,
      @NonNull TextView tipDesc, @NonNull TitleBar titleBar, @NonNull LinearLayout useLayout,
      @NonNull TextView useView, @NonNull FrameLayout webContainer) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiamondShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the root gets no parent layout params and must be added to a container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the inflated root, not the parent;
    // parent is passed only so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_diamond_shop_order, parent, false);
    // Attaching requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if a found view
   * or the root has an unexpected class.
   */
  @NonNull
  public static ActivityDiamondShopOrderBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this labeled block before the return, so control falls to the error path
    // with id holding the failed lookup.
    missingId: {
      id = R.id.addressLayout;
      // findChildViewById searches under rootView for the id; the cast to the field's type fails
      // with an exception if the layout declares a different class there.
      LinearLayout addressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressView;
      TextView addressView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.buyTimeView;
      TextView buyTimeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyTimeView == null) {
        break missingId;
      }

      id = R.id.contactGuest;
      TextView contactGuest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactGuest == null) {
        break missingId;
      }

      id = R.id.copyBtn;
      ImageView copyBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.ivCover;
      // ivCover must resolve to a RoundedImageView, a stricter type than the plain ImageView used
      // for copyBtn and ivLogo.
      RoundedImageView ivCover = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.orderNoView;
      TextView orderNoView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderNoView == null) {
        break missingId;
      }

      id = R.id.postLayout;
      LinearLayout postLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (postLayout == null) {
        break missingId;
      }

      id = R.id.postView;
      TextView postView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.receiveView;
      TextView receiveView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiveView == null) {
        break missingId;
      }

      id = R.id.seeBtn;
      FrameLayout seeBtn = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (seeBtn == null) {
        break missingId;
      }

      id = R.id.specialView;
      TextView specialView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (specialView == null) {
        break missingId;
      }

      id = R.id.stateView;
      TextView stateView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // statusBar needs no cast because its field is typed as View.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tipDesc;
      TextView tipDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipDesc == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.useLayout;
      LinearLayout useLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (useLayout == null) {
        break missingId;
      }

      id = R.id.useView;
      TextView useView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (useView == null) {
        break missingId;
      }

      id = R.id.webContainer;
      FrameLayout webContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; when a view is added or removed, its
      // lookup, this argument list and the constructor parameters must change together.
      return new ActivityDiamondShopOrderBinding((ConstraintLayout) rootView, addressLayout,
          addressView, buyTimeView, contactGuest, copyBtn, ivCover, ivLogo, nameView, orderNoView,
          postLayout, postView, priceView, receiveView, seeBtn, specialView, stateView, statusBar,
          tipDesc, titleBar, useLayout, useView, webContainer);
    }
    // Example: if useLayout is missing, the nineteen lookups before it pass, id equals
    // R.id.useLayout, and the exception message ends with a name of the form package:id/useLayout;
    // useView and webContainer are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
