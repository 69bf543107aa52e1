/*
 * Binds the item_avatar layout, whose root is the ImageView itself, so no child lookup takes
 * place; the only failures are a null root or a root that is not an ImageView.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemAvatarBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itemIcon;

  private ItemAvatarBinding(@NonNull ImageView rootView, @NonNull ImageView itemIcon) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarBinding bind(@NonNull View rootView) {
    // Unlike the layouts with children, a null root is rejected explicitly, with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemIcon is the root cast to ImageView, so itemIcon and getRoot return the same view; a root
    // of another class throws ClassCastException here.
    ImageView itemIcon = (ImageView) rootView;

    return new ItemAvatarBinding((ImageView) rootView, itemIcon);
  }
}
