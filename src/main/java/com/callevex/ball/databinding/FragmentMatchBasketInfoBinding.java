package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.callevex.ball.R;
import com.callevex.ball.widget.MatchBasketClassTabBar;
import com.callevex.ball.widget.PlayerStatsView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the views of fragment_match_basket_info, plus a nested binding for the included tip
 * layout. Every reference is resolved once in bind.
 */
public final class FragmentMatchBasketInfoBinding implements b_2 {
  @p0_2
  private final FrameLayout rootView;

  @p0_2
  public final PlayerStatsView awayPlayerView;

  @p0_2
  public final MatchBasketClassTabBar classIndicator;

  @p0_2
  public final LinearLayout contentLayout;

  @p0_2
  public final LinearLayout eventEmptyLayout;

  @p0_2
  public final ShapeFrameLayout eventLayout;

  @p0_2
  public final PlayerStatsView homePlayerView;

  @p0_2
  public final ImageView ivPercentExpand;

  @p0_2
  public final LinearLayout percentExpandLayout;

  @p0_2
  public final LinearLayout percentLayout;

  @p0_2
  public final SmartRefreshLayout refreshLayout;

  @p0_2
  public final RecyclerView rvDynamic;

  @p0_2
  public final RecyclerView rvEvent;

  @p0_2
  public final RecyclerView rvPercent;

  @p0_2
  public final LinearLayout scoreLayout;

  /**
   * This is a binding for an included layout, not a view. Its own views are reached through its
   * fields, and its root is the view found under the tipLayout id.
   */
  @p0_2
  public final LayoutMatchBasketBottomTipBinding tipLayout;

  @p0_2
  public final TextView tvAwayScoreNd;

  @p0_2
  public final TextView tvAwayScoreRd;

  @p0_2
  public final TextView tvAwayScoreSt;

  @p0_2
  public final TextView tvAwayScoreTh;

  @p0_2
  public final TextView tvAwayScoreTotal;

  @p0_2
  public final TextView tvAwayTeam;

  @p0_2
  public final TextView tvCurClass;

  @p0_2
  public final TextView tvHomeScoreNd;

  @p0_2
  public final TextView tvHomeScoreRd;

  @p0_2
  public final TextView tvHomeScoreSt;

  @p0_2
  public final TextView tvHomeScoreTh;

  @p0_2
  public final TextView tvHomeScoreTotal;

  @p0_2
  public final TextView tvHomeTeam;

  @p0_2
  public final TextView tvPercentExpand;

  @p0_2
  public final TextView tvTotalScore;

  @p0_2
  public final View vLine;

