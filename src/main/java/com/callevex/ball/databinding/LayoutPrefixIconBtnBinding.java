/*
 * Wraps a button layout made of an image and a label inside a LinearLayout root. inflate builds
 * R.layout.layout_prefix_icon_btn, and bind checks both child IDs before constructing the binding.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPrefixIconBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelView;

  /**
   * Set in bind from the root itself, so this field and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout prefixIconBtn;

  @NonNull
  public final ImageView prefixImageView;

  private LayoutPrefixIconBtnBinding(@NonNull LinearLayout rootView, @NonNull TextView labelView,
      @NonNull LinearLayout prefixIconBtn, @NonNull ImageView prefixImageView) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.prefixIconBtn = prefixIconBtn;
    this.prefixImageView = prefixImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrefixIconBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrefixIconBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_prefix_icon_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrefixIconBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.labelView;
      TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // Taken by casting the root rather than searching for it, because findChildViewById looks
      // only among the root's descendants and would not find the root.
      LinearLayout prefixIconBtn = (LinearLayout) rootView;

      id = R.id.prefixImageView;
      ImageView prefixImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (prefixImageView == null) {
        break missingId;
      }

      return new LayoutPrefixIconBtnBinding((LinearLayout) rootView, labelView, prefixIconBtn,
          prefixImageView);
    }
    // If labelView is absent, the message names labelView; if labelView is present but
    // prefixImageView is absent, id has been overwritten and the message names prefixImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
