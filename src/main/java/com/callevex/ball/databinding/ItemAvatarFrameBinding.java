/*
 * Binds the item_avatar_frame layout: a FrameLayout root holding a RoundedImageView avatarIcon and
 * three ImageViews. bind looks up avatarIcon, frameIcon, lockIcon and selectIcon in that order and
 * stops at the first id with no match, throwing a NullPointerException with its resource name.
 * inflate creates the tree, optionally adds it to parent, and hands the root to bind.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAvatarFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatarIcon;

  @NonNull
  public final ImageView frameIcon;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageView selectIcon;

  private ItemAvatarFrameBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatarIcon, @NonNull ImageView frameIcon,
      @NonNull ImageView lockIcon, @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.avatarIcon = avatarIcon;
    this.frameIcon = frameIcon;
    this.lockIcon = lockIcon;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters without attaching; attaching is done only by
    // the addView below, when requested.
    View root = inflater.inflate(R.layout.item_avatar_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarFrameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.avatarIcon;
      RoundedImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.frameIcon;
      ImageView frameIcon = ViewBindings.findChildViewById(rootView, id);
      if (frameIcon == null) {
        break missingId;
      }

      // Example: with avatarIcon and frameIcon present and lockIcon absent, the block exits here
      // with id set to R.id.lockIcon, and selectIcon is not checked.
      id = R.id.lockIcon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.selectIcon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the root is another ViewGroup that
      // contains all four views.
      return new ItemAvatarFrameBinding((FrameLayout) rootView, avatarIcon, frameIcon, lockIcon,
          selectIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
