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

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for activity_diamond_shop_detail. The constructor is private and reached only from bind,
 * after all fourteen child views have been found.
 */
public final class ActivityDiamondShopDetailBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final FrameLayout buyBtn;

  @p0_2
  public final TextView descView;

  @p0_2
  public final ImageView headView;

  @p0_2
  public final LinearLayout imageLayout;

  @p0_2
  public final ImageView ivTag;

  @p0_2
  public final TextView limitView;

  @p0_2
  public final TextView nameView;

  @p0_2
  public final TextView priceView;

  @p0_2
  public final TextView saleView;

  @p0_2
  public final View statusBar;

  @p0_2
  public final LinearLayout tipLayout;

  @p0_2
  public final TextView tipView;

  @p0_2
  public final TitleBar titleBar;

  @p0_2
  public final FrameLayout webContainer;

  private ActivityDiamondShopDetailBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 FrameLayout buyBtn, @p0_2 TextView descView, @p0_2 ImageView headView,
      @p0_2 LinearLayout imageLayout, @p0_2 ImageView ivTag, @p0_2 TextView limitView,
      @p0_2 TextView nameView, @p0_2 TextView priceView, @p0_2 TextView saleView,
      @p0_2 View statusBar, @p0_2 LinearLayout tipLayout, @p0_2 TextView tipView,
      @p0_2 TitleBar titleBar, @p0_2 FrameLayout webContainer) {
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
  @p0_2
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind.
    return rootView;
  }

  @p0_2
  public static ActivityDiamondShopDetailBinding inflate(@p0_2 LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false. The result is not attached to any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityDiamondShopDetailBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When asked, the root is added to parent afterwards, which
    // throws if parent is null. bind runs on the same root in both cases.
    View root = inflater.inflate(R.layout.activity_diamond_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityDiamondShopDetailBinding bind(@p0_2 View rootView) {
    int id;
    // Lookups run in this order and stop at the first null. id keeps that ID for the error, e.g. a
    // layout lacking both tipView and webContainer reports only tipView.
    missingId: {
      id = R.id.buyBtn;
      FrameLayout buyBtn = (FrameLayout) c_2.a(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.descView;
      TextView descView = (TextView) c_2.a(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.headView;
      ImageView headView = (ImageView) c_2.a(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      LinearLayout imageLayout = (LinearLayout) c_2.a(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = (ImageView) c_2.a(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.limitView;
      TextView limitView = (TextView) c_2.a(rootView, id);
      if (limitView == null) {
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

      id = R.id.saleView;
      TextView saleView = (TextView) c_2.a(rootView, id);
      if (saleView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // statusBar is taken as a plain View with no cast, so any view type under this ID is
      // accepted. The typed lookups throw ClassCastException on a type mismatch instead of
      // reporting a missing view.
      View statusBar = c_2.a(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      LinearLayout tipLayout = (LinearLayout) c_2.a(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = (TextView) c_2.a(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webContainer;
      FrameLayout webContainer = (FrameLayout) c_2.a(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws even though every child
      // was found.
      return new ActivityDiamondShopDetailBinding((ConstraintLayout) rootView, buyBtn, descView,
          headView, imageLayout, ivTag, limitView, nameView, priceView, saleView, statusBar,
          tipLayout, tipView, titleBar, webContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception, never a null return, so callers cannot receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
