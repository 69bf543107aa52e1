/*
 * Binds the item_live layout to typed references for its cover, expert avatar, mark, expert name,
 * league, name, subscribe and tag views. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up each child by ID and either returns a binding holding all eight or throws,
 * naming the first ID it could not find. The binding keeps no other state, and its fields never
 * change after construction.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertMarkView;
import com.callevex.ball.widget.RoundPosterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind because the constructor is private, so every public view field is
 * non-null once a caller holds a binding.
 */
public final class ItemLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundPosterView ivCover;

  @NonNull
  public final RoundedImageView ivExpertAvatar;

  @NonNull
  public final ExpertMarkView markView;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final ShapeTextView tvLeague;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final ShapeTextView tvTag;

  private ItemLiveBinding(@NonNull ConstraintLayout rootView, @NonNull RoundPosterView ivCover,
      @NonNull RoundedImageView ivExpertAvatar, @NonNull ExpertMarkView markView,
      @NonNull TextView tvExpertName, @NonNull ShapeTextView tvLeague, @NonNull TextView tvName,
      @NonNull TextView tvSubscribe, @NonNull ShapeTextView tvTag) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivExpertAvatar = ivExpertAvatar;
    this.markView = markView;
    this.tvExpertName = tvExpertName;
    this.tvLeague = tvLeague;
    this.tvName = tvName;
    this.tvSubscribe = tvSubscribe;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout params that the root's XML declares; the
    // three-argument overload lets a parent supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the returned View is the item's
    // own root rather than the parent, which is what bind needs; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_live, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.ivCover;
      RoundPosterView ivCover = (RoundPosterView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivExpertAvatar;
      RoundedImageView ivExpertAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvatar == null) {
        break missingId;
      }

      id = R.id.markView;
      ExpertMarkView markView = (ExpertMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      ShapeTextView tvLeague = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvTag;
      ShapeTextView tvTag = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type throws
      // ClassCastException; each child cast above fails the same way if the view with that ID has
      // an unexpected type.
      return new ItemLiveBinding((ConstraintLayout) rootView, ivCover, ivExpertAvatar, markView,
          tvExpertName, tvLeague, tvName, tvSubscribe, tvTag);
    }
    // id still holds the last ID tried, which is the missing one; for example, with both tvName
    // and tvTag absent, tvName is checked first, so its resource name in package:type/entry form
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
