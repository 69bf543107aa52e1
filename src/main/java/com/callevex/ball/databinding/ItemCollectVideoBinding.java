/*
 * Wraps the item_collect_video layout, a ConstraintLayout root with two rounded images, a plain
 * backdrop image and three text views. The inflate overloads create the tree and delegate to bind,
 * and bind is also usable on an existing tree. bind resolves all six children in declaration
 * order. It either returns a binding whose fields are all non-null or throws naming the first
 * child it could not find.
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

public final class ItemCollectVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final RoundedImageView ivExpertAvatar;

  @NonNull
  public final ImageView ivInfoBackdrop;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpertName;

  private ItemCollectVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull RoundedImageView ivExpertAvatar,
      @NonNull ImageView ivInfoBackdrop, @NonNull TextView tvAction, @NonNull TextView tvDesc,
      @NonNull TextView tvExpertName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivExpertAvatar = ivExpertAvatar;
    this.ivInfoBackdrop = ivInfoBackdrop;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvExpertName = tvExpertName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true the view is added
    // afterward, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_collect_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Each step sets id before its lookup, so the break leaves id on the absent view. For example,
    // a missing ivInfoBackdrop stops the chain after ivCover and ivExpertAvatar and is the one
    // reported.
    missingId: {
      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivExpertAvatar;
      // The result is assigned to RoundedImageView, so a view with this id of another type throws
      // ClassCastException rather than breaking out.
      RoundedImageView ivExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvatar == null) {
        break missingId;
      }

      id = R.id.ivInfoBackdrop;
      ImageView ivInfoBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoBackdrop == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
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

      // The root cast requires a ConstraintLayout and runs only after every child has been found.
      return new ItemCollectVideoBinding((ConstraintLayout) rootView, ivCover, ivExpertAvatar,
          ivInfoBackdrop, tvAction, tvDesc, tvExpertName);
    }
    // getResourceName converts the int id to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
