/*
 * Binds the activity_comp_player_info layout to typed fields, so callers reach its views without
 * repeated id lookups. An instance comes from one of the two inflate methods, or from bind when
 * the view tree already exists, and both inflate paths end in bind. bind resolves all 35 child
 * views by id in a fixed order and only then calls the private constructor, so a returned object
 * never holds a null view. If a layout lacks any of those ids, or its root is not a
 * ConstraintLayout, bind throws instead of returning a partial binding.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.MatchTabBar;
import com.callevex.ball.widget.ProgressWheel;
import com.callevex.ball.widget.PromptView;
import com.callevex.ball.widget.SwipeViewPager;

/**
 * Holds references only and changes no view after construction. State such as text or visibility
 * lives in the views themselves, and whoever holds the binding changes it.
 */
public final class ActivityCompPlayerInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires. It is the
   * same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final MatchTabBar indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCountryLogo;

  @NonNull
  public final RoundedImageView ivPlayerLogo;

  @NonNull
  public final ShapeView ivPoster;

  @NonNull
  public final ImageView ivPosterLogo;

  @NonNull
  public final RoundedImageView ivShortPlayerLogo;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LinearLayout marketLayout;

  @NonNull
  public final LinearLayout playerInfoLayout;

  @NonNull
  public final LinearLayout playerRecordLayout;

  @NonNull
  public final LinearLayout positionLayout;

  @NonNull
  public final ConstraintLayout posterLayout;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final ConstraintLayout shortPlayerLayout;

  /**
   * Typed as plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final ConstraintLayout teamLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvMarketUnit;

  @NonNull
  public final TextView tvPlayerIntro;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPlayerNameEn;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionLabel;

  @NonNull
  public final ShapeTextView tvSeason;

  @NonNull
  public final TextView tvShortPlayerName;

  @NonNull
  public final SwipeViewPager vpContent;

  /**
   * Private, so bind is the single place where instances are made. Each argument is stored without
   * checks because bind has already rejected nulls. To add a view, add a field, a parameter, an
   * assignment here and a lookup in bind, and keep the constructor call in bind in the same order
   * as these parameters.
   */
  private ActivityCompPlayerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout backLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout countryLayout,
      @NonNull MatchTabBar indicator, @NonNull ImageView ivBack, @NonNull ImageView ivCountryLogo,
      @NonNull RoundedImageView ivPlayerLogo, @NonNull ShapeView ivPoster,
      @NonNull ImageView ivPosterLogo, @NonNull RoundedImageView ivShortPlayerLogo,
      @NonNull LinearLayout loadingLayout, @NonNull LinearLayout marketLayout,
      @NonNull LinearLayout playerInfoLayout, @NonNull LinearLayout playerRecordLayout,
      @NonNull LinearLayout positionLayout, @NonNull ConstraintLayout posterLayout,
      @NonNull ProgressWheel progressWheel, @NonNull PromptView promptView,
      @NonNull ConstraintLayout shortPlayerLayout, @NonNull View statusBar,
      @NonNull ConstraintLayout teamLayout, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvCountryName,
      @NonNull TextView tvMarket, @NonNull TextView tvMarketUnit, @NonNull TextView tvPlayerIntro,
      @NonNull TextView tvPlayerName, @NonNull TextView tvPlayerNameEn,
      @NonNull TextView tvPosition, @NonNull TextView tvPositionLabel,
      @NonNull ShapeTextView tvSeason, @NonNull TextView tvShortPlayerName,
      @NonNull SwipeViewPager vpContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backLayout = backLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.countryLayout = countryLayout;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivCountryLogo = ivCountryLogo;
    this.ivPlayerLogo = ivPlayerLogo;
    this.ivPoster = ivPoster;
    this.ivPosterLogo = ivPosterLogo;
    this.ivShortPlayerLogo = ivShortPlayerLogo;
    this.loadingLayout = loadingLayout;
    this.marketLayout = marketLayout;
    this.playerInfoLayout = playerInfoLayout;
    this.playerRecordLayout = playerRecordLayout;
    this.positionLayout = positionLayout;
    this.posterLayout = posterLayout;
    this.progressWheel = progressWheel;
    this.promptView = promptView;
    this.shortPlayerLayout = shortPlayerLayout;
    this.statusBar = statusBar;
    this.teamLayout = teamLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvCountryName = tvCountryName;
    this.tvMarket = tvMarket;
    this.tvMarketUnit = tvMarketUnit;
    this.tvPlayerIntro = tvPlayerIntro;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerNameEn = tvPlayerNameEn;
    this.tvPosition = tvPosition;
    this.tvPositionLabel = tvPositionLabel;
    this.tvSeason = tvSeason;
    this.tvShortPlayerName = tvShortPlayerName;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received. On the inflate paths that is the freshly inflated
    // layout root, which is the view to install as content.
    return rootView;
  }

  @NonNull
  public static ActivityCompPlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params that suit that container. Attaching happens only through
    // the explicit addView below, after inflation.
    View root = inflater.inflate(R.layout.activity_comp_player_info, parent, false);
    // parent is nullable, but it must be non-null whenever attachToParent is true, because addView
    // is called on it directly. With parent null and attachToParent false, this behaves like the
    // one-argument inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from root, not from parent, so views that sit elsewhere in parent are never
    // matched.
    return bind(root);
  }

  @NonNull
  public static ActivityCompPlayerInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labelled block
    // leaves id naming the view that was not found. Lookups run in this fixed order, so when
    // several views are missing only the earliest is reported. For example, if both toolbar and
    // tvSeason were absent, the exception would name toolbar, and after toolbar was added a second
    // run would name tvSeason.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when nothing has the id. The result is cast to the declared local
      // type, so a view of the wrong class under this id fails with ClassCastException rather than
      // taking the missing-view path.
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

      id = R.id.countryLayout;
      LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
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

      id = R.id.ivCountryLogo;
      ImageView ivCountryLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryLogo == null) {
        break missingId;
      }

      id = R.id.ivPlayerLogo;
      RoundedImageView ivPlayerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerLogo == null) {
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

      id = R.id.ivShortPlayerLogo;
      RoundedImageView ivShortPlayerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShortPlayerLogo == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.marketLayout;
      LinearLayout marketLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketLayout == null) {
        break missingId;
      }

      id = R.id.playerInfoLayout;
      LinearLayout playerInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoLayout == null) {
        break missingId;
      }

      id = R.id.playerRecordLayout;
      LinearLayout playerRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerRecordLayout == null) {
        break missingId;
      }

      id = R.id.positionLayout;
      LinearLayout positionLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionLayout == null) {
        break missingId;
      }

      id = R.id.posterLayout;
      ConstraintLayout posterLayout = ViewBindings.findChildViewById(rootView, id);
      if (posterLayout == null) {
        break missingId;
      }

      // The resource name is progress_wheel while the field is progressWheel. Renaming the id in
      // the layout has to be matched here and in R.id.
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

      id = R.id.shortPlayerLayout;
      ConstraintLayout shortPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortPlayerLayout == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // Declared as View, so a view of any class carrying this id passes the type check.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.teamLayout;
      ConstraintLayout teamLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout == null) {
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

      id = R.id.tvCountryName;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tvMarket;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tvMarketUnit;
      TextView tvMarketUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketUnit == null) {
        break missingId;
      }

      id = R.id.tvPlayerIntro;
      TextView tvPlayerIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerIntro == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvPlayerNameEn;
      TextView tvPlayerNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerNameEn == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvPositionLabel;
      TextView tvPositionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionLabel == null) {
        break missingId;
      }

      id = R.id.tvSeason;
      ShapeTextView tvSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.tvShortPlayerName;
      TextView tvShortPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortPlayerName == null) {
        break missingId;
      }

      id = R.id.vpContent;
      SwipeViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast requires the layout root to be a
      // ConstraintLayout. Any other root class throws ClassCastException here, after all the
      // lookups, instead of the missing-view exception.
      return new ActivityCompPlayerInfoBinding((ConstraintLayout) rootView, appBarLayout,
          backLayout, coordinatorLayout, countryLayout, indicator, ivBack, ivCountryLogo,
          ivPlayerLogo, ivPoster, ivPosterLogo, ivShortPlayerLogo, loadingLayout, marketLayout,
          playerInfoLayout, playerRecordLayout, positionLayout, posterLayout, progressWheel,
          promptView, shortPlayerLayout, statusBar, teamLayout, toolbar, toolbarLayout,
          tvCountryName, tvMarket, tvMarketUnit, tvPlayerIntro, tvPlayerName, tvPlayerNameEn,
          tvPosition, tvPositionLabel, tvSeason, tvShortPlayerName, vpContent);
    }
    // Runs only after a break, with id holding the id of the failed lookup. getResourceName
    // returns the full package:type/entry form, so for a missing toolbar the message ends in
    // id/toolbar rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and of both inflate methods
    // never need a null check. A layout that does not match these fields fails at its first bind,
    // not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
