/*
 * Gives typed access to the views of the item_live_user_online layout: a rounded avatar, a name
 * label, a VIP tag, mute and kick icons, and the row that holds the actions. Both inflate
 * overloads end in bind, which looks up every child by ID and passes them to the private
 * constructor, so each public field is set once and is never null after construction. The
 * one-argument inflate builds the item with no parent and leaves it unattached.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLiveUserOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivKick;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final TextView tvName;

  private ItemLiveUserOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivKick, @NonNull ImageView ivMute, @NonNull ImageView ivVipTag,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.ivAvatar = ivAvatar;
    this.ivKick = ivKick;
    this.ivMute = ivMute;
    this.ivVipTag = ivVipTag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveUserOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveUserOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the item root rather than the
    // parent. A true flag is carried out afterwards by addView, so bind always sees the item
    // itself.
    View root = inflater.inflate(R.layout.item_live_user_online, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveUserOnlineBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // id is updated before each lookup, so after a break it holds the first missing ID. For
    // example, if ivAvatar is absent, the message names ivAvatar even though actionLayout was
    // found.
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivKick;
      ImageView ivKick = ViewBindings.findChildViewById(rootView, id);
      if (ivKick == null) {
        break missingId;
      }

      id = R.id.ivMute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ivVipTag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLiveUserOnlineBinding((LinearLayout) rootView, actionLayout, ivAvatar, ivKick,
          ivMute, ivVipTag, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
