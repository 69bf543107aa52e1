/*
 * Binds the item_comp_player_stats layout: a ConstraintLayout root with a rounded avatar image, a
 * logo, a player layout, and name, rank and value TextViews. Either inflate overload builds the
 * tree and passes it to bind, which looks up the six children in a fixed order. The binding is
 * returned only when all six are present; otherwise the first missing id is reported in a
 * NullPointerException.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

/**
 * All fields are final and non-null, set only through the private constructor that bind calls.
 */
public final class ItemCompPlayerStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundedImageView from the roundedimageview library, so the view with this id must be
   * that class or a subclass for the binding to work.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout playerLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvValue;

  private ItemCompPlayerStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivLogo,
      @NonNull LinearLayout playerLayout, @NonNull TextView tvName, @NonNull TextView tvRank,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLogo = ivLogo;
    this.playerLayout = playerLayout;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompPlayerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompPlayerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the actual attach happens below so that the value
    // returned here is the ConstraintLayout root.
    View root = inflater.inflate(R.layout.item_comp_player_stats, parent, false);
    // A true attachToParent with a null parent throws at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompPlayerStatsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // The order is ivAvatar, ivLogo, playerLayout, tvName, tvRank, tvValue, so a layout missing
    // both playerLayout and tvValue reports playerLayout.
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.playerLayout;
      LinearLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every child
      // lookup has passed.
      return new ItemCompPlayerStatsBinding((ConstraintLayout) rootView, ivAvatar, ivLogo,
          playerLayout, tvName, tvRank, tvValue);
    }
    // The message names the first absent view in package:type/name form, e.g.
    // com.callevex.ball:id/tvRank.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with any null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
