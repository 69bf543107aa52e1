package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.RoundPosterView;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for item_live_cohost_battle_score_user. ivAvatar and tvPosition are required, and the
 * root must be a ConstraintLayout.
 */
public final class ItemLiveCohostBattleScoreUserBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final RoundPosterView ivAvatar;

  @p0_2
  public final TextView tvPosition;

  private ItemLiveCohostBattleScoreUserBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 RoundPosterView ivAvatar, @p0_2 TextView tvPosition) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvPosition = tvPosition;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ItemLiveCohostBattleScoreUserBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ItemLiveCohostBattleScoreUserBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the item root. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_live_cohost_battle_score_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ItemLiveCohostBattleScoreUserBinding bind(@p0_2 View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.ViewIds.ivAvatar;
      RoundPosterView ivAvatar = (RoundPosterView) c_2.a(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.ViewIds.tvPosition;
      TextView tvPosition = (TextView) c_2.a(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. A root of another type throws
      // ClassCastException here, not the missing-view error.
      return new ItemLiveCohostBattleScoreUserBinding((ConstraintLayout) rootView, ivAvatar,
          tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
