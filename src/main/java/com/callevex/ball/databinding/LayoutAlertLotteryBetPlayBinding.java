package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.LotteryBetOddsOtherView;
import com.callevex.ball.widget.LotteryBetOddsView;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binds layout_alert_lottery_bet_play: fifteen required children under a LinearLayout root, all
 * set once and never null after bind returns.
 */
public final class LayoutAlertLotteryBetPlayBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final LinearLayout awayTeamLayout;

  @p0_2
  public final LinearLayout homeTeamLayout;

  @p0_2
  public final ImageView ivAwayLogo;

  @p0_2
  public final ImageView ivClose;

  @p0_2
  public final ImageView ivHomeLogo;

  @p0_2
  public final View navSpace;

  @p0_2
  public final LotteryBetOddsOtherView oddsOtherView;

  @p0_2
  public final LotteryBetOddsView oddsView;

  @p0_2
  public final TextView tvAwayName;

  @p0_2
  public final ShapeTextView tvBetTip;

  @p0_2
  public final TextView tvHomeName;

  @p0_2
  public final ShapeTextView tvReset;

  @p0_2
  public final TextView tvScore;

  @p0_2
  public final TextView tvSubmit;

  @p0_2
  public final View vMatchSpace;

  private LayoutAlertLotteryBetPlayBinding(@p0_2 LinearLayout rootView,
      @p0_2 LinearLayout awayTeamLayout, @p0_2 LinearLayout homeTeamLayout,
      @p0_2 ImageView ivAwayLogo, @p0_2 ImageView ivClose, @p0_2 ImageView ivHomeLogo,
      @p0_2 View navSpace, @p0_2 LotteryBetOddsOtherView oddsOtherView,
      @p0_2 LotteryBetOddsView oddsView, @p0_2 TextView tvAwayName,
      @p0_2 ShapeTextView tvBetTip, @p0_2 TextView tvHomeName, @p0_2 ShapeTextView tvReset,
      @p0_2 TextView tvScore, @p0_2 TextView tvSubmit, @p0_2 View vMatchSpace) {
    this.rootView = rootView;
    this.awayTeamLayout = awayTeamLayout;
    this.homeTeamLayout = homeTeamLayout;
    this.ivAwayLogo = ivAwayLogo;
    this.ivClose = ivClose;
    this.ivHomeLogo = ivHomeLogo;
    this.navSpace = navSpace;
    this.oddsOtherView = oddsOtherView;
    this.oddsView = oddsView;
    this.tvAwayName = tvAwayName;
    this.tvBetTip = tvBetTip;
    this.tvHomeName = tvHomeName;
    this.tvReset = tvReset;
    this.tvScore = tvScore;
    this.tvSubmit = tvSubmit;
    this.vMatchSpace = vMatchSpace;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutAlertLotteryBetPlayBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutAlertLotteryBetPlayBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is passed to bind.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_alert_lottery_bet_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutAlertLotteryBetPlayBinding bind(@p0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the ids, not screen order. When several views are
      // missing, only the first in this order appears in the exception.
      id = R.ViewIds.awayTeamLayout;
      LinearLayout awayTeamLayout = (LinearLayout) c_2.a(rootView, id);
      if (awayTeamLayout == null) {
        break missingId;
      }

      id = R.ViewIds.homeTeamLayout;
      LinearLayout homeTeamLayout = (LinearLayout) c_2.a(rootView, id);
      if (homeTeamLayout == null) {
        break missingId;
      }

      id = R.ViewIds.ivAwayLogo;
      ImageView ivAwayLogo = (ImageView) c_2.a(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.ViewIds.ivClose;
      ImageView ivClose = (ImageView) c_2.a(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ViewIds.ivHomeLogo;
      ImageView ivHomeLogo = (ImageView) c_2.a(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.ViewIds.navSpace;
      // Kept as a plain View with no cast, so a view of any type carrying this id is accepted. The
      // same holds for vMatchSpace.
      View navSpace = c_2.a(rootView, id);
      if (navSpace == null) {
        break missingId;
      }

      id = R.ViewIds.oddsOtherView;
      // A view with this id that is not this widget type throws ClassCastException, not the
      // missing-view error. The same rule applies to oddsView and the ShapeTextView fields.
      LotteryBetOddsOtherView oddsOtherView = (LotteryBetOddsOtherView) c_2.a(rootView, id);
      if (oddsOtherView == null) {
        break missingId;
      }

      id = R.ViewIds.oddsView;
      LotteryBetOddsView oddsView = (LotteryBetOddsView) c_2.a(rootView, id);
      if (oddsView == null) {
        break missingId;
      }

      id = R.ViewIds.tvAwayName;
      TextView tvAwayName = (TextView) c_2.a(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.ViewIds.tvBetTip;
      ShapeTextView tvBetTip = (ShapeTextView) c_2.a(rootView, id);
      if (tvBetTip == null) {
        break missingId;
      }

      id = R.ViewIds.tvHomeName;
      TextView tvHomeName = (TextView) c_2.a(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.ViewIds.tvReset;
      ShapeTextView tvReset = (ShapeTextView) c_2.a(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.ViewIds.tvScore;
      TextView tvScore = (TextView) c_2.a(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.ViewIds.tvSubmit;
      TextView tvSubmit = (TextView) c_2.a(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.ViewIds.vMatchSpace;
      View vMatchSpace = c_2.a(rootView, id);
      if (vMatchSpace == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found. A root of another type
      // fails here with ClassCastException.
      return new LayoutAlertLotteryBetPlayBinding((LinearLayout) rootView, awayTeamLayout,
          homeTeamLayout, ivAwayLogo, ivClose, ivHomeLogo, navSpace, oddsOtherView, oddsView,
          tvAwayName, tvBetTip, tvHomeName, tvReset, tvScore, tvSubmit, vMatchSpace);
    }
    // getResourceName yields the package:type/entry form. For example, a missing submit view gives
    // a message ending in id/tvSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
