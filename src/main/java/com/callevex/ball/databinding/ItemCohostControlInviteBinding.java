/*
 * Collects the eight required child views of item_cohost_control_invite under a LinearLayout top
 * view. These include actionLayout, a RoundPosterView avatar, the ivVipTag image and the
 * ShapeTextViews tvAction and tvInvite. Control goes from inflate to bind to the private
 * constructor, and bind checks each id in sequence. It never returns a partly filled holder and
 * throws instead for the first id with no matching view. The fields are public and final, so
 * callers read views straight off the holder and cannot swap them.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.RoundPosterView;

public final class ItemCohostControlInviteBinding implements ViewBinding {
  /**
   * The view bind received; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RoundPosterView ivAvatar;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final ShapeTextView tvAction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ShapeTextView tvInvite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  private ItemCohostControlInviteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull RoundPosterView ivAvatar,
      @NonNull ImageView ivVipTag, @NonNull ShapeTextView tvAction, @NonNull TextView tvDesc,
      @NonNull ShapeTextView tvInvite, @NonNull TextView tvName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.ivAvatar = ivAvatar;
    this.ivVipTag = ivVipTag;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCohostControlInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Set attachToParent only with a non-null parent, because attaching calls addView on it.
   */
  @NonNull
  public static ItemCohostControlInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout's own top view, the view bind
    // expects; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_cohost_control_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCohostControlInviteBinding bind(@NonNull View rootView) {
    int id;
    // For example, on a layout lacking tvAction and tvDesc, the fourth lookup breaks out with id
    // set to tvAction, so tvDesc is never searched and the message names tvAction.
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundPosterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivVipTag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.tvAction;
      ShapeTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      ShapeTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // ClassCastException results here if the inflated top view is not a LinearLayout.
      return new ItemCohostControlInviteBinding((LinearLayout) rootView, actionLayout, ivAvatar,
          ivVipTag, tvAction, tvDesc, tvInvite, tvName, tvPosition);
    }
    // getResourceName renders id as package:type/name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
