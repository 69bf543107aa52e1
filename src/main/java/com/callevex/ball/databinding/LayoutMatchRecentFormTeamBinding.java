/*
 * Gives typed access to the views of the layout_match_recent_form_team layout, whose root must be
 * a LinearLayout. Both inflate overloads inflate that layout and hand its root to bind. bind looks
 * up eighteen required child views by id in alphabetical order, then either builds a binding
 * holding them all or throws, naming the first one it could not find. The private constructor sets
 * each field once, so after inflate or bind returns, every public field is a non-null view from
 * that one tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.FilterTabView;
import com.callevex.ball.widget.MatchRecordStatsView;

public final class LayoutMatchRecentFormTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Five fields share this type (ballsRateView, goalView, matchCountView, oddsRateView,
   * winRateView), so passing two of them to the constructor in the wrong order would still
   * compile; each is tied to its id only by its position in bind's final call.
   */
  @NonNull
  public final MatchRecordStatsView ballsRateView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final ShapeLinearLayout fixedLayout;

  @NonNull
  public final MatchRecordStatsView goalView;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final FilterTabView limitTab;

  @NonNull
  public final MatchRecordStatsView matchCountView;

  @NonNull
  public final MatchRecordStatsView oddsRateView;

  @NonNull
  public final RecyclerView rvMatch;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final TextView tvBallsLabel;

  @NonNull
  public final ShapeTextView tvSameCompetition;

  @NonNull
  public final ShapeTextView tvSameHomeAndAway;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTrendLabel;

  @NonNull
  public final MatchRecordStatsView winRateView;

  private LayoutMatchRecentFormTeamBinding(@NonNull LinearLayout rootView,
      @NonNull MatchRecordStatsView ballsRateView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout emptyLayout, @NonNull LinearLayout filterLayout,
      @NonNull ShapeLinearLayout fixedLayout, @NonNull MatchRecordStatsView goalView,
      @NonNull ImageView ivTeamLogo, @NonNull FilterTabView limitTab,
      @NonNull MatchRecordStatsView matchCountView, @NonNull MatchRecordStatsView oddsRateView,
      @NonNull RecyclerView rvMatch, @NonNull LinearLayout statsLayout,
      @NonNull TextView tvBallsLabel, @NonNull ShapeTextView tvSameCompetition,
      @NonNull ShapeTextView tvSameHomeAndAway, @NonNull TextView tvTeamName,
      @NonNull TextView tvTrendLabel, @NonNull MatchRecordStatsView winRateView) {
    this.rootView = rootView;
    this.ballsRateView = ballsRateView;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.filterLayout = filterLayout;
    this.fixedLayout = fixedLayout;
    this.goalView = goalView;
    this.ivTeamLogo = ivTeamLogo;
    this.limitTab = limitTab;
    this.matchCountView = matchCountView;
    this.oddsRateView = oddsRateView;
    this.rvMatch = rvMatch;
    this.statsLayout = statsLayout;
    this.tvBallsLabel = tvBallsLabel;
    this.tvSameCompetition = tvSameCompetition;
    this.tvSameHomeAndAway = tvSameHomeAndAway;
    this.tvTeamName = tvTeamName;
    this.tvTrendLabel = tvTrendLabel;
    this.winRateView = winRateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Does not inflate anything; it wraps a view tree that already exists, so it also works on a
   * root inflated elsewhere, as long as that root is a LinearLayout with all eighteen ids below
   * it.
   */
  @NonNull
  public static LayoutMatchRecentFormTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that at any break it still holds the id that failed; for
      // example, if goalView is absent the checks stop at the sixth lookup with id equal to
      // R.id.goalView, and the later twelve views are never searched.
      id = R.id.ballsRateView;
      // findChildViewById searches the root's descendants and returns null rather than throwing
      // when no view has the id, which lets this null test drive the exit.
      MatchRecordStatsView ballsRateView = ViewBindings.findChildViewById(rootView, id);
      if (ballsRateView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.fixedLayout;
      ShapeLinearLayout fixedLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedLayout == null) {
        break missingId;
      }

      id = R.id.goalView;
      MatchRecordStatsView goalView = ViewBindings.findChildViewById(rootView, id);
      if (goalView == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.limitTab;
      FilterTabView limitTab = ViewBindings.findChildViewById(rootView, id);
      if (limitTab == null) {
        break missingId;
      }

      id = R.id.matchCountView;
      MatchRecordStatsView matchCountView = ViewBindings.findChildViewById(rootView, id);
      if (matchCountView == null) {
        break missingId;
      }

      id = R.id.oddsRateView;
      MatchRecordStatsView oddsRateView = ViewBindings.findChildViewById(rootView, id);
      if (oddsRateView == null) {
        break missingId;
      }

      id = R.id.rvMatch;
      RecyclerView rvMatch = ViewBindings.findChildViewById(rootView, id);
      if (rvMatch == null) {
        break missingId;
      }

      id = R.id.statsLayout;
      LinearLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.tvBallsLabel;
      TextView tvBallsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBallsLabel == null) {
        break missingId;
      }

      id = R.id.tvSameCompetition;
      ShapeTextView tvSameCompetition = ViewBindings.findChildViewById(rootView, id);
      if (tvSameCompetition == null) {
        break missingId;
      }

      id = R.id.tvSameHomeAndAway;
      ShapeTextView tvSameHomeAndAway = ViewBindings.findChildViewById(rootView, id);
      if (tvSameHomeAndAway == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvTrendLabel;
      TextView tvTrendLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendLabel == null) {
        break missingId;
      }

      id = R.id.winRateView;
      MatchRecordStatsView winRateView = ViewBindings.findChildViewById(rootView, id);
      if (winRateView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast requires the root to be a
      // LinearLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new LayoutMatchRecentFormTeamBinding((LinearLayout) rootView, ballsRateView,
          contentLayout, emptyLayout, filterLayout, fixedLayout, goalView, ivTeamLogo, limitTab,
          matchCountView, oddsRateView, rvMatch, statsLayout, tvBallsLabel, tvSameCompetition,
          tvSameHomeAndAway, tvTeamName, tvTrendLabel, winRateView);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name so that the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMatchRecentFormTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root element's layout_ attributes into layout
    // params, so the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchRecentFormTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: a given parent is used only to build layout params from the
    // root's layout_ attributes, and attaching happens below with addView, so inflate returns the
    // layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.layout_match_recent_form_team, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, a missing id throws only after the root has
    // already been added to parent.
    return bind(root);
  }
}
