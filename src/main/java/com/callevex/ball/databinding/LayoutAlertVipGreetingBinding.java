package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for layout_alert_vip_greeting, with seven required children under a ConstraintLayout
 * root.
 */
public final class LayoutAlertVipGreetingBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final FrameLayout avatarLayout;

  @p0_2
  public final ImageView bgImage;

  @p0_2
  public final ImageView crownImage;

  @p0_2
  public final RoundedImageView ivAvatar;

  @p0_2
  public final ImageView ivAvatarBorder;

  @p0_2
  public final ImageView ivClose;

  @p0_2
  public final TextView tvName;

  private LayoutAlertVipGreetingBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 FrameLayout avatarLayout, @p0_2 ImageView bgImage, @p0_2 ImageView crownImage,
      @p0_2 RoundedImageView ivAvatar, @p0_2 ImageView ivAvatarBorder,
      @p0_2 ImageView ivClose, @p0_2 TextView tvName) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.bgImage = bgImage;
    this.crownImage = crownImage;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBorder = ivAvatarBorder;
    this.ivClose = ivClose;
    this.tvName = tvName;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutAlertVipGreetingBinding inflate(@p0_2 LayoutInflater inflater) {
    // The result is unattached, so the caller must add getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutAlertVipGreetingBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than here, so bind sees the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.layout_alert_vip_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutAlertVipGreetingBinding bind(@p0_2 View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The lookups run in field order, starting with avatarLayout, and the first null ends the
      // chain.
      id = R.ViewIds.avatarLayout;
      FrameLayout avatarLayout = c_2.a(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.ViewIds.bgImage;
      ImageView bgImage = c_2.a(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.ViewIds.crownImage;
      ImageView crownImage = c_2.a(rootView, id);
      if (crownImage == null) {
        break missingId;
      }

      id = R.ViewIds.ivAvatar;
      RoundedImageView ivAvatar = c_2.a(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.ViewIds.ivAvatarBorder;
      ImageView ivAvatarBorder = c_2.a(rootView, id);
      if (ivAvatarBorder == null) {
        break missingId;
      }

      id = R.ViewIds.ivClose;
      ImageView ivClose = c_2.a(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ViewIds.tvName;
      TextView tvName = c_2.a(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutAlertVipGreetingBinding((ConstraintLayout) rootView, avatarLayout, bgImage,
          crownImage, ivAvatar, ivAvatarBorder, ivClose, tvName);
    }
    // Turns the numeric id into its resource name, such as com.callevex.ball:id/tvName, so the message
    // names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
