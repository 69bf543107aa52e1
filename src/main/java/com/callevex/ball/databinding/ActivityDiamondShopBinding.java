/*
 * Gives the diamond shop layout typed, non-null access to its eight child views. Both inflate
 * overloads end in bind, which looks each required id up under the root in a fixed order, stops at
 * the first one that is absent and throws with its resource name. Only when all eight are found
 * does it build the holder, whose root getRoot hands back.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The private constructor leaves bind as the only way to get an instance, so a returned binding
 * never has a null field.
 */
public final class ActivityDiamondShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout diamondLayout;

  @NonNull
  public final TextView diamondView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ShopHeadBar titleBar;

  private ActivityDiamondShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout diamondLayout, @NonNull TextView diamondView,
      @NonNull RoundedImageView ivCover, @NonNull PromptView promptView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvContent,
      @NonNull View statusBar, @NonNull ShopHeadBar titleBar) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiamondShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is left for the caller to
    // add to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; parent serves only for layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_diamond_shop, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiamondShopBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, with id still naming
    // the view that was not found.
    missingId: {
      id = R.id.diamondLayout;
      // The cast throws ClassCastException if the layout gives this id to a view of another type.
      LinearLayout diamondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (diamondLayout == null) {
        break missingId;
      }

      id = R.id.diamondView;
      TextView diamondView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diamondView == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = (PromptView) ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ShopHeadBar titleBar = (ShopHeadBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless bind received a ConstraintLayout.
      return new ActivityDiamondShopBinding((ConstraintLayout) rootView, diamondLayout, diamondView,
          ivCover, promptView, refreshLayout, rvContent, statusBar, titleBar);
    }
    // Example: with statusBar absent, the six lookups before it pass, id stays R.id.statusBar, and
    // the message ends in a name of the form package:id/statusBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
