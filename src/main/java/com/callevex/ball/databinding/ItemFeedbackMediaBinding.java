/*
 * Binds the item_feedback_media layout, a ConstraintLayout holding a ShapeFrameLayout addLayout,
 * an ImageView ivDel, a RoundedImageView ivMedia and a FrameLayout mediaContainer, to final
 * references. inflate creates the tree and bind resolves the four ids in order, so a holder exists
 * only when all four views are present. The holder sets no visibility or content, so which views
 * are shown is up to its callers.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFeedbackMediaBinding implements ViewBinding {
  /**
   * Kept private behind getRoot; its ConstraintLayout type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout addLayout;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RoundedImageView ivMedia;

  @NonNull
  public final FrameLayout mediaContainer;

  private ItemFeedbackMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout addLayout, @NonNull ImageView ivDel,
      @NonNull RoundedImageView ivMedia, @NonNull FrameLayout mediaContainer) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.ivDel = ivDel;
    this.ivMedia = ivMedia;
    this.mediaContainer = mediaContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root, not parent, which is what bind casts.
    View root = inflater.inflate(R.layout.item_feedback_media, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackMediaBinding bind(@NonNull View rootView) {
    // Leaving the missingId block early keeps in id the view that was not found.
    int id;
    // Order is addLayout, ivDel, ivMedia, mediaContainer; a break at any step leaves the later
    // views unchecked.
    missingId: {
      id = R.id.addLayout;
      ShapeFrameLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivMedia;
      RoundedImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is this layout's ConstraintLayout root.
      return new ItemFeedbackMediaBinding((ConstraintLayout) rootView, addLayout, ivDel, ivMedia,
          mediaContainer);
    }
    // Example: a tree with addLayout but no ivDel leaves id as R.id.ivDel, so the message ends in
    // id/ivDel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
