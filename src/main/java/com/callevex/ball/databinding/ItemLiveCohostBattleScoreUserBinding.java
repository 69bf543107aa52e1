/*
 * Binds the item_live_cohost_battle_score_user layout to its avatar and position views. inflate
 * builds the view tree without attaching it, adds it to the parent only on request, and passes it
 * to bind. bind resolves ivAvatar and tvPosition by ID and fails on the first one missing.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.RoundPosterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLiveCohostBattleScoreUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundPosterView ivAvatar;

  @NonNull
  public final TextView tvPosition;

  private ItemLiveCohostBattleScoreUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundPosterView ivAvatar, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCohostBattleScoreUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCohostBattleScoreUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a non-null parent is required, because addView is called on it
    // without a check.
    View root = inflater.inflate(R.layout.item_live_cohost_battle_score_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCohostBattleScoreUserBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      // ivAvatar is checked first, so a layout lacking both views reports ivAvatar.
      RoundPosterView ivAvatar = (RoundPosterView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemLiveCohostBattleScoreUserBinding((ConstraintLayout) rootView, ivAvatar,
          tvPosition);
    }
    // Resolving the name needs the ID to exist in the view's resources, which holds for IDs taken
    // from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
