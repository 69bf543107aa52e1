/*
 * Binds the item_fans layout, whose root is a LinearLayout rather than a ConstraintLayout, to
 * references for an ExpertAvatarView, an ImageView ivState, a ShapeTextView tvChat, a TextView
 * tvName and a plain View vLine. The inflate overloads build the tree and hand the root to bind,
 * which resolves the five ids in order before constructing the holder.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpertAvatarView ivAvatar;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ShapeTextView tvChat;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View vLine;

  private ItemFansBinding(@NonNull LinearLayout rootView, @NonNull ExpertAvatarView ivAvatar,
      @NonNull ImageView ivState, @NonNull ShapeTextView tvChat, @NonNull TextView tvName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivState = ivState;
    this.tvChat = tvChat;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the layout root comes back for bind; parent, if given, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.item_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansBinding bind(@NonNull View rootView) {
    // Leaving the missingId block early keeps in id the view that was not found.
    int id;
    // Lookups run ivAvatar, ivState, tvChat, tvName, vLine; the first null decides which id the
    // message names.
    missingId: {
      id = R.id.ivAvatar;
      ExpertAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tvChat;
      ShapeTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new ItemFansBinding((LinearLayout) rootView, ivAvatar, ivState, tvChat, tvName, vLine);
    }
    // Example: if only vLine is absent, id holds R.id.vLine and the message ends in id/vLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
