package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.CustomTabBar;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the eight views of fragment_competition. The root is a ConstraintLayout, and the fields
 * are fixed once bind returns.
 */
public final class FragmentCompetitionBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final AppBarLayout appBarLayout;

  @p0_2
  public final CoordinatorLayout coordinatorLayout;

  @p0_2
  public final CustomTabBar indicator;

  @p0_2
  public final ShapeImageView ivFilter;

  @p0_2
  public final View statusBar;

  @p0_2
  public final CollapsingToolbarLayout toolbarLayout;

  @p0_2
  public final ShapeConstraintLayout topLayout;

  @p0_2
  public final ViewPager vpContent;

  private FragmentCompetitionBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 AppBarLayout appBarLayout, @p0_2 CoordinatorLayout coordinatorLayout,
      @p0_2 CustomTabBar indicator, @p0_2 ShapeImageView ivFilter, @p0_2 View statusBar,
      @p0_2 CollapsingToolbarLayout toolbarLayout, @p0_2 ShapeConstraintLayout topLayout,
      @p0_2 ViewPager vpContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.indicator = indicator;
    this.ivFilter = ivFilter;
    this.statusBar = statusBar;
    this.toolbarLayout = toolbarLayout;
    this.topLayout = topLayout;
    this.vpContent = vpContent;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static FragmentCompetitionBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static FragmentCompetitionBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Adding is done below so that bind always gets the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_competition, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static FragmentCompetitionBinding bind(@p0_2 View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) c_2.a(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) c_2.a(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      CustomTabBar indicator = (CustomTabBar) c_2.a(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ShapeImageView ivFilter = (ShapeImageView) c_2.a(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // statusBar is kept as a plain View, so no cast is done and any view type with this id is
      // accepted.
      View statusBar = c_2.a(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) c_2.a(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ShapeConstraintLayout topLayout = (ShapeConstraintLayout) c_2.a(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = (ViewPager) c_2.a(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only after all eight lookups are non-null. A root of another type fails here with
      // ClassCastException.
      return new FragmentCompetitionBinding((ConstraintLayout) rootView, appBarLayout,
          coordinatorLayout, indicator, ivFilter, statusBar, toolbarLayout, topLayout, vpContent);
    }
    // The message names only the first id, in lookup order, that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
