/*
 * Binds the views of the activity_comp_team_info layout to typed fields so an activity can reach
 * them without repeated id lookups. Either inflate overload inflates the layout, may attach it to
 * a parent, and then passes the root to bind. bind looks up each required id among the root's
 * descendants in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. Only when every lookup succeeds does it call the private
 * constructor, which stores all references. The object never changes after that, and every field
 * points into the one view tree whose root getRoot returns.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.callevex.ball.R;
import com.callevex.ball.widget.MatchTabBar;
import com.callevex.ball.widget.ProgressWheel;
import com.callevex.ball.widget.PromptView;
import com.callevex.ball.widget.QuadrilateralView;
import com.callevex.ball.widget.SwipeViewPager;
import com.callevex.ball.widget.match.CompMatchActionBar;

/**
 * Implements ViewBinding so callers can treat the root in a generic way, for example with
 * setContentView(binding.getRoot()). The constructor is private, so instances come only from bind,
 * directly or through inflate.
 */
public final class ActivityCompTeamInfoBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot. bind casts it to ConstraintLayout, so the
   * layout file's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor. The non-null promise holds
   * because bind throws before constructing if any lookup returns null.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MatchTabBar indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeView ivPoster;

  @NonNull
  public final ImageView ivPosterLogo;

  @NonNull
  public final ImageView ivShortTeamLogo;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final QuadrilateralView maskView;

  @NonNull
  public final CompMatchActionBar matchActionBar;

  @NonNull
  public final ConstraintLayout posterLayout;

  /**
   * Looked up under R.id.progress_wheel, unlike the other fields whose ids match their names.
   * Renaming either the id or the field needs the matching lookup in bind changed by hand.
   */
  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final LinearLayout recentContainer;

  @NonNull
  public final LinearLayout recentLayout;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final ConstraintLayout shortTeamLayout;

  /**
   * Declared as a plain View, so whatever widget carries the statusBar id in the layout satisfies
   * the lookup.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout teamInfoLayout;

  @NonNull
  public final ConstraintLayout teamLayout;

  @NonNull
  public final LinearLayout teamRecordLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvCompRank;

  @NonNull
  public final TextView tvRecentLabel;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordLabel;

  @NonNull
  public final ShapeTextView tvSeason;

  @NonNull
  public final TextView tvShortTeamName;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamVenue;

  @NonNull
  public final SwipeViewPager vpContent;

  /**
   * Parameters are stored in the order they arrive, and the single call in bind passes them
   * positionally. Many parameters share a type (eight TextViews, seven LinearLayouts), so swapping
   * two arguments still compiles but binds a field to the wrong view.
   */
  private ActivityCompTeamInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout backLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MatchTabBar indicator,
      @NonNull ImageView ivBack, @NonNull ShapeView ivPoster, @NonNull ImageView ivPosterLogo,
      @NonNull ImageView ivShortTeamLogo, @NonNull ImageView ivTeamLogo,
      @NonNull LinearLayout loadingLayout, @NonNull QuadrilateralView maskView,
      @NonNull CompMatchActionBar matchActionBar, @NonNull ConstraintLayout posterLayout,
      @NonNull ProgressWheel progressWheel, @NonNull PromptView promptView,
      @NonNull LinearLayout rankLayout, @NonNull LinearLayout recentContainer,
      @NonNull LinearLayout recentLayout, @NonNull LinearLayout recordLayout,
      @NonNull ConstraintLayout shortTeamLayout, @NonNull View statusBar,
      @NonNull LinearLayout teamInfoLayout, @NonNull ConstraintLayout teamLayout,
      @NonNull LinearLayout teamRecordLayout, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvCompName,
      @NonNull TextView tvCompRank, @NonNull TextView tvRecentLabel, @NonNull TextView tvRecord,
      @NonNull TextView tvRecordLabel, @NonNull ShapeTextView tvSeason,
      @NonNull TextView tvShortTeamName, @NonNull TextView tvTeamName, @NonNull TextView tvTeamVenue,
      @NonNull SwipeViewPager vpContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backLayout = backLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivPoster = ivPoster;
    this.ivPosterLogo = ivPosterLogo;
    this.ivShortTeamLogo = ivShortTeamLogo;
    this.ivTeamLogo = ivTeamLogo;
    this.loadingLayout = loadingLayout;
    this.maskView = maskView;
    this.matchActionBar = matchActionBar;
    this.posterLayout = posterLayout;
    this.progressWheel = progressWheel;
    this.promptView = promptView;
    this.rankLayout = rankLayout;
    this.recentContainer = recentContainer;
    this.recentLayout = recentLayout;
    this.recordLayout = recordLayout;
    this.shortTeamLayout = shortTeamLayout;
    this.statusBar = statusBar;
    this.teamInfoLayout = teamInfoLayout;
    this.teamLayout = teamLayout;
    this.teamRecordLayout = teamRecordLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvCompName = tvCompName;
    this.tvCompRank = tvCompRank;
    this.tvRecentLabel = tvRecentLabel;
    this.tvRecord = tvRecord;
    this.tvRecordLabel = tvRecordLabel;
    this.tvSeason = tvSeason;
    this.tvShortTeamName = tvShortTeamName;
    this.tvTeamName = tvTeamName;
    this.tvTeamVenue = tvTeamVenue;
    this.vpContent = vpContent;
  }

  /**
   * Returns the same ConstraintLayout object on every call, the one bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a parent and is not
   * attached. The caller places it, for example with setContentView.
   */
  @NonNull
  public static ActivityCompTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used to build the root's layout parameters even if attachToParent
   * is false. Passing true with a null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static ActivityCompTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set it would return the parent
    // instead of the layout root, and bind needs the layout root so that its cast and id lookups
    // work on this layout.
    View root = inflater.inflate(R.layout.activity_comp_team_info, parent, false);
    // Attaching happens here, before bind checks for missing views. If bind then throws, the root
    // stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView and their descendants, not
   * rootView itself. Each found view is held in a local that lives only inside the labeled block.
   * That way the constructor is reachable only after all of them are non-null.
   */
  @NonNull
  public static ActivityCompTeamInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run from appBarLayout through vpContent, and the first null ends the block. If
    // several views are missing, the message names the earliest in this order. For example, with
    // both toolbar and tvSeason absent, only toolbar is reported.
    missingId: {
      // Each id is stored before its lookup so that, after a break, id still holds the one that
      // failed; the message below depends on this.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backLayout;
      FrameLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      MatchTabBar indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPoster;
      ShapeView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.ivPosterLogo;
      ImageView ivPosterLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterLogo == null) {
        break missingId;
      }

      id = R.id.ivShortTeamLogo;
      ImageView ivShortTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShortTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.maskView;
      QuadrilateralView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.matchActionBar;
      CompMatchActionBar matchActionBar = ViewBindings.findChildViewById(rootView, id);
      if (matchActionBar == null) {
        break missingId;
      }

      id = R.id.posterLayout;
      ConstraintLayout posterLayout = ViewBindings.findChildViewById(rootView, id);
      if (posterLayout == null) {
        break missingId;
      }

      // The lookup uses the resource id progress_wheel while the local and field are named
      // progressWheel.
      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.rankLayout;
      LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.recentContainer;
      LinearLayout recentContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentContainer == null) {
        break missingId;
      }

      id = R.id.recentLayout;
      LinearLayout recentLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentLayout == null) {
        break missingId;
      }

      id = R.id.recordLayout;
      LinearLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.shortTeamLayout;
      ConstraintLayout shortTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortTeamLayout == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // Any view type with this id is accepted, since the lookup asks only for View.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.teamInfoLayout;
      LinearLayout teamInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamInfoLayout == null) {
        break missingId;
      }

      id = R.id.teamLayout;
      ConstraintLayout teamLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout == null) {
        break missingId;
      }

      id = R.id.teamRecordLayout;
      LinearLayout teamRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamRecordLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar here is the androidx.appcompat class from the imports, so a platform
      // android.widget.Toolbar with this id would fail the cast when assigned.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvCompName;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tvCompRank;
      TextView tvCompRank = ViewBindings.findChildViewById(rootView, id);
      if (tvCompRank == null) {
        break missingId;
      }

      id = R.id.tvRecentLabel;
      TextView tvRecentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentLabel == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvRecordLabel;
      TextView tvRecordLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordLabel == null) {
        break missingId;
      }

      id = R.id.tvSeason;
      ShapeTextView tvSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.tvShortTeamName;
      TextView tvShortTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortTeamName == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvTeamVenue;
      TextView tvTeamVenue = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamVenue == null) {
        break missingId;
      }

      id = R.id.vpContent;
      SwipeViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all lookups succeed, so a root of another
      // type passes every lookup and then throws ClassCastException here. The argument order
      // mirrors the constructor's parameter list.
      return new ActivityCompTeamInfoBinding((ConstraintLayout) rootView, appBarLayout, backLayout,
          coordinatorLayout, indicator, ivBack, ivPoster, ivPosterLogo, ivShortTeamLogo, ivTeamLogo,
          loadingLayout, maskView, matchActionBar, posterLayout, progressWheel, promptView,
          rankLayout, recentContainer, recentLayout, recordLayout, shortTeamLayout, statusBar,
          teamInfoLayout, teamLayout, teamRecordLayout, toolbar, toolbarLayout, tvCompName,
          tvCompRank, tvRecentLabel, tvRecord, tvRecordLabel, tvSeason, tvShortTeamName, tvTeamName,
          tvTeamVenue, vpContent);
    }
    // The message uses the full resource name in package:type/entry form, for example
    // "com.callevex.ball:id/toolbar". This names the missing view and not just its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object. The
    // local String can share the name missingId with the block label because Java keeps labels in
    // a separate namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
