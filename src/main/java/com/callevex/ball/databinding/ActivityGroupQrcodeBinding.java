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
import com.callevex.ball.widget.ExpertAvatarView;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds one final reference per bound view of activity_group_qrcode. The constructor is private
 * and runs only after every lookup succeeds, so no field of a live instance is null.
 */
public final class ActivityGroupQrcodeBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final LinearLayout actionLayout;

  @p0_2
  public final ConstraintLayout contentLayout;

  @p0_2
  public final FrameLayout frameLayout;

  @p0_2
  public final ExpertAvatarView ivAvatar;

  @p0_2
  public final ImageView ivLogo;

  @p0_2
  public final ImageView ivQrCode;

  @p0_2
  public final ImageView ivSave;

  @p0_2
  public final ImageView ivShare;

  @p0_2
  public final ConstraintLayout qrLayout;

  @p0_2
  public final ConstraintLayout saveLayout;

  @p0_2
  public final ConstraintLayout shareLayout;

  @p0_2
  public final View statusBar;

  @p0_2
  public final TitleBar titleBar;

  @p0_2
  public final TextView tvAvatar;

  @p0_2
  public final TextView tvGroupName;

  @p0_2
  public final TextView tvUserDesc;

  /**
   * Arguments are positional and several share a type: four ImageViews and four ConstraintLayouts.
   * Swapping two of them still compiles but binds the wrong views.
   */
  private ActivityGroupQrcodeBinding(@p0_2 LinearLayout rootView,
      @p0_2 LinearLayout actionLayout, @p0_2 ConstraintLayout contentLayout,
      @p0_2 FrameLayout frameLayout, @p0_2 ExpertAvatarView ivAvatar,
      @p0_2 ImageView ivLogo, @p0_2 ImageView ivQrCode, @p0_2 ImageView ivSave,
      @p0_2 ImageView ivShare, @p0_2 ConstraintLayout qrLayout,
      @p0_2 ConstraintLayout saveLayout, @p0_2 ConstraintLayout shareLayout,
      @p0_2 View statusBar, @p0_2 TitleBar titleBar, @p0_2 TextView tvAvatar,
      @p0_2 TextView tvGroupName, @p0_2 TextView tvUserDesc) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.ivAvatar = ivAvatar;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.qrLayout = qrLayout;
    this.saveLayout = saveLayout;
    this.shareLayout = shareLayout;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvAvatar = tvAvatar;
    this.tvGroupName = tvGroupName;
    this.tvUserDesc = tvUserDesc;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ActivityGroupQrcodeBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityGroupQrcodeBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams of the parent's type. Attaching is
    // left to addView, so the view bound is always the layout root, never the parent.
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_group_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityGroupQrcodeBinding bind(@p0_2 View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in alphabetical id order and stop at the first miss, so only one absent id is
    // reported even when several are missing.
    missingId: {
      id = R.ViewIds.actionLayout;
      LinearLayout actionLayout = (LinearLayout) c_2.a(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.ViewIds.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.ViewIds.frameLayout;
      FrameLayout frameLayout = (FrameLayout) c_2.a(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.ViewIds.ivAvatar;
      ExpertAvatarView ivAvatar = (ExpertAvatarView) c_2.a(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.ViewIds.ivLogo;
      ImageView ivLogo = (ImageView) c_2.a(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.ViewIds.ivQrCode;
      ImageView ivQrCode = (ImageView) c_2.a(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.ViewIds.ivSave;
      ImageView ivSave = (ImageView) c_2.a(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.ViewIds.ivShare;
      ImageView ivShare = (ImageView) c_2.a(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.ViewIds.qrLayout;
      ConstraintLayout qrLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (qrLayout == null) {
        break missingId;
      }

      id = R.ViewIds.saveLayout;
      ConstraintLayout saveLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.ViewIds.shareLayout;
      ConstraintLayout shareLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.ViewIds.statusBar;
      // Typed as plain View with no cast, so any view class carrying this id is accepted.
      View statusBar = c_2.a(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.ViewIds.titleBar;
      TitleBar titleBar = (TitleBar) c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.ViewIds.tvAvatar;
      TextView tvAvatar = (TextView) c_2.a(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.ViewIds.tvGroupName;
      TextView tvGroupName = (TextView) c_2.a(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.ViewIds.tvUserDesc;
      TextView tvUserDesc = (TextView) c_2.a(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      // The root is not looked up by id. This cast, like those above, throws ClassCastException
      // rather than the missing-view error when the type differs.
      return new ActivityGroupQrcodeBinding((LinearLayout) rootView, actionLayout, contentLayout,
          frameLayout, ivAvatar, ivLogo, ivQrCode, ivSave, ivShare, qrLayout, saveLayout,
          shareLayout, statusBar, titleBar, tvAvatar, tvGroupName, tvUserDesc);
    }
    // Example: with ivLogo absent the message reads "Missing required view with ID:
    // <package>:id/ivLogo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
