/*
 * Binds the views of the fragment_mine layout to typed fields, including two nested bindings for
 * sub-layouts. The inflate overloads inflate the layout and delegate to bind. bind looks up each
 * child by ID in order, wraps the creatorLayout and userInfoLayout views in their own binding
 * classes as soon as it finds them, and builds the instance through the private constructor. Any
 * missing view, in this layout or inside a nested one, ends the process with a
 * NullPointerException.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XBanner banner;

  /**
   * This field holds a binding object rather than a view; its root and inner views are reached
   * through that binding.
   */
  @NonNull
  public final LayoutMineCreatorBinding creatorLayout;

  @NonNull
  public final ConstraintLayout guestLayout;

  @NonNull
  public final ImageView ivGuest;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAction;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RoundedImageView topBackdrop;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * This is also a nested binding, built from the view found under the userInfoLayout ID.
   */
  @NonNull
  public final LayoutMineUserVipBinding userInfoLayout;

  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull XBanner banner,
      @NonNull LayoutMineCreatorBinding creatorLayout, @NonNull ConstraintLayout guestLayout,
      @NonNull ImageView ivGuest, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvAction, @NonNull RecyclerView rvMenu,
      @NonNull NestedScrollView scrollView, @NonNull RoundedImageView topBackdrop,
      @NonNull TextView tvPhone, @NonNull TextView tvWorkTime,
      @NonNull LayoutMineUserVipBinding userInfoLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.creatorLayout = creatorLayout;
    this.guestLayout = guestLayout;
    this.ivGuest = ivGuest;
    this.refreshLayout = refreshLayout;
    this.rvAction = rvAction;
    this.rvMenu = rvMenu;
    this.scrollView = scrollView;
    this.topBackdrop = topBackdrop;
    this.tvPhone = tvPhone;
    this.tvWorkTime = tvWorkTime;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the returned root is what bind expects.
    // When attachToParent is true, parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // This keeps the ID of the most recent lookup, so the exception after the block can name the
    // view that was absent.
    int id;
    missingId: {
      id = R.id.banner;
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.creatorLayout;
      View creatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (creatorLayout == null) {
        break missingId;
      }
      // The nested bind runs immediately and may throw on its own for a missing inner view. That
      // check happens before any of the lookups below it.
      LayoutMineCreatorBinding binding_creatorLayout = LayoutMineCreatorBinding.bind(creatorLayout);

      id = R.id.guestLayout;
      ConstraintLayout guestLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestLayout == null) {
        break missingId;
      }

      id = R.id.ivGuest;
      ImageView ivGuest = ViewBindings.findChildViewById(rootView, id);
      if (ivGuest == null) {
        break missingId;
      }

      // Unlike the root, this refresh layout is a descendant, so it is searched for like any other
      // child.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvAction;
      RecyclerView rvAction = ViewBindings.findChildViewById(rootView, id);
      if (rvAction == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topBackdrop;
      RoundedImageView topBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (topBackdrop == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvWorkTime;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      View userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }
      // The second nested binding is built last, so its inner views are checked only after every
      // other view in this layout has been found.
      LayoutMineUserVipBinding binding_userInfoLayout = LayoutMineUserVipBinding.bind(userInfoLayout);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMineBinding((ConstraintLayout) rootView, banner, binding_creatorLayout,
          guestLayout, ivGuest, refreshLayout, rvAction, rvMenu, scrollView, topBackdrop, tvPhone,
          tvWorkTime, binding_userInfoLayout);
    }
    // Turns the numeric ID into a readable name, such as one ending in ":id/rvMenu", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