  private FragmentMatchBasketInfoBinding(@p0_2 FrameLayout rootView,
      @p0_2 PlayerStatsView awayPlayerView, @p0_2 MatchBasketClassTabBar classIndicator,
      @p0_2 LinearLayout contentLayout, @p0_2 LinearLayout eventEmptyLayout,
      @p0_2 ShapeFrameLayout eventLayout, @p0_2 PlayerStatsView homePlayerView,
      @p0_2 ImageView ivPercentExpand, @p0_2 LinearLayout percentExpandLayout,
      @p0_2 LinearLayout percentLayout, @p0_2 SmartRefreshLayout refreshLayout,
      @p0_2 RecyclerView rvDynamic, @p0_2 RecyclerView rvEvent,
      @p0_2 RecyclerView rvPercent, @p0_2 LinearLayout scoreLayout,
      @p0_2 LayoutMatchBasketBottomTipBinding tipLayout, @p0_2 TextView tvAwayScoreNd,
      @p0_2 TextView tvAwayScoreRd, @p0_2 TextView tvAwayScoreSt,
      @p0_2 TextView tvAwayScoreTh, @p0_2 TextView tvAwayScoreTotal,
      @p0_2 TextView tvAwayTeam, @p0_2 TextView tvCurClass, @p0_2 TextView tvHomeScoreNd,
      @p0_2 TextView tvHomeScoreRd, @p0_2 TextView tvHomeScoreSt,
      @p0_2 TextView tvHomeScoreTh, @p0_2 TextView tvHomeScoreTotal,
      @p0_2 TextView tvHomeTeam, @p0_2 TextView tvPercentExpand,
      @p0_2 TextView tvTotalScore, @p0_2 View vLine) {
    this.rootView = rootView;
    this.awayPlayerView = awayPlayerView;
    this.classIndicator = classIndicator;
    this.contentLayout = contentLayout;
    this.eventEmptyLayout = eventEmptyLayout;
    this.eventLayout = eventLayout;
    this.homePlayerView = homePlayerView;
    this.ivPercentExpand = ivPercentExpand;
    this.percentExpandLayout = percentExpandLayout;
    this.percentLayout = percentLayout;
    this.refreshLayout = refreshLayout;
    this.rvDynamic = rvDynamic;
    this.rvEvent = rvEvent;
    this.rvPercent = rvPercent;
    this.scoreLayout = scoreLayout;
    this.tipLayout = tipLayout;
    this.tvAwayScoreNd = tvAwayScoreNd;
    this.tvAwayScoreRd = tvAwayScoreRd;
    this.tvAwayScoreSt = tvAwayScoreSt;
    this.tvAwayScoreTh = tvAwayScoreTh;
    this.tvAwayScoreTotal = tvAwayScoreTotal;
    this.tvAwayTeam = tvAwayTeam;
    this.tvCurClass = tvCurClass;
    this.tvHomeScoreNd = tvHomeScoreNd;
    this.tvHomeScoreRd = tvHomeScoreRd;
    this.tvHomeScoreSt = tvHomeScoreSt;
    this.tvHomeScoreTh = tvHomeScoreTh;
    this.tvHomeScoreTotal = tvHomeScoreTotal;
    this.tvHomeTeam = tvHomeTeam;
    this.tvPercentExpand = tvPercentExpand;
    this.tvTotalScore = tvTotalScore;
    this.vLine = vLine;
  }

