/*
 * Binds the diamond shop detail layout and exposes its fourteen child views as typed final fields.
 * Callers either inflate, which creates the layout and optionally adds it to a parent before
 * delegating, or bind an already inflated root. bind resolves the ids one after another in
 * alphabetical order, so the first missing id is the one reported. A complete set yields a holder
 * whose fields never change afterwards.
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
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds only references; no view is looked up again after bind returns.
 */
public final class ActivityDiamondShopDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buyBtn;

  @NonNull
  public final TextView descView;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView limitView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView saleView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * Stores the views as given, without checks; bind has already proven each one non-null.
   */
  private ActivityDiamondShopDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buyBtn, @NonNull TextView descView, @NonNull ImageView headView,
      @NonNull LinearLayout imageLayout, @NonNull ImageView ivTag, @NonNull TextView limitView,
      @NonNull TextView nameView, @NonNull TextView priceView, @NonNull TextView saleView,
      @NonNull View statusBar, @NonNull LinearLayout tipLayout, @NonNull TextView tipView,
      @NonNull TitleBar titleBar, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.descView = descView;
    this.headView = headView;
    this.imageLayout = imageLayout;
    this.ivTag = ivTag;
    this.limitView = limitView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.saleView = saleView;
    this.statusBar = statusBar;
    this.tipLayout = tipLayout;
    this.tipView = tipView;
    this.titleBar = titleBar;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiamondShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for detached inflation, which leaves the returned root without parent layout params
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, which would then return parent instead of the
    // layout root that bind needs; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_diamond_shop_detail, parent, false);
    // When attachToParent is true the parent must be non-null, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiamondShopDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break from this labeled block carries the
    // id of the missing view to the error path below.
    missingId: {
      id = R.id.buyBtn;
      // findChildViewById looks below rootView; the result is cast to the field's type, and a
      // mismatch raises ClassCastException rather than yielding null.
      FrameLayout buyBtn = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.descView;
      TextView descView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.headView;
      ImageView headView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      LinearLayout imageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.limitView;
      TextView limitView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (limitView == null) {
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

      id = R.id.saleView;
      TextView saleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saleView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // statusBar is kept as a plain View, so no cast is applied here.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      LinearLayout tipLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webContainer;
      FrameLayout webContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root cast fails with
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityDiamondShopDetailBinding((ConstraintLayout) rootView, buyBtn, descView,
          headView, imageLayout, ivTag, limitView, nameView, priceView, saleView, statusBar,
          tipLayout, tipView, titleBar, webContainer);
    }
    // Example: if only webContainer is missing, the thirteen earlier lookups succeed, id is
    // R.id.webContainer, and getResourceName yields a name of the form package:id/webContainer for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
