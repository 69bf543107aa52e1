/*
 * Binds twelve required children of the item_create_live layout, under a ConstraintLayout root, to
 * public final fields. Callers either inflate through one of the overloads or call bind on a root
 * that is already inflated. Both paths reach bind, which searches for each id in declaration
 * order. It either builds the holder or throws a NullPointerException naming the first absent id.
 * Construction is private and happens only after every lookup succeeds, so no field is null on a
 * returned instance.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

public final class ItemCreateLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final RoundedImageView ivExpertAvatar;

  @NonNull
  public final RoundedImageView ivLeague;

  @NonNull
  public final TextView textFree;

  @NonNull
  public final TextView textGift;

  @NonNull
  public final TextView textLook;

  @NonNull
  public final TextView textSell;

  @NonNull
  public final TextView textUp;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  /**
   * Nine TextView parameters and three RoundedImageView parameters share types, so the argument
   * order in bind is the only thing tying each field to its id.
   */
  private ItemCreateLiveBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivCover,
      @NonNull RoundedImageView ivExpertAvatar, @NonNull RoundedImageView ivLeague,
      @NonNull TextView textFree, @NonNull TextView textGift, @NonNull TextView textLook,
      @NonNull TextView textSell, @NonNull TextView textUp, @NonNull TextView tvExpertName,
      @NonNull TextView tvLeague, @NonNull TextView tvName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivExpertAvatar = ivExpertAvatar;
    this.ivLeague = ivLeague;
    this.textFree = textFree;
    this.textGift = textGift;
    this.textLook = textLook;
    this.textSell = textSell;
    this.textUp = textUp;
    this.tvExpertName = tvExpertName;
    this.tvLeague = tvLeague;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no LayoutParams from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root that bind expects; parent,
    // when given, only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_create_live, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup runs before any field is set, so a failure leaves nothing half-built. For
   * example, if textSell is absent, the checks for ivCover through textLook pass, id becomes
   * R.id.textSell, and the break skips the return so the throw reports textSell.
   */
  @NonNull
  public static ItemCreateLiveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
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

      id = R.id.ivLeague;
      RoundedImageView ivLeague = ViewBindings.findChildViewById(rootView, id);
      if (ivLeague == null) {
        break missingId;
      }

      id = R.id.textFree;
      TextView textFree = ViewBindings.findChildViewById(rootView, id);
      if (textFree == null) {
        break missingId;
      }

      id = R.id.textGift;
      TextView textGift = ViewBindings.findChildViewById(rootView, id);
      if (textGift == null) {
        break missingId;
      }

      id = R.id.textLook;
      TextView textLook = ViewBindings.findChildViewById(rootView, id);
      if (textLook == null) {
        break missingId;
      }

      id = R.id.textSell;
      TextView textSell = ViewBindings.findChildViewById(rootView, id);
      if (textSell == null) {
        break missingId;
      }

      id = R.id.textUp;
      TextView textUp = ViewBindings.findChildViewById(rootView, id);
      if (textUp == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise, even
      // after all twelve children were found.
      return new ItemCreateLiveBinding((ConstraintLayout) rootView, ivCover, ivExpertAvatar,
          ivLeague, textFree, textGift, textLook, textSell, textUp, tvExpertName, tvLeague, tvName,
          tvTag);
    }
    // getResourceName gives the full package:id/name form of whichever id was being searched at
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
