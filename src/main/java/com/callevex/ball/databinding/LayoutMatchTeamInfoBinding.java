/*
 * Binds the match team info layout, giving typed access to the home and away team blocks, their
 * image and name views, and the score, score info, sub score and status texts. inflate turns the
 * layout resource into a view tree and passes its root to bind. bind looks up the eleven children
 * by id in field order. It hands them, with the root cast to ConstraintLayout, to the private
 * constructor. The first id not found stops binding with a NullPointerException naming it, so
 * callers never receive an object with a null field.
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

import com.callevex.ball.R;

/**
 * Instances come only from bind, directly or through inflate, and every field is final and set
 * once in the constructor.
 */
public final class LayoutMatchTeamInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout awayTeamLayout;

  @NonNull
  public final LinearLayout homeTeamLayout;

  @NonNull
  public final ImageView ivAwayTeam;

  @NonNull
  public final ImageView ivHomeTeam;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final TextView tvAwayTeam;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubScore;

  /**
   * Reached only after all eleven lookups succeed, so each argument matches its non-null
   * annotation.
   */
  private LayoutMatchTeamInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout awayTeamLayout, @NonNull LinearLayout homeTeamLayout,
      @NonNull ImageView ivAwayTeam, @NonNull ImageView ivHomeTeam,
      @NonNull LinearLayout scoreLayout, @NonNull TextView tvAwayTeam,
      @NonNull TextView tvHomeTeam, @NonNull TextView tvScore, @NonNull TextView tvScoreInfo,
      @NonNull TextView tvStatus, @NonNull TextView tvSubScore) {
    this.rootView = rootView;
    this.awayTeamLayout = awayTeamLayout;
    this.homeTeamLayout = homeTeamLayout;
    this.ivAwayTeam = ivAwayTeam;
    this.ivHomeTeam = ivHomeTeam;
    this.scoreLayout = scoreLayout;
    this.tvAwayTeam = tvAwayTeam;
    this.tvHomeTeam = tvHomeTeam;
    this.tvScore = tvScore;
    this.tvScoreInfo = tvScoreInfo;
    this.tvStatus = tvStatus;
    this.tvSubScore = tvSubScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree stays detached and the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the parent only supplies layout params. The
    // explicit addView below does the attaching and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_match_team_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchTeamInfoBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it holds the id of the failed lookup
    // for the message below.
    int id;
    missingId: {
      // Lookups run in field order. If both awayTeamLayout and tvStatus are absent, only
      // awayTeamLayout is reported, as "Missing required view with ID:
      // com.callevex.ball:id/awayTeamLayout".
      id = R.id.awayTeamLayout;
      LinearLayout awayTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLayout == null) {
        break missingId;
      }

      id = R.id.homeTeamLayout;
      LinearLayout homeTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLayout == null) {
        break missingId;
      }

      // A view with this id that is not an ImageView fails the implicit cast with
      // ClassCastException instead of producing the missing-view error.
      id = R.id.ivAwayTeam;
      ImageView ivAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeam == null) {
        break missingId;
      }

      id = R.id.ivHomeTeam;
      ImageView ivHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeam == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.tvAwayTeam;
      TextView tvAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvHomeTeam;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScoreInfo;
      TextView tvScoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreInfo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubScore;
      TextView tvSubScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSubScore == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found, so a root of
      // another type throws ClassCastException at this point.
      return new LayoutMatchTeamInfoBinding((ConstraintLayout) rootView, awayTeamLayout,
          homeTeamLayout, ivAwayTeam, ivHomeTeam, scoreLayout, tvAwayTeam, tvHomeTeam, tvScore,
          tvScoreInfo, tvStatus, tvSubScore);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
