package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.callevex.ball.widget.ShopHeadBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the views of the activity_diamond_shop layout. An instance exists only after bind has
 * found every child, so no field is ever null.
 */
public final class ActivityDiamondShopBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final LinearLayout diamondLayout;

  @p0_2
  public final TextView diamondView;

  @p0_2
  public final RoundedImageView ivCover;

  @p0_2
  public final PromptView promptView;

  @p0_2
  public final SmartRefreshLayout refreshLayout;

  @p0_2
  public final RecyclerView rvContent;

  @p0_2
  public final View statusBar;

  @p0_2
  public final ShopHeadBar titleBar;

  private ActivityDiamondShopBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 LinearLayout diamondLayout, @p0_2 TextView diamondView,
      @p0_2 RoundedImageView ivCover, @p0_2 PromptView promptView,
      @p0_2 SmartRefreshLayout refreshLayout, @p0_2 RecyclerView rvContent,
      @p0_2 View statusBar, @p0_2 ShopHeadBar titleBar) {
    this.rootView = rootView;
    this.diamondLayout = diamondLayout;
    this.diamondView = diamondView;
    this.ivCover = ivCover;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ActivityDiamondShopBinding inflate(@p0_2 LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the root
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityDiamondShopBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself rather than parent.
    // Attaching is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_diamond_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityDiamondShopBinding bind(@p0_2 View rootView) {
    int id;
    // Each step stores its ID in id before the null check, so a break reports exactly the absent
    // view. Only the first missing view in this order is named.
    missingId: {
      id = R.id.diamondLayout;
      LinearLayout diamondLayout = (LinearLayout) c_2.a(rootView, id);
      if (diamondLayout == null) {
        break missingId;
      }

      id = R.id.diamondView;
      TextView diamondView = (TextView) c_2.a(rootView, id);
      if (diamondView == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = (RoundedImageView) c_2.a(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = (PromptView) c_2.a(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) c_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = (RecyclerView) c_2.a(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = c_2.a(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ShopHeadBar titleBar = (ShopHeadBar) c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ActivityDiamondShopBinding((ConstraintLayout) rootView, diamondLayout, diamondView,
          ivCover, promptView, refreshLayout, rvContent, statusBar, titleBar);
    }
    // getResourceName gives the "package:type/entry" form, e.g. "<package>:id/diamondLayout" in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
