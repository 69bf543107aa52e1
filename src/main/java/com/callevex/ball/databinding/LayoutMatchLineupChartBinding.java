/*
 * Holds typed references to the views of the layout_match_lineup_chart layout, so callers reach
 * them through final fields instead of repeated findViewById calls. Both inflate methods build the
 * tree from R.layout.layout_match_lineup_chart and pass its root to bind. bind does every lookup
 * and cast, then hands the results to the private constructor. bind treats every @NonNull field as
 * required and throws on the first one it cannot find, while @Nullable fields are looked up and
 * stored even when the lookup returns null. The binding has no other state, and all fields are
 * final, so the references never change after construction.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.CompTabBar;
import com.callevex.ball.widget.LineupChartView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMatchLineupChartBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot. bind casts the given root to LinearLayout
   * only after all child lookups succeed, so a root of another class fails with ClassCastException
   * at that late point rather than up front.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's LineupChartView, like homeContainer. The cast in bind throws
   * ClassCastException if the view found under this id is of an unrelated class, which is a
   * different failure from the missing-view NullPointerException.
   */
  @NonNull
  public final LineupChartView awayContainer;

  @NonNull
  public final ConstraintLayout awayLayout;

  @NonNull
  public final TextView awayPrice;

  @NonNull
  public final LinearLayout awayTeamLayout;

  /**
   * Optional. bind stores whatever the lookup returns without a null check, so this is null
   * whenever the tree has no view with id bottomSpace. Code that uses it must check for null
   * first.
   */
  @Nullable
  public final View bottomSpace;

  @NonNull
  public final LinearLayout chartEmptyLayout;

  @NonNull
  public final ConstraintLayout chartLayout;

  /**
   * Optional like bottomSpace. A null here means the tree holds no switch with this id, so
   * listeners must not be attached unconditionally.
   */
  @Nullable
  public final SwitchCompat chartSwitch;

  /**
   * Optional, and typed ConstraintLayout. It is null when the id is absent from the tree.
   */
  @Nullable
  public final ConstraintLayout extraLayout;

  @NonNull
  public final LineupChartView homeContainer;

  @NonNull
  public final ConstraintLayout homeLayout;

  @NonNull
  public final TextView homePrice;

  @NonNull
  public final LinearLayout homeTeamLayout;

  @NonNull
  public final LinearLayout humidityLayout;

  @NonNull
  public final ImageView imRefereeName;

  @NonNull
  public final ImageView imTemperature;

  /**
   * Optional. This is the project's CompTabBar, and it may be null, so check before configuring
   * tabs on it.
   */
  @Nullable
  public final CompTabBar indicator;

  @NonNull
  public final RoundedImageView ivChartAwayTeam;

  @NonNull
  public final RoundedImageView ivChartBg;

  @NonNull
  public final RoundedImageView ivChartHomeTeam;

  @NonNull
  public final ImageView ivHumidity;

  @NonNull
  public final ImageView ivStadium;

  @NonNull
  public final LinearLayout refereeLayout;

  /**
   * Optional, like bottomSpace. It is null when no view with id topSpace exists.
   */
  @Nullable
  public final View topSpace;

  @NonNull
  public final TextView tvAwayCoach;

  @NonNull
  public final TextView tvAwayLineup;

  @NonNull
  public final TextView tvChartAwayTeam;

  @NonNull
  public final TextView tvChartHomeTeam;

  @NonNull
  public final TextView tvHomeCoach;

  @NonNull
  public final TextView tvHomeLineup;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvRefereeName;

  @NonNull
  public final TextView tvStadium;

  @NonNull
  public final TextView tvTemperature;

  /**
   * Declared as plain View, so bind needs no cast for it and accepts a view of any class under
   * this id. It is still required, though, and a missing one throws.
   */
  @NonNull
  public final View vCenter;

  @NonNull
  public final LinearLayout weatherLayout;

  private LayoutMatchLineupChartBinding(@NonNull LinearLayout rootView,
      @NonNull LineupChartView awayContainer, @NonNull ConstraintLayout awayLayout,
      @NonNull TextView awayPrice, @NonNull LinearLayout awayTeamLayout,
      @Nullable View bottomSpace, @NonNull LinearLayout chartEmptyLayout,
      @NonNull ConstraintLayout chartLayout, @Nullable SwitchCompat chartSwitch,
      @Nullable ConstraintLayout extraLayout, @NonNull LineupChartView homeContainer,
      @NonNull ConstraintLayout homeLayout, @NonNull TextView homePrice,
      @NonNull LinearLayout homeTeamLayout, @NonNull LinearLayout humidityLayout,
      @NonNull ImageView imRefereeName, @NonNull ImageView imTemperature,
      @Nullable CompTabBar indicator, @NonNull RoundedImageView ivChartAwayTeam,
      @NonNull RoundedImageView ivChartBg, @NonNull RoundedImageView ivChartHomeTeam,
      @NonNull ImageView ivHumidity, @NonNull ImageView ivStadium,
      @NonNull LinearLayout refereeLayout, @Nullable View topSpace, @NonNull TextView tvAwayCoach,
      @NonNull TextView tvAwayLineup, @NonNull TextView tvChartAwayTeam,
      @NonNull TextView tvChartHomeTeam, @NonNull TextView tvHomeCoach,
      @NonNull TextView tvHomeLineup, @NonNull TextView tvHumidity, @NonNull TextView tvLabel,
      @NonNull TextView tvPrompt, @NonNull TextView tvRefereeName, @NonNull TextView tvStadium,
      @NonNull TextView tvTemperature, @NonNull View vCenter,
      @NonNull LinearLayout weatherLayout) {
    this.rootView = rootView;
    this.awayContainer = awayContainer;
    this.awayLayout = awayLayout;
    this.awayPrice = awayPrice;
    this.awayTeamLayout = awayTeamLayout;
    this.bottomSpace = bottomSpace;
    this.chartEmptyLayout = chartEmptyLayout;
    this.chartLayout = chartLayout;
    this.chartSwitch = chartSwitch;
    this.extraLayout = extraLayout;
    this.homeContainer = homeContainer;
    this.homeLayout = homeLayout;
    this.homePrice = homePrice;
    this.homeTeamLayout = homeTeamLayout;
    this.humidityLayout = humidityLayout;
    this.imRefereeName = imRefereeName;
    this.imTemperature = imTemperature;
    this.indicator = indicator;
    this.ivChartAwayTeam = ivChartAwayTeam;
    this.ivChartBg = ivChartBg;
    this.ivChartHomeTeam = ivChartHomeTeam;
    this.ivHumidity = ivHumidity;
    this.ivStadium = ivStadium;
    this.refereeLayout = refereeLayout;
    this.topSpace = topSpace;
    this.tvAwayCoach = tvAwayCoach;
    this.tvAwayLineup = tvAwayLineup;
    this.tvChartAwayTeam = tvChartAwayTeam;
    this.tvChartHomeTeam = tvChartHomeTeam;
    this.tvHomeCoach = tvHomeCoach;
    this.tvHomeLineup = tvHomeLineup;
    this.tvHumidity = tvHumidity;
    this.tvLabel = tvLabel;
    this.tvPrompt = tvPrompt;
    this.tvRefereeName = tvRefereeName;
    this.tvStadium = tvStadium;
    this.tvTemperature = tvTemperature;
    this.vCenter = vCenter;
    this.weatherLayout = weatherLayout;
  }

  /**
   * Returns the same LinearLayout that was handed to bind, not a copy or a wrapper. When inflate
   * was not asked to attach, the caller must add this view to a parent itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_* attributes therefore get no container to produce
   * layout params, and the caller must attach the returned root.
   */
  @NonNull
  public static LayoutMatchLineupChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static LayoutMatchLineupChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from parent without adding it. Inflating with attach set to true would return parent instead
    // of the layout's own top view, and bind needs that top view.
    View root = inflater.inflate(R.layout.layout_match_lineup_chart, parent, false);
    // The view is added before bind runs. If a required view turns out to be missing, bind throws
    // after root is already a child of parent, and root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required lookup that returns null breaks out at once. Later views are then not looked up,
   * so only the first missing required id is ever reported, in field order.
   */
  @NonNull
  public static LayoutMatchLineupChartBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.awayContainer;
      // The cast is applied to the looked-up view. A view with this id but an unrelated class
      // throws ClassCastException here instead of reaching the missing-view message.
      LineupChartView awayContainer = (LineupChartView) ViewBindings.findChildViewById(rootView, id);
      if (awayContainer == null) {
        break missingId;
      }

      id = R.id.awayLayout;
      ConstraintLayout awayLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (awayLayout == null) {
        break missingId;
      }

      id = R.id.awayPrice;
      TextView awayPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (awayPrice == null) {
        break missingId;
      }

      id = R.id.awayTeamLayout;
      LinearLayout awayTeamLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLayout == null) {
        break missingId;
      }

      // No null check, so a missing bottomSpace is stored as null. The id assignment is
      // overwritten by the next lookup, so this id can never appear in the error message.
      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);

      id = R.id.chartEmptyLayout;
      LinearLayout chartEmptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chartEmptyLayout == null) {
        break missingId;
      }

      id = R.id.chartLayout;
      ConstraintLayout chartLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.chartSwitch;
      // Optional lookup. A null result is passed to the constructor unchanged.
      SwitchCompat chartSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);

      // Optional as well. It is kept as null when the layout has no view with this id.
      id = R.id.extraLayout;
      ConstraintLayout extraLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);

      id = R.id.homeContainer;
      LineupChartView homeContainer = (LineupChartView) ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.homeLayout;
      ConstraintLayout homeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.homePrice;
      TextView homePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homePrice == null) {
        break missingId;
      }

      id = R.id.homeTeamLayout;
      LinearLayout homeTeamLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLayout == null) {
        break missingId;
      }

      id = R.id.humidityLayout;
      LinearLayout humidityLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (humidityLayout == null) {
        break missingId;
      }

      id = R.id.imRefereeName;
      ImageView imRefereeName = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imRefereeName == null) {
        break missingId;
      }

      id = R.id.imTemperature;
      ImageView imTemperature = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imTemperature == null) {
        break missingId;
      }

      id = R.id.indicator;
      // Optional. The CompTabBar cast still runs and throws ClassCastException if a view of an
      // unrelated class has this id.
      CompTabBar indicator = (CompTabBar) ViewBindings.findChildViewById(rootView, id);

      id = R.id.ivChartAwayTeam;
      RoundedImageView ivChartAwayTeam = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChartAwayTeam == null) {
        break missingId;
      }

      id = R.id.ivChartBg;
      RoundedImageView ivChartBg = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChartBg == null) {
        break missingId;
      }

      id = R.id.ivChartHomeTeam;
      RoundedImageView ivChartHomeTeam = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChartHomeTeam == null) {
        break missingId;
      }

      id = R.id.ivHumidity;
      ImageView ivHumidity = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHumidity == null) {
        break missingId;
      }

      id = R.id.ivStadium;
      ImageView ivStadium = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStadium == null) {
        break missingId;
      }

      id = R.id.refereeLayout;
      LinearLayout refereeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (refereeLayout == null) {
        break missingId;
      }

      id = R.id.topSpace;
      // Optional. It is null when the tree has no topSpace view.
      View topSpace = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvAwayCoach;
      TextView tvAwayCoach = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayCoach == null) {
        break missingId;
      }

      id = R.id.tvAwayLineup;
      TextView tvAwayLineup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayLineup == null) {
        break missingId;
      }

      id = R.id.tvChartAwayTeam;
      TextView tvChartAwayTeam = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChartAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvChartHomeTeam;
      TextView tvChartHomeTeam = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChartHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvHomeCoach;
      TextView tvHomeCoach = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCoach == null) {
        break missingId;
      }

      id = R.id.tvHomeLineup;
      TextView tvHomeLineup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLineup == null) {
        break missingId;
      }

      id = R.id.tvHumidity;
      TextView tvHumidity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvRefereeName;
      TextView tvRefereeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefereeName == null) {
        break missingId;
      }

      id = R.id.tvStadium;
      TextView tvStadium = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStadium == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.vCenter;
      // There is no cast because the field is a plain View. The null check still makes vCenter
      // required.
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.weatherLayout;
      LinearLayout weatherLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (weatherLayout == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. This is also where the root is cast to
      // LinearLayout.
      return new LayoutMatchLineupChartBinding((LinearLayout) rootView, awayContainer, awayLayout,
          awayPrice, awayTeamLayout, bottomSpace, chartEmptyLayout, chartLayout, chartSwitch,
          extraLayout, homeContainer, homeLayout, homePrice, homeTeamLayout, humidityLayout,
          imRefereeName, imTemperature, indicator, ivChartAwayTeam, ivChartBg, ivChartHomeTeam,
          ivHumidity, ivStadium, refereeLayout, topSpace, tvAwayCoach, tvAwayLineup,
          tvChartAwayTeam, tvChartHomeTeam, tvHomeCoach, tvHomeLineup, tvHumidity, tvLabel,
          tvPrompt, tvRefereeName, tvStadium, tvTemperature, vCenter, weatherLayout);
    }
    // getResourceName gives the full "package:type/entry" name. A missing price label, for
    // example, is reported as "Missing required view with ID: com.callevex.ball:id/awayPrice".
    String missingId = rootView.getResources().getResourceName(id);
    // Control reaches this point only through a break, because the block's last statement returns.
    // So id here always holds the id of a required view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
