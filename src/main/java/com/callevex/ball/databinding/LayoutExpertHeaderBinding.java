package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertTabBar;
import com.callevex.ball.widget.LineTextView;
import com.callevex.ball.widget.PlanSubTabBar;
import com.callevex.ball.widget.PlanTabBar;
import com.callevex.ball.widget.PromptView;
import com.callevex.ball.widget.RecMatchView;
import com.callevex.ball.widget.RoundTabBar;
import com.stx.xhb.androidx.XBanner;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds every view of layout_expert_header. All eighteen child views are required, so once an
 * instance exists no field is null and callers need no null checks.
 */
public final class LayoutExpertHeaderBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final XBanner banner;

  @p0_2
  public final RoundTabBar betIndicator;

  @p0_2
  public final LinearLayout eventLayout;

  @p0_2
  public final ConstraintLayout expertContainer;

  @p0_2
  public final LinearLayout expertEmptyLayout;

  @p0_2
  public final ExpertTabBar expertIndicator;

  @p0_2
  public final ConstraintLayout indicatorContainer;

  @p0_2
  public final FrameLayout indicatorLayout;

  @p0_2
  public final RecMatchView matchView;

  @p0_2
  public final LinearLayout newsIndicator;

  @p0_2
  public final PlanTabBar planIndicator;

  @p0_2
  public final PlanSubTabBar planSubIndicator;

  @p0_2
  public final PromptView promptView;

  @p0_2
  public final RecyclerView rvExpert;

  @p0_2
  public final LinearLayout subIndicator;

  @p0_2
  public final LineTextView tvExpertLabel;

  @p0_2
  public final TextView tvExpertMore;

  @p0_2
  public final TextView tvPrompt;

  /**
   * Private, so bind is the only way to build one, and bind passes each view only after its null
   * check.
   */
  private LayoutExpertHeaderBinding(@p0_2 LinearLayout rootView, @p0_2 XBanner banner,
      @p0_2 RoundTabBar betIndicator, @p0_2 LinearLayout eventLayout,
      @p0_2 ConstraintLayout expertContainer, @p0_2 LinearLayout expertEmptyLayout,
      @p0_2 ExpertTabBar expertIndicator, @p0_2 ConstraintLayout indicatorContainer,
      @p0_2 FrameLayout indicatorLayout, @p0_2 RecMatchView matchView,
      @p0_2 LinearLayout newsIndicator, @p0_2 PlanTabBar planIndicator,
      @p0_2 PlanSubTabBar planSubIndicator, @p0_2 PromptView promptView,
      @p0_2 RecyclerView rvExpert, @p0_2 LinearLayout subIndicator,
      @p0_2 LineTextView tvExpertLabel, @p0_2 TextView tvExpertMore,
      @p0_2 TextView tvPrompt) {
    this.rootView = rootView;
    this.banner = banner;
    this.betIndicator = betIndicator;
    this.eventLayout = eventLayout;
    this.expertContainer = expertContainer;
    this.expertEmptyLayout = expertEmptyLayout;
    this.expertIndicator = expertIndicator;
    this.indicatorContainer = indicatorContainer;
    this.indicatorLayout = indicatorLayout;
    this.matchView = matchView;
    this.newsIndicator = newsIndicator;
    this.planIndicator = planIndicator;
    this.planSubIndicator = planSubIndicator;
    this.promptView = promptView;
    this.rvExpert = rvExpert;
    this.subIndicator = subIndicator;
    this.tvExpertLabel = tvExpertLabel;
    this.tvExpertMore = tvExpertMore;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left unattached.
   */
  @p0_2
  public static LayoutExpertHeaderBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because otherwise addView is called on
   * null.
   */
  @p0_2
  public static LayoutExpertHeaderBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params, while the actual attach happens by
    // hand below.
    View root = inflater.inflate(R.layout.layout_expert_header, parent, false);
    // The view is attached before bind runs, so if bind throws, the view stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutExpertHeaderBinding bind(@p0_2 View rootView) {
    // Tracks the ID of the current lookup so the throw below can name the view that failed.
    int id;
    // Any break skips construction and falls through to the throw; only a full run reaches the
    // return.
    missingId: {
      // Views are checked in field order. The first missing one stops the scan, so the message
      // names only that view even if later ones are missing too.
      id = R.ViewIds.banner;
      XBanner banner = (XBanner) c_2.a(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.ViewIds.betIndicator;
      RoundTabBar betIndicator = (RoundTabBar) c_2.a(rootView, id);
      if (betIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.eventLayout;
      LinearLayout eventLayout = (LinearLayout) c_2.a(rootView, id);
      if (eventLayout == null) {
        break missingId;
      }

      id = R.ViewIds.expertContainer;
      ConstraintLayout expertContainer = (ConstraintLayout) c_2.a(rootView, id);
      if (expertContainer == null) {
        break missingId;
      }

      id = R.ViewIds.expertEmptyLayout;
      LinearLayout expertEmptyLayout = (LinearLayout) c_2.a(rootView, id);
      if (expertEmptyLayout == null) {
        break missingId;
      }

      id = R.ViewIds.expertIndicator;
      ExpertTabBar expertIndicator = (ExpertTabBar) c_2.a(rootView, id);
      if (expertIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.indicatorContainer;
      ConstraintLayout indicatorContainer = (ConstraintLayout) c_2.a(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.ViewIds.indicatorLayout;
      FrameLayout indicatorLayout = (FrameLayout) c_2.a(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.ViewIds.matchView;
      RecMatchView matchView = (RecMatchView) c_2.a(rootView, id);
      if (matchView == null) {
        break missingId;
      }

      id = R.ViewIds.newsIndicator;
      LinearLayout newsIndicator = (LinearLayout) c_2.a(rootView, id);
      if (newsIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.planIndicator;
      PlanTabBar planIndicator = (PlanTabBar) c_2.a(rootView, id);
      if (planIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.planSubIndicator;
      PlanSubTabBar planSubIndicator = (PlanSubTabBar) c_2.a(rootView, id);
      if (planSubIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.promptView;
      PromptView promptView = (PromptView) c_2.a(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.ViewIds.rvExpert;
      RecyclerView rvExpert = (RecyclerView) c_2.a(rootView, id);
      if (rvExpert == null) {
        break missingId;
      }

      id = R.ViewIds.subIndicator;
      LinearLayout subIndicator = (LinearLayout) c_2.a(rootView, id);
      if (subIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.tvExpertLabel;
      LineTextView tvExpertLabel = (LineTextView) c_2.a(rootView, id);
      if (tvExpertLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tvExpertMore;
      TextView tvExpertMore = (TextView) c_2.a(rootView, id);
      if (tvExpertMore == null) {
        break missingId;
      }

      id = R.ViewIds.tvPrompt;
      TextView tvPrompt = (TextView) c_2.a(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new LayoutExpertHeaderBinding((LinearLayout) rootView, banner, betIndicator,
          eventLayout, expertContainer, expertEmptyLayout, expertIndicator, indicatorContainer,
          indicatorLayout, matchView, newsIndicator, planIndicator, planSubIndicator, promptView,
          rvExpert, subIndicator, tvExpertLabel, tvExpertMore, tvPrompt);
    }
    // Reached only through a break. Here id still holds the failing ID, which is turned into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
