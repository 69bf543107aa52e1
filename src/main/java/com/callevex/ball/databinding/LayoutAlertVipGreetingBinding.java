/*
 * Holds the VIP greeting layout as final fields: a ConstraintLayout root with a background, a
 * crown, an avatar frame, a rounded avatar with its border, a close icon and a name text. inflate
 * builds the view tree and hands it to bind. bind alone looks up and checks the seven children, so
 * a root obtained elsewhere goes through the same checks. A missing child stops construction with
 * an exception that names its id.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertVipGreetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView crownImage;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBorder;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvName;

  private LayoutAlertVipGreetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarLayout, @NonNull ImageView bgImage, @NonNull ImageView crownImage,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivAvatarBorder,
      @NonNull ImageView ivClose, @NonNull TextView tvName) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertVipGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params; a caller that attaches it later supplies
    // them then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertVipGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater returns the layout's root itself, which
    // bind needs; attaching is handled separately below.
    View root = inflater.inflate(R.layout.layout_alert_vip_greeting, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertVipGreetingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.avatarLayout;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.crownImage;
      ImageView crownImage = ViewBindings.findChildViewById(rootView, id);
      if (crownImage == null) {
        break missingId;
      }

      // ivAvatar is a RoundedImageView from the roundedimageview library; findChildViewById's
      // generic result is cast on assignment, so a view of another class under this id fails here
      // with ClassCastException rather than the missing-view exception.
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarBorder;
      ImageView ivAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBorder == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all seven views are non-null, which is what lets every field be
      // declared @NonNull.
      return new LayoutAlertVipGreetingBinding((ConstraintLayout) rootView, avatarLayout, bgImage,
          crownImage, ivAvatar, ivAvatarBorder, ivClose, tvName);
    }
    // Turns the numeric id into its resource name, such as com.callevex.ball:id/tvName, so the message
    // names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