  @Override
  @p0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static FragmentMatchBasketInfoBinding inflate(@p0_2 LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root of the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static FragmentMatchBasketInfoBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view the inflated root, since the inflater would otherwise
    // return the parent. Attaching is done separately below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_match_basket_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static FragmentMatchBasketInfoBinding bind(@p0_2 View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block, leaving id set to the missing view. Only the
    // earliest missing view in this order is reported, so reordering these steps changes which
    // name the error shows.
    missingId: {
      id = R.ViewIds.awayPlayerView;
      PlayerStatsView awayPlayerView = c_2.a(rootView, id);
      if (awayPlayerView == null) {
        break missingId;
      }

      id = R.ViewIds.classIndicator;
      MatchBasketClassTabBar classIndicator = c_2.a(rootView, id);
      if (classIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.contentLayout;
      LinearLayout contentLayout = c_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.ViewIds.eventEmptyLayout;
      LinearLayout eventEmptyLayout = c_2.a(rootView, id);
      if (eventEmptyLayout == null) {
        break missingId;
      }

      id = R.ViewIds.eventLayout;
      ShapeFrameLayout eventLayout = c_2.a(rootView, id);
      if (eventLayout == null) {
        break missingId;
      }

      id = R.ViewIds.homePlayerView;
      PlayerStatsView homePlayerView = c_2.a(rootView, id);
      if (homePlayerView == null) {
        break missingId;
      }

      id = R.ViewIds.ivPercentExpand;
      ImageView ivPercentExpand = c_2.a(rootView, id);
      if (ivPercentExpand == null) {
        break missingId;
      }

      id = R.ViewIds.percentExpandLayout;
      LinearLayout percentExpandLayout = c_2.a(rootView, id);
      if (percentExpandLayout == null) {
        break missingId;
      }

      id = R.ViewIds.percentLayout;
      LinearLayout percentLayout = c_2.a(rootView, id);
      if (percentLayout == null) {
        break missingId;
      }

      id = R.ViewIds.refreshLayout;
      SmartRefreshLayout refreshLayout = c_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rvDynamic;
      RecyclerView rvDynamic = c_2.a(rootView, id);
      if (rvDynamic == null) {
        break missingId;
      }

      id = R.ViewIds.rvEvent;
      RecyclerView rvEvent = c_2.a(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.ViewIds.rvPercent;
      RecyclerView rvPercent = c_2.a(rootView, id);
      if (rvPercent == null) {
        break missingId;
      }

      id = R.ViewIds.scoreLayout;
      LinearLayout scoreLayout = c_2.a(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tipLayout;
      // The include is looked up as a plain View because its type comes from the included layout,
      // not from this file.
      View tipLayout = c_2.a(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }
      // The nested bind runs before the lookups below. A view missing inside the included layout
      // throws from that bind with the inner id, so the missing-id handling of this method never
      // runs for it. It also preempts any later missing ids in this method.
      LayoutMatchBasketBottomTipBinding binding_tipLayout = LayoutMatchBasketBottomTipBinding.bind(tipLayout);

      id = R.ViewIds.tvAwayScoreNd;
      TextView tvAwayScoreNd = c_2.a(rootView, id);
      if (tvAwayScoreNd == null) {
        break missingId;
      }

      id = R.ViewIds.tvAwayScoreRd;
      TextView tvAwayScoreRd = c_2.a(rootView, id);
      if (tvAwayScoreRd == null) {
        break missingId;
      }

      id = R.ViewIds.tvAwayScoreSt;
      TextView tvAwayScoreSt = c_2.a(rootView, id);
      if (tvAwayScoreSt == null) {
        break missingId;
      }

      id = R.ViewIds.tvAwayScoreTh;
      TextView tvAwayScoreTh = c_2.a(rootView, id);
      if (tvAwayScoreTh == null) {
        break missingId;
      }

      id = R.ViewIds.tvAwayScoreTotal;
      TextView tvAwayScoreTotal = c_2.a(rootView, id);
      if (tvAwayScoreTotal == null) {
        break missingId;
      }

      id = R.ViewIds.tvAwayTeam;
      TextView tvAwayTeam = c_2.a(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.ViewIds.tvCurClass;
      TextView tvCurClass = c_2.a(rootView, id);
      if (tvCurClass == null) {
        break missingId;
      }

      id = R.ViewIds.tvHomeScoreNd;
      TextView tvHomeScoreNd = c_2.a(rootView, id);
      if (tvHomeScoreNd == null) {
        break missingId;
      }

      id = R.ViewIds.tvHomeScoreRd;
      TextView tvHomeScoreRd = c_2.a(rootView, id);
      if (tvHomeScoreRd == null) {
        break missingId;
      }

      id = R.ViewIds.tvHomeScoreSt;
      TextView tvHomeScoreSt = c_2.a(rootView, id);
      if (tvHomeScoreSt == null) {
        break missingId;
      }

      id = R.ViewIds.tvHomeScoreTh;
      TextView tvHomeScoreTh = c_2.a(rootView, id);
      if (tvHomeScoreTh == null) {
        break missingId;
      }

      id = R.ViewIds.tvHomeScoreTotal;
      TextView tvHomeScoreTotal = c_2.a(rootView, id);
      if (tvHomeScoreTotal == null) {
        break missingId;
      }

      id = R.ViewIds.tvHomeTeam;
      TextView tvHomeTeam = c_2.a(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.ViewIds.tvPercentExpand;
      TextView tvPercentExpand = c_2.a(rootView, id);
      if (tvPercentExpand == null) {
        break missingId;
      }

      id = R.ViewIds.tvTotalScore;
      TextView tvTotalScore = c_2.a(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.ViewIds.vLine;
      // Kept as a plain View, so any view type declared under this id is accepted.
      View vLine = c_2.a(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout; any other root type fails this cast with
      // ClassCastException. The nested binding is passed in place of the raw tipLayout view.
      return new FragmentMatchBasketInfoBinding((FrameLayout) rootView, awayPlayerView,
          classIndicator, contentLayout, eventEmptyLayout, eventLayout, homePlayerView,
          ivPercentExpand, percentExpandLayout, percentLayout, refreshLayout, rvDynamic, rvEvent,
          rvPercent, scoreLayout, binding_tipLayout, tvAwayScoreNd, tvAwayScoreRd, tvAwayScoreSt,
          tvAwayScoreTh, tvAwayScoreTotal, tvAwayTeam, tvCurClass, tvHomeScoreNd, tvHomeScoreRd,
          tvHomeScoreSt, tvHomeScoreTh, tvHomeScoreTotal, tvHomeTeam, tvPercentExpand, tvTotalScore,
          vLine);
    }
    // Reached only after a break, so id names the view that was not found. getResourceName throws
    // Resources.NotFoundException if the id is not known to the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
