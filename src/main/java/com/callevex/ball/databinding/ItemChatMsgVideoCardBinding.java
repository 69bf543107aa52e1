/*
 * Holds typed references to the views of the item_chat_msg_video_card layout. Either inflate
 * method builds the view tree and hands its top view to bind. bind looks up seven required child
 * views by id and throws as soon as one is absent. Every view field is final and set once in the
 * private constructor, so a binding always refers to one fixed tree, and getRoot returns its top
 * ConstraintLayout.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

public final class ItemChatMsgVideoCardBinding implements ViewBinding {
  /**
   * The same view bind received, kept under the ConstraintLayout type and handed out only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout authorLayout;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDesc;

  private ItemChatMsgVideoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authorLayout, @NonNull RoundedImageView ivAvatar,
      @NonNull RoundedImageView ivCover, @NonNull ImageView ivPlay, @NonNull ImageView ivRole,
      @NonNull TextView tvAuthor, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.authorLayout = authorLayout;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.ivRole = ivRole;
    this.tvAuthor = tvAuthor;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgVideoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgVideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so the parent only
    // supplies layout params and bind always receives the layout's own top view rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_chat_msg_video_card, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgVideoCardBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so when a break leaves this block it holds the first
    // missing view's id. For example, if ivCover and tvDesc were both absent, the search stops at
    // ivCover and only that name is reported.
    missingId: {
      id = R.id.authorLayout;
      ConstraintLayout authorLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivRole;
      ImageView ivRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRole == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ItemChatMsgVideoCardBinding((ConstraintLayout) rootView, authorLayout, ivAvatar,
          ivCover, ivPlay, ivRole, tvAuthor, tvDesc);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
