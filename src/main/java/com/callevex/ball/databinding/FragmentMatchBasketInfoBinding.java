/*
 * Binds the fragment_match_basket_info layout, rooted in a FrameLayout, to a holder of thirty-one
 * child references. These include three RecyclerViews, two PlayerStatsView widgets, a
 * MatchBasketClassTabBar, a SmartRefreshLayout, a ShapeFrameLayout, fifteen TextViews and one
 * nested binding for an included tip layout. Data flows one way: inflate produces the view tree,
 * bind walks it by id in a fixed order, and the private constructor stores the results. The first
 * id that cannot be found stops the walk and is reported by resource name in a
 * NullPointerException, so a holder is never built with a missing field.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMatchBasketInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's PlayerStatsView rather than a platform view, so callers reach that widget's
   * own methods without a cast; homePlayerView below has the same type.
   */
  @NonNull
  public final PlayerStatsView awayPlayerView;

  @NonNull
  public final MatchBasketClassTabBar classIndicator;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout eventEmptyLayout;

  /**
   * Held as a ShapeFrameLayout from the com.hjq.shape library, so its own methods are available
   * without a cast.
   */
  @NonNull
  public final ShapeFrameLayout eventLayout;

  @NonNull
  public final PlayerStatsView homePlayerView;

  @NonNull
  public final ImageView ivPercentExpand;

  @NonNull
  public final LinearLayout percentExpandLayout;

  @NonNull
  public final LinearLayout percentLayout;

  /**
   * Held as a SmartRefreshLayout from the com.scwang.smart.refresh library, found by id like any
   * other child and exposed with its concrete type.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final RecyclerView rvPercent;

  @NonNull
  public final LinearLayout scoreLayout;

  /**
   * Unlike the other fields, this is not a view but a LayoutMatchBasketBottomTipBinding that wraps
   * the view found under R.id.tipLayout, so the tip's views are reached through this binding.
   */
  @NonNull
  public final LayoutMatchBasketBottomTipBinding tipLayout;

  /**
   * The five away-side score TextViews below and the five home-side ones mirror each other by
   * suffix: Nd, Rd, St, Th and Total.
   */
  @NonNull
  public final TextView tvAwayScoreNd;

  @NonNull
  public final TextView tvAwayScoreRd;

  @NonNull
  public final TextView tvAwayScoreSt;

  @NonNull
  public final TextView tvAwayScoreTh;

  @NonNull
  public final TextView tvAwayScoreTotal;

  @NonNull
  public final TextView tvAwayTeam;

  @NonNull
  public final TextView tvCurClass;

  @NonNull
  public final TextView tvHomeScoreNd;

  @NonNull
  public final TextView tvHomeScoreRd;

  @NonNull
  public final TextView tvHomeScoreSt;

  @NonNull
  public final TextView tvHomeScoreTh;

  @NonNull
  public final TextView tvHomeScoreTotal;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvPercentExpand;

  @NonNull
  public final TextView tvTotalScore;

  /**
   * Held as a bare View, so any widget class placed under R.id.vLine satisfies bind, since no cast
   * narrower than View is applied.
   */
  @NonNull
  public final View vLine;

  /**
   * Private and reached only from bind, which supplies every argument after a null check. The
   * parameter order matches both the field list and the return statement in bind, so adding a view
   * means editing all three places consistently.
   */
  private FragmentMatchBasketInfoBinding(@NonNull FrameLayout rootView,
      @NonNull PlayerStatsView awayPlayerView, @NonNull MatchBasketClassTabBar classIndicator,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout eventEmptyLayout,
      @NonNull ShapeFrameLayout eventLayout, @NonNull PlayerStatsView homePlayerView,
      @NonNull ImageView ivPercentExpand, @NonNull LinearLayout percentExpandLayout,
      @NonNull LinearLayout percentLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvDynamic, @NonNull RecyclerView rvEvent,
      @NonNull RecyclerView rvPercent, @NonNull LinearLayout scoreLayout,
      @NonNull LayoutMatchBasketBottomTipBinding tipLayout, @NonNull TextView tvAwayScoreNd,
      @NonNull TextView tvAwayScoreRd, @NonNull TextView tvAwayScoreSt,
      @NonNull TextView tvAwayScoreTh, @NonNull TextView tvAwayScoreTotal,
      @NonNull TextView tvAwayTeam, @NonNull TextView tvCurClass, @NonNull TextView tvHomeScoreNd,
      @NonNull TextView tvHomeScoreRd, @NonNull TextView tvHomeScoreSt,
      @NonNull TextView tvHomeScoreTh, @NonNull TextView tvHomeScoreTotal,
      @NonNull TextView tvHomeTeam, @NonNull TextView tvPercentExpand,
      @NonNull TextView tvTotalScore, @NonNull View vLine) {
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
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchBasketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so the root's layout_* attributes have no container to
    // resolve against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchBasketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attachment happens through the addView below, which
    // throws a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_match_basket_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated roots and roots bound directly by callers share the same validation path in
    // bind.
    return bind(root);
  }

  @NonNull
  public static FragmentMatchBasketInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The normal path returns from inside this block, and only a break, taken on the first failed
    // lookup, reaches the throw after it. For example, a layout missing both rvEvent and vLine
    // reports rvEvent, because rvEvent is checked first.
    missingId: {
      id = R.id.awayPlayerView;
      PlayerStatsView awayPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayerView == null) {
        break missingId;
      }

      id = R.id.classIndicator;
      // The typed assignment casts the found view, so a view of another class under this id raises
      // a ClassCastException instead of the missing-view error.
      MatchBasketClassTabBar classIndicator = ViewBindings.findChildViewById(rootView, id);
      if (classIndicator == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.eventEmptyLayout;
      LinearLayout eventEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventEmptyLayout == null) {
        break missingId;
      }

      id = R.id.eventLayout;
      ShapeFrameLayout eventLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventLayout == null) {
        break missingId;
      }

      id = R.id.homePlayerView;
      PlayerStatsView homePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerView == null) {
        break missingId;
      }

      id = R.id.ivPercentExpand;
      ImageView ivPercentExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivPercentExpand == null) {
        break missingId;
      }

      id = R.id.percentExpandLayout;
      LinearLayout percentExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentExpandLayout == null) {
        break missingId;
      }

      id = R.id.percentLayout;
      LinearLayout percentLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvDynamic;
      RecyclerView rvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamic == null) {
        break missingId;
      }

      id = R.id.rvEvent;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.rvPercent;
      RecyclerView rvPercent = ViewBindings.findChildViewById(rootView, id);
      if (rvPercent == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      // The included tip layout is first found as a plain View and checked for null like the rest,
      // and only then wrapped.
      id = R.id.tipLayout;
      View tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }
      // Wrapping happens mid-walk, before the away and home score views are looked up. If
      // LayoutMatchBasketBottomTipBinding.bind throws, that exception therefore surfaces ahead of
      // any later missing-view error.
      LayoutMatchBasketBottomTipBinding binding_tipLayout = LayoutMatchBasketBottomTipBinding.bind(tipLayout);

      id = R.id.tvAwayScoreNd;
      TextView tvAwayScoreNd = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScoreNd == null) {
        break missingId;
      }

      id = R.id.tvAwayScoreRd;
      TextView tvAwayScoreRd = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScoreRd == null) {
        break missingId;
      }

      id = R.id.tvAwayScoreSt;
      TextView tvAwayScoreSt = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScoreSt == null) {
        break missingId;
      }

      id = R.id.tvAwayScoreTh;
      TextView tvAwayScoreTh = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScoreTh == null) {
        break missingId;
      }

      id = R.id.tvAwayScoreTotal;
      TextView tvAwayScoreTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScoreTotal == null) {
        break missingId;
      }

      id = R.id.tvAwayTeam;
      TextView tvAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvCurClass;
      TextView tvCurClass = ViewBindings.findChildViewById(rootView, id);
      if (tvCurClass == null) {
        break missingId;
      }

      id = R.id.tvHomeScoreNd;
      TextView tvHomeScoreNd = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScoreNd == null) {
        break missingId;
      }

      id = R.id.tvHomeScoreRd;
      TextView tvHomeScoreRd = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScoreRd == null) {
        break missingId;
      }

      id = R.id.tvHomeScoreSt;
      TextView tvHomeScoreSt = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScoreSt == null) {
        break missingId;
      }

      id = R.id.tvHomeScoreTh;
      TextView tvHomeScoreTh = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScoreTh == null) {
        break missingId;
      }

      id = R.id.tvHomeScoreTotal;
      TextView tvHomeScoreTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScoreTotal == null) {
        break missingId;
      }

      id = R.id.tvHomeTeam;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvPercentExpand;
      TextView tvPercentExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentExpand == null) {
        break missingId;
      }

      id = R.id.tvTotalScore;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root class throws a ClassCastException here,
      // after all thirty-one children were already found.
      return new FragmentMatchBasketInfoBinding((FrameLayout) rootView, awayPlayerView,
          classIndicator, contentLayout, eventEmptyLayout, eventLayout, homePlayerView,
          ivPercentExpand, percentExpandLayout, percentLayout, refreshLayout, rvDynamic, rvEvent,
          rvPercent, scoreLayout, binding_tipLayout, tvAwayScoreNd, tvAwayScoreRd, tvAwayScoreSt,
          tvAwayScoreTh, tvAwayScoreTotal, tvAwayTeam, tvCurClass, tvHomeScoreNd, tvHomeScoreRd,
          tvHomeScoreSt, tvHomeScoreTh, tvHomeScoreTotal, tvHomeTeam, tvPercentExpand, tvTotalScore,
          vLine);
    }
    // id still holds the value assigned just before the failed lookup; for example, a missing
    // tvCurClass leaves R.id.tvCurClass in id, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
