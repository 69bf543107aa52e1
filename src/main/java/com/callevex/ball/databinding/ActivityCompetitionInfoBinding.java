/*
 * Wraps the inflated activity_competition_info layout in an object holding the root
 * ConstraintLayout and a typed, non-null reference to each of thirty named child views. Callers
 * either inflate the layout through one of the two inflate overloads, both of which end in bind,
 * or call bind on a view tree they already have. bind resolves every id up front, so once an
 * instance exists no field needs a null check. If any one view is absent, no instance is built and
 * a NullPointerException naming the missing resource is thrown instead.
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
import com.callevex.ball.R;
import com.callevex.ball.widget.MatchTabBar;
import com.callevex.ball.widget.ProgressWheel;
import com.callevex.ball.widget.PromptView;
import com.callevex.ball.widget.SwipeViewPager;
import com.callevex.ball.widget.match.CompMatchActionBar;
import com.callevex.ball.widget.match.CompetitionProgressView;

/**
 * Instances come only from bind, because the constructor is private; every field is final, so a
 * binding always refers to the one view tree it was built from.
 */
public final class ActivityCompetitionInfoBinding implements ViewBinding {
  /**
   * This is the same object getRoot hands back: the view passed to bind, cast to ConstraintLayout
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final LinearLayout compInfoLayout;

  @NonNull
  public final ConstraintLayout compLayout;

  @NonNull
  public final LinearLayout compProgressLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final MatchTabBar indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompLogo;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivShortCompLogo;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final CompMatchActionBar matchActionBar;

  @NonNull
  public final CompetitionProgressView progressView;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final ConstraintLayout shortCompLayout;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id; callers needing a
   * subclass must cast it themselves.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvCompNameEn;

  @NonNull
  public final TextView tvEndDate;

  /**
   * ShapeTextView comes from the com.hjq.shape library rather than the platform; a view of another
   * class under this id makes bind fail with ClassCastException when the lookup result is
   * assigned.
   */
  @NonNull
  public final ShapeTextView tvSeason;

  @NonNull
  public final TextView tvShortCompName;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final SwipeViewPager vpContent;

  /**
   * Takes the already-resolved views in the same order as the field declarations and only stores
   * them, doing no checks of its own; it relies on bind to have rejected nulls.
   */
  private ActivityCompetitionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout backLayout,
      @NonNull LinearLayout compInfoLayout, @NonNull ConstraintLayout compLayout,
      @NonNull LinearLayout compProgressLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout followLayout, @NonNull MatchTabBar indicator, @NonNull ImageView ivBack,
      @NonNull ImageView ivCompLogo, @NonNull ImageView ivFollow, @NonNull ImageView ivPoster,
      @NonNull ImageView ivShortCompLogo, @NonNull LinearLayout loadingLayout,
      @NonNull CompMatchActionBar matchActionBar, @NonNull CompetitionProgressView progressView,
      @NonNull ProgressWheel progressWheel, @NonNull PromptView promptView,
      @NonNull LinearLayout shareLayout, @NonNull ConstraintLayout shortCompLayout,
      @NonNull View statusBar, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvCompName,
      @NonNull TextView tvCompNameEn, @NonNull TextView tvEndDate,
      @NonNull ShapeTextView tvSeason, @NonNull TextView tvShortCompName,
      @NonNull TextView tvStartDate, @NonNull SwipeViewPager vpContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backLayout = backLayout;
    this.compInfoLayout = compInfoLayout;
    this.compLayout = compLayout;
    this.compProgressLayout = compProgressLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.followLayout = followLayout;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivCompLogo = ivCompLogo;
    this.ivFollow = ivFollow;
    this.ivPoster = ivPoster;
    this.ivShortCompLogo = ivShortCompLogo;
    this.loadingLayout = loadingLayout;
    this.matchActionBar = matchActionBar;
    this.progressView = progressView;
    this.progressWheel = progressWheel;
    this.promptView = promptView;
    this.shareLayout = shareLayout;
    this.shortCompLayout = shortCompLayout;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvCompName = tvCompName;
    this.tvCompNameEn = tvCompNameEn;
    this.tvEndDate = tvEndDate;
    this.tvSeason = tvSeason;
    this.tvShortCompName = tvShortCompName;
    this.tvStartDate = tvStartDate;
    this.vpContent = vpContent;
  }

  /**
   * Returns the stored root rather than looking it up again, so the result is the same object on
   * every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root is detached until the caller
   * adds it somewhere. With a null parent, the inflater does not turn the root's layout_
   * attributes into LayoutParams.
   */
  @NonNull
  public static ActivityCompetitionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetitionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but always giving false for attaching lets the inflater build
    // LayoutParams suited to that parent while leaving the adding to the next step. This keeps the
    // returned view as the layout root, since inflating with attach true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_competition_info, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so if bind throws for a missing view the
    // root stays attached.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one made by inflate here; it looks up all thirty ids in a
   * fixed order, then casts rootView to ConstraintLayout. Example: if the tree has appBarLayout
   * and backLayout but no compInfoLayout, id is left at R.id.compInfoLayout and the break skips
   * the return. The exception then names that resource, and later ids are never looked up.
   */
  @NonNull
  public static ActivityCompetitionInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call without a
    // flag or nested ifs. id is assigned before each lookup, so when the block is left it always
    // holds the id that failed.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView, not rootView itself, so an id
      // placed on the root view would count as missing here.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backLayout;
      FrameLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.compInfoLayout;
      LinearLayout compInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (compInfoLayout == null) {
        break missingId;
      }

      id = R.id.compLayout;
      ConstraintLayout compLayout = ViewBindings.findChildViewById(rootView, id);
      if (compLayout == null) {
        break missingId;
      }

      id = R.id.compProgressLayout;
      LinearLayout compProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (compProgressLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.followLayout;
      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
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

      id = R.id.ivCompLogo;
      ImageView ivCompLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompLogo == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivPoster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.ivShortCompLogo;
      ImageView ivShortCompLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShortCompLogo == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.matchActionBar;
      CompMatchActionBar matchActionBar = ViewBindings.findChildViewById(rootView, id);
      if (matchActionBar == null) {
        break missingId;
      }

      id = R.id.progressView;
      CompetitionProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The resource id is progress_wheel while the field is progressWheel; renaming the id in the
      // layout means changing this constant too, since it must exist for the code to compile.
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

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.shortCompLayout;
      ConstraintLayout shortCompLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortCompLayout == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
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

      id = R.id.tvCompNameEn;
      TextView tvCompNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvCompNameEn == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvSeason;
      ShapeTextView tvSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.tvShortCompName;
      TextView tvShortCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortCompName == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.vpContent;
      SwipeViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned views. The cast throws ClassCastException if
      // the tree's root is not a ConstraintLayout, and it runs only after every lookup has already
      // succeeded.
      return new ActivityCompetitionInfoBinding((ConstraintLayout) rootView, appBarLayout,
          backLayout, compInfoLayout, compLayout, compProgressLayout, coordinatorLayout,
          followLayout, indicator, ivBack, ivCompLogo, ivFollow, ivPoster, ivShortCompLogo,
          loadingLayout, matchActionBar, progressView, progressWheel, promptView, shareLayout,
          shortCompLayout, statusBar, toolbar, toolbarLayout, tvCompName, tvCompNameEn, tvEndDate,
          tvSeason, tvShortCompName, tvStartDate, vpContent);
    }
    // getResourceName turns the stored int id into its full package:type/entry name, so the
    // message says which view was absent rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returned as null, so callers never receive a
    // partly filled binding; nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
