/*
 * Wraps the item_comp_basic_player layout: a ConstraintLayout root with a rounded player image, a
 * team image, an inner LinearLayout, two text views and a plain View. inflate produces the view
 * tree and calls bind, and bind may also wrap an existing tree. bind fetches the six children in
 * field order and returns only when all are found, so every field is non-null. The first absent
 * child ends the search and is named in the thrown exception.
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

public final class ItemCompBasicPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivPlayerLogo;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final LinearLayout playerLayout;

  @NonNull
  public final TextView tvPlayerDesc;

  @NonNull
  public final TextView tvPlayerName;

  /**
   * Held as a plain View, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View vLine;

  private ItemCompBasicPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivPlayerLogo, @NonNull ImageView ivTeamLogo,
      @NonNull LinearLayout playerLayout, @NonNull TextView tvPlayerDesc,
      @NonNull TextView tvPlayerName, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivPlayerLogo = ivPlayerLogo;
    this.ivTeamLogo = ivTeamLogo;
    this.playerLayout = playerLayout;
    this.tvPlayerDesc = tvPlayerDesc;
    this.tvPlayerName = tvPlayerName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompBasicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompBasicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true adds the view below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_comp_basic_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompBasicPlayerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Because id is updated before every lookup, breaking out leaves it on the first missing view.
    // For example, if only vLine is absent, the five earlier lookups succeed and vLine's name is
    // reported.
    missingId: {
      id = R.id.ivPlayerLogo;
      RoundedImageView ivPlayerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerLogo == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.playerLayout;
      LinearLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.tvPlayerDesc;
      TextView tvPlayerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerDesc == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast demands a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemCompBasicPlayerBinding((ConstraintLayout) rootView, ivPlayerLogo, ivTeamLogo,
          playerLayout, tvPlayerDesc, tvPlayerName, vLine);
    }
    // getResourceName converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
