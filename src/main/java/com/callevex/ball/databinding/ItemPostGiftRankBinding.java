/*
 * Wraps one inflated item_post_gift_rank layout in a holder of typed view references. inflate
 * builds the view tree and passes its root to bind. bind finds six required children by id and
 * stores them, with the root, in final fields. If any child is absent, bind throws a
 * NullPointerException naming its resource id instead of returning a holder with gaps, so the
 * layout must keep every id and view type used here.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostGiftRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpertAvatarView ivExpertAvatar;

  @NonNull
  public final ImageView ivTopRank;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final View vLine;

  private ItemPostGiftRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpertAvatarView ivExpertAvatar, @NonNull ImageView ivTopRank,
      @NonNull TextView tvAmount, @NonNull TextView tvExpertName, @NonNull TextView tvPosition,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivExpertAvatar = ivExpertAvatar;
    this.ivTopRank = ivTopRank;
    this.tvAmount = tvAmount;
    this.tvExpertName = tvExpertName;
    this.tvPosition = tvPosition;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostGiftRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. The parent only lets the inflater build
    // layout parameters for the root from its layout_ attributes, and the add is done separately
    // below so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_post_gift_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostGiftRankBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first view not
    // found; if ivTopRank and vLine were both absent, the message would name ivTopRank because it
    // is checked earlier.
    missingId: {
      id = R.id.ivExpertAvatar;
      ExpertAvatarView ivExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvatar == null) {
        break missingId;
      }

      id = R.id.ivTopRank;
      ImageView ivTopRank = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRank == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new ItemPostGiftRankBinding((ConstraintLayout) rootView, ivExpertAvatar, ivTopRank,
          tvAmount, tvExpertName, tvPosition, vLine);
    }
    // Only reached through a break; getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
