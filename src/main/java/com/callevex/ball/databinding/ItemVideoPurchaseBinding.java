/*
 * Binds the six views of the item_video_purchase layout to final fields: two RoundedImageViews,
 * one ImageView and three TextViews. The inflate overloads create R.layout.item_video_purchase and
 * forward the root to bind. bind resolves each field by ID in declaration order, then either
 * constructs the binding or throws a NullPointerException carrying the resource name of the first
 * view not found.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivCover and ivExpertAvatar are both typed RoundedImageView, so the views with these IDs must
   * be that class or a subclass, or bind fails with ClassCastException at the lookup.
   */
  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final RoundedImageView ivExpertAvatar;

  @NonNull
  public final ImageView ivInfoBackdrop;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvLike;

  /**
   * Stores bind's results unchanged; being private, it ensures no instance exists with a null
   * field.
   */
  private ItemVideoPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull RoundedImageView ivExpertAvatar,
      @NonNull ImageView ivInfoBackdrop, @NonNull TextView tvDesc, @NonNull TextView tvExpertName,
      @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivExpertAvatar = ivExpertAvatar;
    this.ivInfoBackdrop = ivInfoBackdrop;
    this.tvDesc = tvDesc;
    this.tvExpertName = tvExpertName;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: with no parent, the root gets no parent LayoutParams and is not added to
   * any view.
   */
  @NonNull
  public static ItemVideoPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the item root as the return value. The optional
    // attach follows separately and calls addView on parent, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivExpertAvatar;
      RoundedImageView ivExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvatar == null) {
        break missingId;
      }

      id = R.id.ivInfoBackdrop;
      ImageView ivInfoBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoBackdrop == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      // Every lookup returned a view; the root must be a ConstraintLayout for this cast to
      // succeed.
      return new ItemVideoPurchaseBinding((ConstraintLayout) rootView, ivCover, ivExpertAvatar,
          ivInfoBackdrop, tvDesc, tvExpertName, tvLike);
    }
    // id is the ID of the lookup that broke out. For example, it is R.id.tvDesc when ivCover,
    // ivExpertAvatar and ivInfoBackdrop were found but tvDesc was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
