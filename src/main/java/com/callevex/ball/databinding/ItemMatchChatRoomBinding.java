/*
 * Binds the item_match_chat_room layout's FrameLayout root to a RoundedImageView, ivCover, and a
 * ShapeTextView, tvTag. The inflate overloads inflate the layout and delegate to bind, which looks
 * up ivCover and then tvTag and builds the holder. bind throws if either lookup fails.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMatchChatRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ShapeTextView tvTag;

  /**
   * Called only from bind, so both child fields always hold found views.
   */
  private ItemMatchChatRoomBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull ShapeTextView tvTag) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root; attachment, if
    // asked for, happens next via addView.
    View root = inflater.inflate(R.layout.item_match_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchChatRoomBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvTag;
      ShapeTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout or a subclass.
      return new ItemMatchChatRoomBinding((FrameLayout) rootView, ivCover, tvTag);
    }
    // If ivCover is found but tvTag is not, id is R.id.tvTag and its resource name ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
