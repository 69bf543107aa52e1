/*
 * Binds the seven views of the item_video_waterfall layout to final fields, with ivCover typed as
 * RoundPosterView. inflate creates R.layout.item_video_waterfall and passes its root to bind. bind
 * finds each view by ID in field order and throws, naming the first absent one, before any
 * instance is made. getRoot then returns the root bind was given.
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
import com.callevex.ball.widget.RoundPosterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoWaterfallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed RoundPosterView, unlike the other image fields, so the view with ID ivCover must be of
   * that class; a plain ImageView there makes bind throw ClassCastException.
   */
  @NonNull
  public final RoundPosterView ivCover;

  @NonNull
  public final RoundedImageView ivExpertAvatar;

  @NonNull
  public final ImageView ivInfoBackdrop;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvLike;

  /**
   * Called only from bind with seven looked-up views; several share a type, so the argument order
   * in bind must match this list.
   */
  private ItemVideoWaterfallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundPosterView ivCover, @NonNull RoundedImageView ivExpertAvatar,
      @NonNull ImageView ivInfoBackdrop, @NonNull ImageView ivMore, @NonNull TextView tvDesc,
      @NonNull TextView tvExpertName, @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivExpertAvatar = ivExpertAvatar;
    this.ivInfoBackdrop = ivInfoBackdrop;
    this.ivMore = ivMore;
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
   * Returns a root with no parent and no parent-derived LayoutParams.
   */
  @NonNull
  public static ItemVideoWaterfallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoWaterfallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the item root. A requested attach is done by
    // addView below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_video_waterfall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order follows field order, and the search stops at the first null: with ivMore and
   * tvLike both missing, the exception names ivMore.
   */
  @NonNull
  public static ItemVideoWaterfallBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.ivCover;
      RoundPosterView ivCover = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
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

      // The cast requires the root view itself to be a ConstraintLayout.
      return new ItemVideoWaterfallBinding((ConstraintLayout) rootView, ivCover, ivExpertAvatar,
          ivInfoBackdrop, ivMore, tvDesc, tvExpertName, tvLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
