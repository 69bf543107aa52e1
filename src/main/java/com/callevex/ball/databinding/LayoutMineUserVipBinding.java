/*
 * Binds the views of the "mine user vip" layout so callers can reach each one through a typed
 * field instead of looking it up by id. Control runs from either inflate overload into bind, and
 * from bind into the private constructor. bind looks up each child id once, in a fixed order. If
 * every view is found, it builds the object. Otherwise it stops at the first absent id and throws
 * a NullPointerException naming that id. All fields are final, so a binding is a fixed set of
 * references to one view tree and holds no other state.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.BadgeView;
import com.callevex.ball.widget.ExpertAvatarView;
import com.callevex.ball.widget.MineVipView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances can only come from bind, because the constructor is private. So a binding that exists
 * always holds a non-null reference for every field below, and all of them belong to the same tree
 * under rootView.
 */
public final class LayoutMineUserVipBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the exact view handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ConstraintLayout beanLayout;

  @NonNull
  public final ConstraintLayout coinLayout;

  @NonNull
  public final ConstraintLayout diamondLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Declared as the custom ExpertAvatarView. If the view with this id is of another class, bind
   * fails with a ClassCastException at the assignment rather than with the missing-view exception.
   */
  @NonNull
  public final ExpertAvatarView ivAvatar;

  @NonNull
  public final ImageView ivLottery;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSetup;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivVipTag;

  /**
   * loginLayout and unLoginLayout are both bound every time. Nothing here changes their
   * visibility, so which one shows is decided by whoever holds the binding.
   */
  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final BadgeView setupBadge;

  @NonNull
  public final LinearLayout statsLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvCoinBean;

  @NonNull
  public final TextView tvCoinBeanLabel;

  @NonNull
  public final TextView tvCoinLabel;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvDiamondLabel;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvPlayCoin;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout unLoginLayout;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final MineVipView vipView;

  /**
   * The parameter order must match the argument list in bind's return statement exactly. Most
   * parameters share a type, so a swap would compile and silently bind the wrong views.
   */
  private LayoutMineUserVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull ConstraintLayout beanLayout,
      @NonNull ConstraintLayout coinLayout, @NonNull ConstraintLayout diamondLayout,
      @NonNull LinearLayout historyLayout, @NonNull LinearLayout infoLayout,
      @NonNull ExpertAvatarView ivAvatar, @NonNull ImageView ivLottery,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivScan, @NonNull ImageView ivSetup,
      @NonNull ImageView ivShare, @NonNull ImageView ivTag, @NonNull ImageView ivVipTag,
      @NonNull LinearLayout loginLayout, @NonNull BadgeView setupBadge,
      @NonNull LinearLayout statsLayout, @NonNull View statusBar, @NonNull TextView tvCoinBean,
      @NonNull TextView tvCoinBeanLabel, @NonNull TextView tvCoinLabel, @NonNull TextView tvCoupon,
      @NonNull TextView tvDiamond, @NonNull TextView tvDiamondLabel, @NonNull TextView tvFans,
      @NonNull TextView tvFollow, @NonNull TextView tvIntro, @NonNull TextView tvPlayCoin,
      @NonNull TextView tvUserName, @NonNull LinearLayout unLoginLayout,
      @NonNull LinearLayout userLayout, @NonNull MineVipView vipView) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.beanLayout = beanLayout;
    this.coinLayout = coinLayout;
    this.diamondLayout = diamondLayout;
    this.historyLayout = historyLayout;
    this.infoLayout = infoLayout;
    this.ivAvatar = ivAvatar;
    this.ivLottery = ivLottery;
    this.ivQrCode = ivQrCode;
    this.ivScan = ivScan;
    this.ivSetup = ivSetup;
    this.ivShare = ivShare;
    this.ivTag = ivTag;
    this.ivVipTag = ivVipTag;
    this.loginLayout = loginLayout;
    this.setupBadge = setupBadge;
    this.statsLayout = statsLayout;
    this.statusBar = statusBar;
    this.tvCoinBean = tvCoinBean;
    this.tvCoinBeanLabel = tvCoinBeanLabel;
    this.tvCoinLabel = tvCoinLabel;
    this.tvCoupon = tvCoupon;
    this.tvDiamond = tvDiamond;
    this.tvDiamondLabel = tvDiamondLabel;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvIntro = tvIntro;
    this.tvPlayCoin = tvPlayCoin;
    this.tvUserName = tvUserName;
    this.unLoginLayout = unLoginLayout;
    this.userLayout = userLayout;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineUserVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to resolve against, and the
    // returned root is attached to nothing. The caller must add it somewhere or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineUserVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it. attachToRoot stays false
    // so that the inflater returns the layout's own root rather than the parent, which bind needs
    // as its starting point.
    View root = inflater.inflate(R.layout.layout_mine_user_vip, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineUserVipBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be named in the exception.
    int id;
    // Every break leaves this block, skips the return, and lands at the error path below. At that
    // point id still holds the lookup that failed.
    missingId: {
      id = R.id.actionLayout;
      // findChildViewById searches below rootView and returns null when nothing matches. Its
      // generic result is cast to the declared type on assignment.
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.beanLayout;
      ConstraintLayout beanLayout = ViewBindings.findChildViewById(rootView, id);
      if (beanLayout == null) {
        break missingId;
      }

      id = R.id.coinLayout;
      ConstraintLayout coinLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinLayout == null) {
        break missingId;
      }

      id = R.id.diamondLayout;
      ConstraintLayout diamondLayout = ViewBindings.findChildViewById(rootView, id);
      if (diamondLayout == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ExpertAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLottery;
      ImageView ivLottery = ViewBindings.findChildViewById(rootView, id);
      if (ivLottery == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ivSetup;
      ImageView ivSetup = ViewBindings.findChildViewById(rootView, id);
      if (ivSetup == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ivVipTag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.setupBadge;
      BadgeView setupBadge = ViewBindings.findChildViewById(rootView, id);
      if (setupBadge == null) {
        break missingId;
      }

      id = R.id.statsLayout;
      LinearLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvCoinBean;
      TextView tvCoinBean = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinBean == null) {
        break missingId;
      }

      id = R.id.tvCoinBeanLabel;
      TextView tvCoinBeanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinBeanLabel == null) {
        break missingId;
      }

      id = R.id.tvCoinLabel;
      TextView tvCoinLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinLabel == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvDiamondLabel;
      TextView tvDiamondLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondLabel == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvPlayCoin;
      TextView tvPlayCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCoin == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.unLoginLayout;
      LinearLayout unLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (unLoginLayout == null) {
        break missingId;
      }

      id = R.id.userLayout;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.vipView;
      MineVipView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // The root cast happens only after all thirty-two lookups succeed. A root that is not a
      // ConstraintLayout therefore fails here with a ClassCastException, not at the start.
      return new LayoutMineUserVipBinding((ConstraintLayout) rootView, actionLayout, beanLayout,
          coinLayout, diamondLayout, historyLayout, infoLayout, ivAvatar, ivLottery, ivQrCode,
          ivScan, ivSetup, ivShare, ivTag, ivVipTag, loginLayout, setupBadge, statsLayout,
          statusBar, tvCoinBean, tvCoinBeanLabel, tvCoinLabel, tvCoupon, tvDiamond,
          tvDiamondLabel, tvFans, tvFollow, tvIntro, tvPlayCoin, tvUserName, unLoginLayout,
          userLayout, vipView);
    }
    // Example: if ivQrCode is absent, the lookups for actionLayout through ivLottery succeed, id
    // is set to R.id.ivQrCode, and the break lands here. The message then reads "Missing required
    // view with ID: " followed by getResourceName's "package:id/ivQrCode" form. If several ids are
    // missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
