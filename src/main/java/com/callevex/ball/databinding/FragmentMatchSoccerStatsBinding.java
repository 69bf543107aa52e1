/*
 * Binds the views of the fragment_match_soccer_stats layout to typed fields so callers can reach
 * them without repeated lookups. Callers either use an inflate overload, which inflates the layout
 * and then calls bind, or pass an already inflated root straight to bind. bind looks up each
 * required child by ID in a fixed order, takes the root itself as the refresh layout, and passes
 * every reference to the private constructor. The first child that cannot be found stops the
 * process with a NullPointerException naming that view's resource.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.callevex.ball.R;
import com.callevex.ball.widget.MatchGoalView;
import com.callevex.ball.widget.MatchHalfFullTimeResultView;
import com.callevex.ball.widget.MatchHeadToHeadView;
import com.callevex.ball.widget.MatchLotteryView;
import com.callevex.ball.widget.MatchRankingView;
import com.callevex.ball.widget.MatchRecentFormView;
import com.callevex.ball.widget.MatchUpcomingFixturesView;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only through bind, so every public field holds a non-null view for the
 * whole life of the binding.
 */
public final class FragmentMatchSoccerStatsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MatchGoalView goalView;

  @NonNull
  public final MatchHalfFullTimeResultView halfFullTimeResultView;

  @NonNull
  public final MatchHeadToHeadView headToHeadView;

  @NonNull
  public final MatchLotteryView oddsView;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final MatchRankingView rankingView;

  @NonNull
  public final MatchRecentFormView recentFormView;

  /**
   * This is the same object as rootView, because bind casts the root rather than searching for it
   * among the children.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final MatchUpcomingFixturesView upcomingFixturesView;

  private FragmentMatchSoccerStatsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull MatchGoalView goalView,
      @NonNull MatchHalfFullTimeResultView halfFullTimeResultView,
      @NonNull MatchHeadToHeadView headToHeadView, @NonNull MatchLotteryView oddsView,
      @NonNull PromptView promptView, @NonNull MatchRankingView rankingView,
      @NonNull MatchRecentFormView recentFormView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scroller, @NonNull MatchUpcomingFixturesView upcomingFixturesView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.goalView = goalView;
    this.halfFullTimeResultView = halfFullTimeResultView;
    this.headToHeadView = headToHeadView;
    this.oddsView = oddsView;
    this.promptView = promptView;
    this.rankingView = rankingView;
    this.recentFormView = recentFormView;
    this.refreshLayout = refreshLayout;
    this.scroller = scroller;
    this.upcomingFixturesView = upcomingFixturesView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchSoccerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchSoccerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the layout root, not the parent, is returned and
    // handed to bind. Attaching is then done by hand, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_match_soccer_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchSoccerStatsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each break leaves this block and falls through to the throw below. Because the lookups run
    // in this order, the first absent view is the one that gets reported.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.goalView;
      MatchGoalView goalView = ViewBindings.findChildViewById(rootView, id);
      if (goalView == null) {
        break missingId;
      }

      id = R.id.halfFullTimeResultView;
      MatchHalfFullTimeResultView halfFullTimeResultView = ViewBindings.findChildViewById(rootView, id);
      if (halfFullTimeResultView == null) {
        break missingId;
      }

      id = R.id.headToHeadView;
      MatchHeadToHeadView headToHeadView = ViewBindings.findChildViewById(rootView, id);
      if (headToHeadView == null) {
        break missingId;
      }

      id = R.id.oddsView;
      MatchLotteryView oddsView = ViewBindings.findChildViewById(rootView, id);
      if (oddsView == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.rankingView;
      MatchRankingView rankingView = ViewBindings.findChildViewById(rootView, id);
      if (rankingView == null) {
        break missingId;
      }

      id = R.id.recentFormView;
      MatchRecentFormView recentFormView = ViewBindings.findChildViewById(rootView, id);
      if (recentFormView == null) {
        break missingId;
      }

      // The refresh layout is the root view itself, so it is cast rather than looked up. A root of
      // any other type would throw ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.scroller;
      NestedScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.upcomingFixturesView;
      MatchUpcomingFixturesView upcomingFixturesView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingFixturesView == null) {
        break missingId;
      }

      return new FragmentMatchSoccerStatsBinding((SmartRefreshLayout) rootView, contentLayout,
          goalView, halfFullTimeResultView, headToHeadView, oddsView, promptView, rankingView,
          recentFormView, refreshLayout, scroller, upcomingFixturesView);
    }
    // getResourceName produces the package:type/entry form. For example, a missing goalView yields
    // a message ending in ":id/goalView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
