package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.FilterTabView;
import com.callevex.ball.widget.LineTextView;
import com.callevex.ball.widget.MatchRecordStatsView;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the views of layout_match_head_to_head. bind sets the root and all twenty-one child
 * fields, and none of them is null once constructed.
 */
public final class LayoutMatchHeadToHeadBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final MatchRecordStatsView ballsRateView;

  @p0_2
  public final LinearLayout contentLayout;

  @p0_2
  public final LinearLayout emptyLayout;

  @p0_2
  public final LinearLayout filterLayout;

  @p0_2
  public final ShapeLinearLayout fixedLayout;

  @p0_2
  public final MatchRecordStatsView goalView;

  @p0_2
  public final ImageView ivAwayLogo;

  @p0_2
  public final ImageView ivExpand;

  @p0_2
  public final ImageView ivHomeLogo;

  @p0_2
  public final FilterTabView limitTab;

  @p0_2
  public final MatchRecordStatsView matchCountView;

  @p0_2
  public final MatchRecordStatsView oddsRateView;

  @p0_2
  public final RecyclerView rvMatch;

  @p0_2
  public final FilterTabView stageTab;

  @p0_2
  public final LinearLayout statsLayout;

  @p0_2
  public final TextView tvBallsLabel;

  @p0_2
  public final LineTextView tvLabel;

  @p0_2
  public final ShapeTextView tvSameCompetition;

  @p0_2
  public final ShapeTextView tvSameHomeAndAway;

  @p0_2
  public final TextView tvTrendLabel;

  @p0_2
  public final MatchRecordStatsView winRateView;

  private LayoutMatchHeadToHeadBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 MatchRecordStatsView ballsRateView, @p0_2 LinearLayout contentLayout,
      @p0_2 LinearLayout emptyLayout, @p0_2 LinearLayout filterLayout,
      @p0_2 ShapeLinearLayout fixedLayout, @p0_2 MatchRecordStatsView goalView,
      @p0_2 ImageView ivAwayLogo, @p0_2 ImageView ivExpand, @p0_2 ImageView ivHomeLogo,
      @p0_2 FilterTabView limitTab, @p0_2 MatchRecordStatsView matchCountView,
      @p0_2 MatchRecordStatsView oddsRateView, @p0_2 RecyclerView rvMatch,
      @p0_2 FilterTabView stageTab, @p0_2 LinearLayout statsLayout,
      @p0_2 TextView tvBallsLabel, @p0_2 LineTextView tvLabel,
      @p0_2 ShapeTextView tvSameCompetition, @p0_2 ShapeTextView tvSameHomeAndAway,
      @p0_2 TextView tvTrendLabel, @p0_2 MatchRecordStatsView winRateView) {
    this.rootView = rootView;
    this.ballsRateView = ballsRateView;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.filterLayout = filterLayout;
    this.fixedLayout = fixedLayout;
    this.goalView = goalView;
    this.ivAwayLogo = ivAwayLogo;
    this.ivExpand = ivExpand;
    this.ivHomeLogo = ivHomeLogo;
    this.limitTab = limitTab;
    this.matchCountView = matchCountView;
    this.oddsRateView = oddsRateView;
    this.rvMatch = rvMatch;
    this.stageTab = stageTab;
    this.statsLayout = statsLayout;
    this.tvBallsLabel = tvBallsLabel;
    this.tvLabel = tvLabel;
    this.tvSameCompetition = tvSameCompetition;
    this.tvSameHomeAndAway = tvSameHomeAndAway;
    this.tvTrendLabel = tvTrendLabel;
    this.winRateView = winRateView;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutMatchHeadToHeadBinding inflate(@p0_2 LayoutInflater inflater) {
    // Inflates without a parent, so the root stays unattached and gets no layout params from a
    // parent. A caller that adds it to a container later decides its sizing there.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutMatchHeadToHeadBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is always this layout's root and not the
    // parent. bind then searches the right tree. The parent only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.layout_match_head_to_head, parent, false);
    // Passing true with a null parent fails at addView, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutMatchHeadToHeadBinding bind(@p0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    // Lookups run in alphabetical order of field name. When several views are missing, only the
    // earliest one in this order is named, so restoring it can expose the next missing one.
    missingId: {
      id = R.ViewIds.ballsRateView;
      // Each result is cast to its field's type. A view of another class under the same id throws
      // ClassCastException here instead of the missing-view error.
      MatchRecordStatsView ballsRateView = (MatchRecordStatsView) c_2.a(rootView, id);
      if (ballsRateView == null) {
        break missingId;
      }

      id = R.ViewIds.contentLayout;
      LinearLayout contentLayout = (LinearLayout) c_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.ViewIds.emptyLayout;
      LinearLayout emptyLayout = (LinearLayout) c_2.a(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.ViewIds.filterLayout;
      LinearLayout filterLayout = (LinearLayout) c_2.a(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.ViewIds.fixedLayout;
      ShapeLinearLayout fixedLayout = (ShapeLinearLayout) c_2.a(rootView, id);
      if (fixedLayout == null) {
        break missingId;
      }

      id = R.ViewIds.goalView;
      MatchRecordStatsView goalView = (MatchRecordStatsView) c_2.a(rootView, id);
      if (goalView == null) {
        break missingId;
      }

      id = R.ViewIds.ivAwayLogo;
      ImageView ivAwayLogo = (ImageView) c_2.a(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.ViewIds.ivExpand;
      ImageView ivExpand = (ImageView) c_2.a(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.ViewIds.ivHomeLogo;
      ImageView ivHomeLogo = (ImageView) c_2.a(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.ViewIds.limitTab;
      FilterTabView limitTab = (FilterTabView) c_2.a(rootView, id);
      if (limitTab == null) {
        break missingId;
      }

      id = R.ViewIds.matchCountView;
      MatchRecordStatsView matchCountView = (MatchRecordStatsView) c_2.a(rootView, id);
      if (matchCountView == null) {
        break missingId;
      }

      id = R.ViewIds.oddsRateView;
      MatchRecordStatsView oddsRateView = (MatchRecordStatsView) c_2.a(rootView, id);
      if (oddsRateView == null) {
        break missingId;
      }

      id = R.ViewIds.rvMatch;
      RecyclerView rvMatch = (RecyclerView) c_2.a(rootView, id);
      if (rvMatch == null) {
        break missingId;
      }

      id = R.ViewIds.stageTab;
      FilterTabView stageTab = (FilterTabView) c_2.a(rootView, id);
      if (stageTab == null) {
        break missingId;
      }

      id = R.ViewIds.statsLayout;
      LinearLayout statsLayout = (LinearLayout) c_2.a(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tvBallsLabel;
      TextView tvBallsLabel = (TextView) c_2.a(rootView, id);
      if (tvBallsLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tvLabel;
      // In this layout the view with this id must be a LineTextView or a subclass, not a plain
      // TextView.
      LineTextView tvLabel = (LineTextView) c_2.a(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tvSameCompetition;
      ShapeTextView tvSameCompetition = (ShapeTextView) c_2.a(rootView, id);
      if (tvSameCompetition == null) {
        break missingId;
      }

      id = R.ViewIds.tvSameHomeAndAway;
      ShapeTextView tvSameHomeAndAway = (ShapeTextView) c_2.a(rootView, id);
      if (tvSameHomeAndAway == null) {
        break missingId;
      }

      id = R.ViewIds.tvTrendLabel;
      TextView tvTrendLabel = (TextView) c_2.a(rootView, id);
      if (tvTrendLabel == null) {
        break missingId;
      }

      id = R.ViewIds.winRateView;
      MatchRecordStatsView winRateView = (MatchRecordStatsView) c_2.a(rootView, id);
      if (winRateView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails even though every child was found.
      return new LayoutMatchHeadToHeadBinding((ConstraintLayout) rootView, ballsRateView,
          contentLayout, emptyLayout, filterLayout, fixedLayout, goalView, ivAwayLogo, ivExpand,
          ivHomeLogo, limitTab, matchCountView, oddsRateView, rvMatch, stageTab, statsLayout,
          tvBallsLabel, tvLabel, tvSameCompetition, tvSameHomeAndAway, tvTrendLabel, winRateView);
    }
    // id is assigned before each lookup, so here it always holds the id whose lookup returned
    // null. The name comes back in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
