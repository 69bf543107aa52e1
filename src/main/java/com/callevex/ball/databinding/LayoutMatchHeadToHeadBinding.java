/*
 * Wraps the layout_match_head_to_head resource and exposes its ConstraintLayout root and 21
 * descendant views as typed fields. These include layouts, image views, a RecyclerView, and the
 * project's MatchRecordStatsView, FilterTabView, LineTextView and Shape widgets. Both inflate
 * overloads delegate to bind, which resolves every child by id before the private constructor
 * runs. As a result, a built instance never holds a null field, and the views can be used straight
 * away. The first absent id aborts binding with a NullPointerException that carries the id's
 * resource name.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMatchHeadToHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * One of five MatchRecordStatsView fields. These share a type, so each is told apart only by the
   * id bind used to find it.
   */
  @NonNull
  public final MatchRecordStatsView goalView;

  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivHomeLogo;

  /**
   * limitTab and stageTab share the FilterTabView type and are distinguished only by their ids.
   */
  @NonNull
  public final FilterTabView limitTab;

  @NonNull
  public final MatchRecordStatsView matchCountView;

  @NonNull
  public final MatchRecordStatsView oddsRateView;

  @NonNull
  public final RecyclerView rvMatch;

  @NonNull
  public final FilterTabView stageTab;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final TextView tvBallsLabel;

  @NonNull
  public final LineTextView tvLabel;

  @NonNull
  public final ShapeTextView tvSameCompetition;

  @NonNull
  public final ShapeTextView tvSameHomeAndAway;

  @NonNull
  public final TextView tvTrendLabel;

  @NonNull
  public final MatchRecordStatsView winRateView;

  /**
   * Reached only from bind, after every argument has been found and cast. The fields are final, so
   * the mapping from field to view is fixed for the binding's lifetime.
   */
  private LayoutMatchHeadToHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MatchRecordStatsView ballsRateView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout emptyLayout, @NonNull LinearLayout filterLayout,
      @NonNull ShapeLinearLayout fixedLayout, @NonNull MatchRecordStatsView goalView,
      @NonNull ImageView ivAwayLogo, @NonNull ImageView ivExpand, @NonNull ImageView ivHomeLogo,
      @NonNull FilterTabView limitTab, @NonNull MatchRecordStatsView matchCountView,
      @NonNull MatchRecordStatsView oddsRateView, @NonNull RecyclerView rvMatch,
      @NonNull FilterTabView stageTab, @NonNull LinearLayout statsLayout,
      @NonNull TextView tvBallsLabel, @NonNull LineTextView tvLabel,
      @NonNull ShapeTextView tvSameCompetition, @NonNull ShapeTextView tvSameHomeAndAway,
      @NonNull TextView tvTrendLabel, @NonNull MatchRecordStatsView winRateView) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object bind cast to ConstraintLayout; the one-argument inflate leaves it
    // unattached.
    return rootView;
  }

  @NonNull
  public static LayoutMatchHeadToHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent-derived layout params, and the caller
    // must add it to a hierarchy before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchHeadToHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout-param creation. Attachment is done separately, so the
    // inflater returns the layout's own root, and bind can search beneath it.
    View root = inflater.inflate(R.layout.layout_match_head_to_head, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws and bind never
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchHeadToHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ballsRateView;
      // findChildViewById looks among the root's descendants rather than at the root itself. If
      // this id sits on a view of another class, the cast throws ClassCastException instead of the
      // block's NullPointerException.
      MatchRecordStatsView ballsRateView = (MatchRecordStatsView) ViewBindings.findChildViewById(rootView, id);
      if (ballsRateView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayout filterLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.fixedLayout;
      ShapeLinearLayout fixedLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fixedLayout == null) {
        break missingId;
      }

      id = R.id.goalView;
      MatchRecordStatsView goalView = (MatchRecordStatsView) ViewBindings.findChildViewById(rootView, id);
      if (goalView == null) {
        break missingId;
      }

      id = R.id.ivAwayLogo;
      ImageView ivAwayLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      ImageView ivHomeLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.limitTab;
      FilterTabView limitTab = (FilterTabView) ViewBindings.findChildViewById(rootView, id);
      if (limitTab == null) {
        break missingId;
      }

      id = R.id.matchCountView;
      MatchRecordStatsView matchCountView = (MatchRecordStatsView) ViewBindings.findChildViewById(rootView, id);
      if (matchCountView == null) {
        break missingId;
      }

      id = R.id.oddsRateView;
      MatchRecordStatsView oddsRateView = (MatchRecordStatsView) ViewBindings.findChildViewById(rootView, id);
      if (oddsRateView == null) {
        break missingId;
      }

      id = R.id.rvMatch;
      // The RecyclerView comes back with no adapter or layout manager set, and anything that fills
      // it must set them up.
      RecyclerView rvMatch = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMatch == null) {
        break missingId;
      }

      id = R.id.stageTab;
      FilterTabView stageTab = (FilterTabView) ViewBindings.findChildViewById(rootView, id);
      if (stageTab == null) {
        break missingId;
      }

      id = R.id.statsLayout;
      LinearLayout statsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.tvBallsLabel;
      TextView tvBallsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBallsLabel == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      // Cast to LineTextView rather than plain TextView. If the layout gives this id to an
      // ordinary TextView, binding fails here even though the view exists.
      LineTextView tvLabel = (LineTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvSameCompetition;
      ShapeTextView tvSameCompetition = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSameCompetition == null) {
        break missingId;
      }

      id = R.id.tvSameHomeAndAway;
      ShapeTextView tvSameHomeAndAway = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSameHomeAndAway == null) {
        break missingId;
      }

      id = R.id.tvTrendLabel;
      TextView tvTrendLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrendLabel == null) {
        break missingId;
      }

      id = R.id.winRateView;
      MatchRecordStatsView winRateView = (MatchRecordStatsView) ViewBindings.findChildViewById(rootView, id);
      if (winRateView == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root. Passing bind the root of any other layout
      // throws ClassCastException at this point, after all 21 lookups succeeded.
      return new LayoutMatchHeadToHeadBinding((ConstraintLayout) rootView, ballsRateView,
          contentLayout, emptyLayout, filterLayout, fixedLayout, goalView, ivAwayLogo, ivExpand,
          ivHomeLogo, limitTab, matchCountView, oddsRateView, rvMatch, stageTab, statsLayout,
          tvBallsLabel, tvLabel, tvSameCompetition, tvSameHomeAndAway, tvTrendLabel, winRateView);
    }
    // Lookups run in alphabetical id order, so only the earliest absent id is reported. For
    // example, if both goalView and winRateView are missing, the message ends with the
    // package:id/goalView name from getResourceName, and winRateView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
