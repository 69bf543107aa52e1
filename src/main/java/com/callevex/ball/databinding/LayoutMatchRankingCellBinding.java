/*
 * Binds the tree built from R.layout.layout_match_ranking_cell, a ConstraintLayout root with three
 * required descendants, and exposes them as final fields. inflate builds the tree and defers to
 * bind. bind checks each child in turn and either returns a complete binding or throws naming the
 * missing ID.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.callevex.ball.R;

public final class LayoutMatchRankingCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout fixedLayout;

  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final TextView tvTeam;

  /**
   * Reachable only through bind, so each argument has already passed a null check.
   */
  private LayoutMatchRankingCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout fixedLayout, @NonNull RecyclerView rvRanking,
      @NonNull TextView tvTeam) {
    this.rootView = rootView;
    this.fixedLayout = fixedLayout;
    this.rvRanking = rvRanking;
    this.tvTeam = tvTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so the root comes back
   * detached.
   */
  @NonNull
  public static LayoutMatchRankingCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchRankingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so that the inflater returns the root instead of the
    // parent. The optional attach follows, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_match_ranking_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchRankingCellBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup leaves this block with id pointing at the missing view. For example, if
    // rvRanking is absent, id equals R.id.rvRanking and tvTeam is not looked up.
    missingId: {
      id = R.id.fixedLayout;
      ShapeLinearLayout fixedLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedLayout == null) {
        break missingId;
      }

      id = R.id.rvRanking;
      RecyclerView rvRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvRanking == null) {
        break missingId;
      }

      id = R.id.tvTeam;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      // Requires the bound root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new LayoutMatchRankingCellBinding((ConstraintLayout) rootView, fixedLayout, rvRanking,
          tvTeam);
    }
    // Turns the failing ID into its resource name for the message thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
