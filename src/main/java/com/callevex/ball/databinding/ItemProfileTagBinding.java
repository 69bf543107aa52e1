/*
 * Binds one item_profile_tag layout: a ConstraintLayout root holding a RoundedImageView, ivTag,
 * and a TextView, tvTag. bind finds both by id and throws a NullPointerException naming the first
 * absent one; inflate only builds the tree and delegates to bind.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProfileTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivTag;

  @NonNull
  public final TextView tvTag;

  private ItemProfileTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivTag, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is kept unattached so the returned view is the root that bind casts. Attaching,
    // when asked, is done by the addView that follows.
    View root = inflater.inflate(R.layout.item_profile_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileTagBinding bind(@NonNull View rootView) {
    int id;
    // ivTag is looked up first, so a layout missing both views reports ivTag.
    missingId: {
      id = R.id.ivTag;
      RoundedImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Both children were found, so the holder is built; the cast requires a ConstraintLayout
      // root.
      return new ItemProfileTagBinding((ConstraintLayout) rootView, ivTag, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
