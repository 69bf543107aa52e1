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

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds references to the views of the lineup chart layout, looked up once in bind. The five
 * fields that bind stores without a null check (bottomSpace, chartSwitch, extraLayout, indicator,
 * topSpace) may be null and must be checked before use. Every other field is non-null once
 * construction succeeds.
 */
public final class LayoutMatchLineupChartBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final LineupChartView awayContainer;

  @p0_2
  public final ConstraintLayout awayLayout;

  @p0_2
  public final TextView awayPrice;

  @p0_2
  public final LinearLayout awayTeamLayout;

  @r0_2
  public final View bottomSpace;

  @p0_2
  public final LinearLayout chartEmptyLayout;

  @p0_2
  public final ConstraintLayout chartLayout;

  @r0_2
  public final SwitchCompat chartSwitch;

  @r0_2
  public final ConstraintLayout extraLayout;

  @p0_2
  public final LineupChartView homeContainer;

  @p0_2
  public final ConstraintLayout homeLayout;

  @p0_2
  public final TextView homePrice;

  @p0_2
  public final LinearLayout homeTeamLayout;

  @p0_2
  public final LinearLayout humidityLayout;

  @p0_2
  public final ImageView imRefereeName;

  @p0_2
  public final ImageView imTemperature;

  @r0_2
  public final CompTabBar indicator;

  @p0_2
  public final RoundedImageView ivChartAwayTeam;

  @p0_2
  public final RoundedImageView ivChartBg;

  @p0_2
  public final RoundedImageView ivChartHomeTeam;

  @p0_2
  public final ImageView ivHumidity;

  @p0_2
  public final ImageView ivStadium;

  @p0_2
  public final LinearLayout refereeLayout;

  @r0_2
  public final View topSpace;

  @p0_2
  public final TextView tvAwayCoach;

  @p0_2
  public final TextView tvAwayLineup;

  @p0_2
  public final TextView tvChartAwayTeam;

  @p0_2
  public final TextView tvChartHomeTeam;

  @p0_2
  public final TextView tvHomeCoach;

  @p0_2
  public final TextView tvHomeLineup;

  @p0_2
  public final TextView tvHumidity;

  @p0_2
  public final TextView tvLabel;

  @p0_2
  public final TextView tvPrompt;

  @p0_2
  public final TextView tvRefereeName;

  @p0_2
  public final TextView tvStadium;

  @p0_2
  public final TextView tvTemperature;

  @p0_2
  public final View vCenter;

  @p0_2
  public final LinearLayout weatherLayout;

  /**
   * Arguments are matched by position and many share a type. A swapped pair of TextViews or
   * LinearLayouts would compile and bind the wrong view, so this order must match the call at the
   * end of bind.
   */
  private LayoutMatchLineupChartBinding(@p0_2 LinearLayout rootView,
      @p0_2 LineupChartView awayContainer, @p0_2 ConstraintLayout awayLayout,
      @p0_2 TextView awayPrice, @p0_2 LinearLayout awayTeamLayout,
      @r0_2 View bottomSpace, @p0_2 LinearLayout chartEmptyLayout,
      @p0_2 ConstraintLayout chartLayout, @r0_2 SwitchCompat chartSwitch,
      @r0_2 ConstraintLayout extraLayout, @p0_2 LineupChartView homeContainer,
      @p0_2 ConstraintLayout homeLayout, @p0_2 TextView homePrice,
      @p0_2 LinearLayout homeTeamLayout, @p0_2 LinearLayout humidityLayout,
      @p0_2 ImageView imRefereeName, @p0_2 ImageView imTemperature,
      @r0_2 CompTabBar indicator, @p0_2 RoundedImageView ivChartAwayTeam,
      @p0_2 RoundedImageView ivChartBg, @p0_2 RoundedImageView ivChartHomeTeam,
      @p0_2 ImageView ivHumidity, @p0_2 ImageView ivStadium,
      @p0_2 LinearLayout refereeLayout, @r0_2 View topSpace, @p0_2 TextView tvAwayCoach,
      @p0_2 TextView tvAwayLineup, @p0_2 TextView tvChartAwayTeam,
      @p0_2 TextView tvChartHomeTeam, @p0_2 TextView tvHomeCoach,
      @p0_2 TextView tvHomeLineup, @p0_2 TextView tvHumidity, @p0_2 TextView tvLabel,
      @p0_2 TextView tvPrompt, @p0_2 TextView tvRefereeName, @p0_2 TextView tvStadium,
      @p0_2 TextView tvTemperature, @p0_2 View vCenter,
      @p0_2 LinearLayout weatherLayout) {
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

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutMatchLineupChartBinding inflate(@p0_2 LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutMatchLineupChartBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With attach on, it would return the parent rather
    // than this layout's root, and bind would search the wrong tree. Passing parent still lets the
    // root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.layout_match_lineup_chart, parent, false);
    // Attaching with a null parent throws NullPointerException at addView, so attachToParent set
    // to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutMatchLineupChartBinding bind(@p0_2 View rootView) {
    // A missing required view leaves the block with its id still in "id".
    int id;
    // Every required lookup that fails breaks out of this block, so reaching the code after it
    // always means a view was missing. Only the path where every required view is found returns
    // from inside the block.
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that failed.
      // A new required view must follow the same set-then-check order, or the error will report
      // the previous view's id.
      id = R.ViewIds.awayContainer;
      LineupChartView awayContainer = (LineupChartView) c_2.a(rootView, id);
      if (awayContainer == null) {
        break missingId;
      }

      id = R.ViewIds.awayLayout;
      ConstraintLayout awayLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (awayLayout == null) {
        break missingId;
      }

      id = R.ViewIds.awayPrice;
      TextView awayPrice = (TextView) c_2.a(rootView, id);
      if (awayPrice == null) {
        break missingId;
      }

      id = R.ViewIds.awayTeamLayout;
      LinearLayout awayTeamLayout = (LinearLayout) c_2.a(rootView, id);
      if (awayTeamLayout == null) {
        break missingId;
      }

      // This view is optional. There is no null check, so binding succeeds without it and the
      // field holds null. The same is true of chartSwitch, extraLayout, indicator and topSpace.
      id = R.ViewIds.bottomSpace;
      View bottomSpace = c_2.a(rootView, id);

      id = R.ViewIds.chartEmptyLayout;
      LinearLayout chartEmptyLayout = (LinearLayout) c_2.a(rootView, id);
      if (chartEmptyLayout == null) {
        break missingId;
      }

      id = R.ViewIds.chartLayout;
      ConstraintLayout chartLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.ViewIds.chartSwitch;
      SwitchCompat chartSwitch = (SwitchCompat) c_2.a(rootView, id);

      id = R.ViewIds.extraLayout;
      ConstraintLayout extraLayout = (ConstraintLayout) c_2.a(rootView, id);

      id = R.ViewIds.homeContainer;
      LineupChartView homeContainer = (LineupChartView) c_2.a(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.ViewIds.homeLayout;
      ConstraintLayout homeLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.ViewIds.homePrice;
      TextView homePrice = (TextView) c_2.a(rootView, id);
      if (homePrice == null) {
        break missingId;
      }

      id = R.ViewIds.homeTeamLayout;
      LinearLayout homeTeamLayout = (LinearLayout) c_2.a(rootView, id);
      if (homeTeamLayout == null) {
        break missingId;
      }

      id = R.ViewIds.humidityLayout;
      LinearLayout humidityLayout = (LinearLayout) c_2.a(rootView, id);
      if (humidityLayout == null) {
        break missingId;
      }

      id = R.ViewIds.imRefereeName;
      ImageView imRefereeName = (ImageView) c_2.a(rootView, id);
      if (imRefereeName == null) {
        break missingId;
      }

      id = R.ViewIds.imTemperature;
      ImageView imTemperature = (ImageView) c_2.a(rootView, id);
      if (imTemperature == null) {
        break missingId;
      }

      id = R.ViewIds.indicator;
      CompTabBar indicator = (CompTabBar) c_2.a(rootView, id);

      id = R.ViewIds.ivChartAwayTeam;
      RoundedImageView ivChartAwayTeam = (RoundedImageView) c_2.a(rootView, id);
      if (ivChartAwayTeam == null) {
        break missingId;
      }

      id = R.ViewIds.ivChartBg;
      RoundedImageView ivChartBg = (RoundedImageView) c_2.a(rootView, id);
      if (ivChartBg == null) {
        break missingId;
      }

      id = R.ViewIds.ivChartHomeTeam;
      RoundedImageView ivChartHomeTeam = (RoundedImageView) c_2.a(rootView, id);
      if (ivChartHomeTeam == null) {
        break missingId;
      }

      id = R.ViewIds.ivHumidity;
      ImageView ivHumidity = (ImageView) c_2.a(rootView, id);
      if (ivHumidity == null) {
        break missingId;
      }

      id = R.ViewIds.ivStadium;
      ImageView ivStadium = (ImageView) c_2.a(rootView, id);
      if (ivStadium == null) {
        break missingId;
      }

      id = R.ViewIds.refereeLayout;
      LinearLayout refereeLayout = (LinearLayout) c_2.a(rootView, id);
      if (refereeLayout == null) {
        break missingId;
      }

      id = R.ViewIds.topSpace;
      View topSpace = c_2.a(rootView, id);

      id = R.ViewIds.tvAwayCoach;
      TextView tvAwayCoach = (TextView) c_2.a(rootView, id);
      if (tvAwayCoach == null) {
        break missingId;
      }

      id = R.ViewIds.tvAwayLineup;
      TextView tvAwayLineup = (TextView) c_2.a(rootView, id);
      if (tvAwayLineup == null) {
        break missingId;
      }

      id = R.ViewIds.tvChartAwayTeam;
      TextView tvChartAwayTeam = (TextView) c_2.a(rootView, id);
      if (tvChartAwayTeam == null) {
        break missingId;
      }

      id = R.ViewIds.tvChartHomeTeam;
      TextView tvChartHomeTeam = (TextView) c_2.a(rootView, id);
      if (tvChartHomeTeam == null) {
        break missingId;
      }

      id = R.ViewIds.tvHomeCoach;
      TextView tvHomeCoach = (TextView) c_2.a(rootView, id);
      if (tvHomeCoach == null) {
        break missingId;
      }

      id = R.ViewIds.tvHomeLineup;
      TextView tvHomeLineup = (TextView) c_2.a(rootView, id);
      if (tvHomeLineup == null) {
        break missingId;
      }

      id = R.ViewIds.tvHumidity;
      TextView tvHumidity = (TextView) c_2.a(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.ViewIds.tvLabel;
      TextView tvLabel = (TextView) c_2.a(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tvPrompt;
      TextView tvPrompt = (TextView) c_2.a(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.ViewIds.tvRefereeName;
      TextView tvRefereeName = (TextView) c_2.a(rootView, id);
      if (tvRefereeName == null) {
        break missingId;
      }

      id = R.ViewIds.tvStadium;
      TextView tvStadium = (TextView) c_2.a(rootView, id);
      if (tvStadium == null) {
        break missingId;
      }

      id = R.ViewIds.tvTemperature;
      TextView tvTemperature = (TextView) c_2.a(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.ViewIds.vCenter;
      // vCenter is a plain View with no cast, but it is still required.
      View vCenter = c_2.a(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.ViewIds.weatherLayout;
      LinearLayout weatherLayout = (LinearLayout) c_2.a(rootView, id);
      if (weatherLayout == null) {
        break missingId;
      }

      // Binding a root of any type other than LinearLayout throws ClassCastException here instead
      // of the missing-view error.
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
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
