/*
 * Binds the activity_group_qrcode layout to typed fields, so callers reach its views without their
 * own lookups. inflate(inflater) delegates to the three-argument inflate, which inflates the
 * layout and passes the root to bind. bind can also be called directly on a root that is already
 * inflated. bind checks sixteen child ids in a fixed order and throws at the first one it cannot
 * find, so an instance exists only when every view was found. An instance holds nothing but these
 * final references, and getRoot returns the LinearLayout root.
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
import com.callevex.ball.widget.ExpertAvatarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGroupQrcodeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to LinearLayout
   * in place of the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is filled from the id of the same name in bind and is
   * never null once an instance exists.
   */
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ExpertAvatarView ivAvatar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout qrLayout;

  @NonNull
  public final ConstraintLayout saveLayout;

  @NonNull
  public final ConstraintLayout shareLayout;

  /**
   * Typed as a plain View because bind stores the lookup result without a cast, so a view of any
   * class under R.id.statusBar is accepted.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvUserDesc;

  /**
   * Private, so bind is the only way to create an instance; bind has already null-checked every
   * argument, and the constructor itself checks nothing.
   */
  private ActivityGroupQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout frameLayout, @NonNull ExpertAvatarView ivAvatar,
      @NonNull ImageView ivLogo, @NonNull ImageView ivQrCode, @NonNull ImageView ivSave,
      @NonNull ImageView ivShare, @NonNull ConstraintLayout qrLayout,
      @NonNull ConstraintLayout saveLayout, @NonNull ConstraintLayout shareLayout,
      @NonNull View statusBar, @NonNull TitleBar titleBar, @NonNull TextView tvAvatar,
      @NonNull TextView tvGroupName, @NonNull TextView tvUserDesc) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from its layout_ attributes, so a
    // container that later adds this root supplies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes resolve into LayoutParams, while
    // attachToRoot stays false. With attaching done on this line, inflate would return the parent
    // rather than the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_group_qrcode, parent, false);
    // With attachToParent true the caller must supply a parent, because a null parent makes
    // addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupQrcodeBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The lookups run in the order below and only the first missing id is reported. For example,
    // if both ivLogo and tvAvatar are absent, id still holds R.id.ivLogo when the block exits.
    missingId: {
      id = R.id.actionLayout;
      // Each cast assumes the view found under that id has the named class or a subclass. A view
      // of another class throws ClassCastException rather than the missing-view exception.
      LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ExpertAvatarView ivAvatar = (ExpertAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.qrLayout;
      ConstraintLayout qrLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (qrLayout == null) {
        break missingId;
      }

      id = R.id.saveLayout;
      ConstraintLayout saveLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      ConstraintLayout shareLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAvatar;
      TextView tvAvatar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvUserDesc;
      TextView tvUserDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      // Casting the root requires the layout's root element to be a LinearLayout. Any other root
      // type throws ClassCastException here, and only after all sixteen child lookups have
      // succeeded.
      return new ActivityGroupQrcodeBinding((LinearLayout) rootView, actionLayout, contentLayout,
          frameLayout, ivAvatar, ivLogo, ivQrCode, ivSave, ivShare, qrLayout, saveLayout,
          shareLayout, statusBar, titleBar, tvAvatar, tvGroupName, tvUserDesc);
    }
    // Reached only through a break. getResourceName turns the int id into a name of the form
    // package:id/entry, for example one ending in id/ivLogo, so the message names the view instead
    // of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
