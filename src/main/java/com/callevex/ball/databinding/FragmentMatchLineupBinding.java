/*
 * Binds the fragment_match_lineup layout, rooted at a SmartRefreshLayout, to nineteen typed child
 * views. These are four RecyclerViews, five TextViews, six LinearLayouts, a MatchLineupChartView,
 * a PromptView, a plain View and the refresh layout. inflate passes the freshly inflated root to
 * bind, which checks each id in alphabetical order and builds the final-field holder only if every
 * view exists. The refreshLayout field is the root cast to its type, so it and getRoot return the
 * same object.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;
import com.callevex.ball.widget.MatchLineupChartView;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMatchLineupBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * Typed as plain View, so bind accepts any view class with this id; callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final MatchLineupChartView lineupChartView;

  @NonNull
  public final LinearLayout lineupLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final PromptView promptView;

  /**
   * Same object as the private root: both are the cast of the view passed to bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAwayLineup;

  @NonNull
  public final RecyclerView rvHomeLineup;

  @NonNull
  public final RecyclerView rvSubAwayLineup;

  @NonNull
  public final RecyclerView rvSubHomeLineup;

  @NonNull
  public final LinearLayout subLineupLayout;

  @NonNull
  public final LinearLayout subNameLayout;

  @NonNull
  public final TextView tvAwayTeam;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvSubAwayTeam;

  @NonNull
  public final TextView tvSubHomeTeam;

  private FragmentMatchLineupBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout emptyLayout, @NonNull View lineView,
      @NonNull MatchLineupChartView lineupChartView, @NonNull LinearLayout lineupLayout,
      @NonNull LinearLayout nameLayout, @NonNull PromptView promptView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAwayLineup,
      @NonNull RecyclerView rvHomeLineup, @NonNull RecyclerView rvSubAwayLineup,
      @NonNull RecyclerView rvSubHomeLineup, @NonNull LinearLayout subLineupLayout,
      @NonNull LinearLayout subNameLayout, @NonNull TextView tvAwayTeam,
      @NonNull TextView tvHomeTeam, @NonNull TextView tvPrompt, @NonNull TextView tvSubAwayTeam,
      @NonNull TextView tvSubHomeTeam) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.lineView = lineView;
    this.lineupChartView = lineupChartView;
    this.lineupLayout = lineupLayout;
    this.nameLayout = nameLayout;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvAwayLineup = rvAwayLineup;
    this.rvHomeLineup = rvHomeLineup;
    this.rvSubAwayLineup = rvSubAwayLineup;
    this.rvSubHomeLineup = rvSubHomeLineup;
    this.subLineupLayout = subLineupLayout;
    this.subNameLayout = subNameLayout;
    this.tvAwayTeam = tvAwayTeam;
    this.tvHomeTeam = tvHomeTeam;
    this.tvPrompt = tvPrompt;
    this.tvSubAwayTeam = tvSubAwayTeam;
    this.tvSubHomeTeam = tvSubHomeTeam;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchLineupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root and does not attach it
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own root rather than
    // parent. Attaching happens separately and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_match_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchLineupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so whatever value id holds at a break names
      // the view that was not found.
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

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lineupChartView;
      MatchLineupChartView lineupChartView = ViewBindings.findChildViewById(rootView, id);
      if (lineupChartView == null) {
        break missingId;
      }

      id = R.id.lineupLayout;
      LinearLayout lineupLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineupLayout == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      // The refresh layout is cast instead of looked up because it is the root. A root of another
      // type throws ClassCastException here, after the first seven lookups but before the rest.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rvAwayLineup;
      // Each lookup searches the root's descendants for the id and returns null if none matches,
      // which sends control to the error path.
      RecyclerView rvAwayLineup = ViewBindings.findChildViewById(rootView, id);
      if (rvAwayLineup == null) {
        break missingId;
      }

      id = R.id.rvHomeLineup;
      RecyclerView rvHomeLineup = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeLineup == null) {
        break missingId;
      }

      id = R.id.rvSubAwayLineup;
      RecyclerView rvSubAwayLineup = ViewBindings.findChildViewById(rootView, id);
      if (rvSubAwayLineup == null) {
        break missingId;
      }

      id = R.id.rvSubHomeLineup;
      RecyclerView rvSubHomeLineup = ViewBindings.findChildViewById(rootView, id);
      if (rvSubHomeLineup == null) {
        break missingId;
      }

      id = R.id.subLineupLayout;
      LinearLayout subLineupLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLineupLayout == null) {
        break missingId;
      }

      id = R.id.subNameLayout;
      LinearLayout subNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (subNameLayout == null) {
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

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvSubAwayTeam;
      TextView tvSubAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvSubAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvSubHomeTeam;
      TextView tvSubHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHomeTeam == null) {
        break missingId;
      }

      // Repeats the root cast already done for refreshLayout, so both constructor arguments refer
      // to the same view.
      return new FragmentMatchLineupBinding((SmartRefreshLayout) rootView, contentLayout, emptyLayout,
          lineView, lineupChartView, lineupLayout, nameLayout, promptView, refreshLayout,
          rvAwayLineup, rvHomeLineup, rvSubAwayLineup, rvSubHomeLineup, subLineupLayout,
          subNameLayout, tvAwayTeam, tvHomeTeam, tvPrompt, tvSubAwayTeam, tvSubHomeTeam);
    }
    // For example, a layout lacking tvPrompt but with all earlier views leaves id at
    // R.id.tvPrompt, and that id's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
