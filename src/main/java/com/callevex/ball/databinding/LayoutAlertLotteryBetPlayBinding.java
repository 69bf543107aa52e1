/*
 * Exposes the views of the lottery bet play alert: a LinearLayout root with home and away team
 * sections, two odds widgets, a score text, action buttons and two spacer views. Inflate builds
 * the tree from layout_alert_lottery_bet_play and passes it to bind. Bind checks fifteen ids in a
 * fixed order and only then constructs the binding, so a returned instance has every field set.
 * The binding holds references only and sets no listeners or content on any view.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertLotteryBetPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout awayTeamLayout;

  @NonNull
  public final LinearLayout homeTeamLayout;

  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHomeLogo;

  /**
   * Typed as plain View, so bind accepts whatever view carries this id without a cast.
   */
  @NonNull
  public final View navSpace;

  /**
   * Bind casts to LotteryBetOddsOtherView, so the layout must declare this widget class or a
   * subclass for the id, or binding fails with ClassCastException.
   */
  @NonNull
  public final LotteryBetOddsOtherView oddsOtherView;

  @NonNull
  public final LotteryBetOddsView oddsView;

  @NonNull
  public final TextView tvAwayName;

  /**
   * Bound as ShapeTextView, so callers get that type without casting; a plain TextView carrying
   * this id fails the cast in bind.
   */
  @NonNull
  public final ShapeTextView tvBetTip;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final ShapeTextView tvReset;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Like navSpace, kept as a plain View with no cast.
   */
  @NonNull
  public final View vMatchSpace;

  /**
   * Bind is the only caller and passes arguments in field order, so adding a view means changing
   * the field, this signature, the lookup in bind and its constructor call together.
   */
  private LayoutAlertLotteryBetPlayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout awayTeamLayout, @NonNull LinearLayout homeTeamLayout,
      @NonNull ImageView ivAwayLogo, @NonNull ImageView ivClose, @NonNull ImageView ivHomeLogo,
      @NonNull View navSpace, @NonNull LotteryBetOddsOtherView oddsOtherView,
      @NonNull LotteryBetOddsView oddsView, @NonNull TextView tvAwayName,
      @NonNull ShapeTextView tvBetTip, @NonNull TextView tvHomeName, @NonNull ShapeTextView tvReset,
      @NonNull TextView tvScore, @NonNull TextView tvSubmit, @NonNull View vMatchSpace) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is returned unattached and without parent-derived layout params.
   */
  @NonNull
  public static LayoutAlertLotteryBetPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used for layout params only; the root is added by hand when attachToParent is true,
   * which requires a non-null parent.
   */
  @NonNull
  public static LayoutAlertLotteryBetPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_alert_lottery_bet_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertLotteryBetPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked top to bottom; the first one not found ends the block, so later views,
      // even if also absent, are not reported.
      id = R.id.awayTeamLayout;
      LinearLayout awayTeamLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLayout == null) {
        break missingId;
      }

      id = R.id.homeTeamLayout;
      LinearLayout homeTeamLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLayout == null) {
        break missingId;
      }

      id = R.id.ivAwayLogo;
      ImageView ivAwayLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      ImageView ivHomeLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.navSpace;
      View navSpace = ViewBindings.findChildViewById(rootView, id);
      if (navSpace == null) {
        break missingId;
      }

      id = R.id.oddsOtherView;
      // This cast and the one for oddsView need the exact widget classes in the layout; a plain
      // view with the id throws ClassCastException here.
      LotteryBetOddsOtherView oddsOtherView = (LotteryBetOddsOtherView) ViewBindings.findChildViewById(rootView, id);
      if (oddsOtherView == null) {
        break missingId;
      }

      id = R.id.oddsView;
      LotteryBetOddsView oddsView = (LotteryBetOddsView) ViewBindings.findChildViewById(rootView, id);
      if (oddsView == null) {
        break missingId;
      }

      id = R.id.tvAwayName;
      TextView tvAwayName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tvBetTip;
      ShapeTextView tvBetTip = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBetTip == null) {
        break missingId;
      }

      id = R.id.tvHomeName;
      TextView tvHomeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tvReset;
      ShapeTextView tvReset = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.vMatchSpace;
      View vMatchSpace = ViewBindings.findChildViewById(rootView, id);
      if (vMatchSpace == null) {
        break missingId;
      }

      // The root itself is cast last; rootView must be a LinearLayout or this throws
      // ClassCastException after all fifteen lookups succeed.
      return new LayoutAlertLotteryBetPlayBinding((LinearLayout) rootView, awayTeamLayout,
          homeTeamLayout, ivAwayLogo, ivClose, ivHomeLogo, navSpace, oddsOtherView, oddsView,
          tvAwayName, tvBetTip, tvHomeName, tvReset, tvScore, tvSubmit, vMatchSpace);
    }
    // Example: with every view up to tvScore present but tvSubmit absent, id holds R.id.tvSubmit
    // here and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
