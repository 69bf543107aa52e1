/*
 * Holds typed references to the views of the item_comp_match_stats layout: a LinearLayout root
 * with home and away team sections (logo, name, score), two mark texts, a team layout, and player
 * and player-event views. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up every child by id and either returns a fully filled binding or throws, so callers
 * can use the public fields without null checks or repeated findViewById calls.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.callevex.ball.widget.match.CompMatchPlayerEventView;
import com.callevex.ball.widget.match.CompMatchPlayerView;

/**
 * All fourteen view fields are final and set once by the private constructor, so an instance
 * exists only after bind has found every child.
 */
public final class ItemCompMatchStatsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout awayTeamLayout;

  @NonNull
  public final LinearLayout homeTeamLayout;

  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final CompMatchPlayerEventView playerEventView;

  @NonNull
  public final CompMatchPlayerView playerView;

  @NonNull
  public final LinearLayout teamLayout;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvTopMark;

  /**
   * Private, so bind is the only way to create an instance, and it passes only non-null views it
   * has already checked.
   */
  private ItemCompMatchStatsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout awayTeamLayout, @NonNull LinearLayout homeTeamLayout,
      @NonNull ImageView ivAwayLogo, @NonNull ImageView ivHomeLogo,
      @NonNull CompMatchPlayerEventView playerEventView, @NonNull CompMatchPlayerView playerView,
      @NonNull LinearLayout teamLayout, @NonNull TextView tvAwayName,
      @NonNull TextView tvAwayScore, @NonNull TextView tvHomeName, @NonNull TextView tvHomeScore,
      @NonNull TextView tvMark, @NonNull TextView tvTopMark) {
    this.rootView = rootView;
    this.awayTeamLayout = awayTeamLayout;
    this.homeTeamLayout = homeTeamLayout;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.playerEventView = playerEventView;
    this.playerView = playerView;
    this.teamLayout = teamLayout;
    this.tvAwayName = tvAwayName;
    this.tvAwayScore = tvAwayScore;
    this.tvHomeName = tvHomeName;
    this.tvHomeScore = tvHomeScore;
    this.tvMark = tvMark;
    this.tvTopMark = tvTopMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the LinearLayout that bind received, not a copy, so callers can add it to a
    // container or return it as an item view.
    return rootView;
  }

  @NonNull
  public static ItemCompMatchStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's layout_* attributes from the XML are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompMatchStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is always false
    // here so that inflate returns the layout root itself and not the parent, which bind could not
    // cast to LinearLayout.
    View root = inflater.inflate(R.layout.item_comp_match_stats, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the view is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemCompMatchStatsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // The children are looked up in a fixed order, so when several are absent the error names the
    // first one checked; for example, if both tvAwayName and tvMark are missing, the message names
    // tvAwayName.
    missingId: {
      id = R.id.awayTeamLayout;
      // findChildViewById searches the root's descendants, so the root view itself never matches
      // one of these ids.
      LinearLayout awayTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLayout == null) {
        break missingId;
      }

      id = R.id.homeTeamLayout;
      LinearLayout homeTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLayout == null) {
        break missingId;
      }

      id = R.id.ivAwayLogo;
      ImageView ivAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.playerEventView;
      CompMatchPlayerEventView playerEventView = ViewBindings.findChildViewById(rootView, id);
      if (playerEventView == null) {
        break missingId;
      }

      id = R.id.playerView;
      CompMatchPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.teamLayout;
      LinearLayout teamLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout == null) {
        break missingId;
      }

      id = R.id.tvAwayName;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tvAwayScore;
      TextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tvHomeName;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tvHomeScore;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvTopMark;
      TextView tvTopMark = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMark == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a root of any other type throws ClassCastException
      // here even when every child was found.
      return new ItemCompMatchStatsBinding((LinearLayout) rootView, awayTeamLayout, homeTeamLayout,
          ivAwayLogo, ivHomeLogo, playerEventView, playerView, teamLayout, tvAwayName, tvAwayScore, tvHomeName, tvHomeScore, tvMark,
          tvTopMark);
    }
    // getResourceName gives the package:type/name form, e.g. com.callevex.ball:id/tvMark, which is
    // more readable than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means no caller ever holds a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
