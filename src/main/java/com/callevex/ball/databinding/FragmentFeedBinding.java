/*
 * Binds the fragment_feed layout, whose ConstraintLayout root holds seven required children: an
 * app bar, a coordinator, a collapsing toolbar, a tab bar, a top layout, a pager and a plain
 * status-bar view. Both inflate overloads inflate the layout and hand the result to bind. bind
 * performs every lookup before it constructs the binding, so a returned instance never has a null
 * field. A lookup that finds nothing stops the sequence and raises a NullPointerException carrying
 * that id's resource name.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.callevex.ball.R;
import com.callevex.ball.widget.CustomTabBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CustomTabBar indicator;

  @NonNull
  public final View statusBar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Stores the references as given, with no checks, because bind has already proved each one
   * non-null.
   */
  private FragmentFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CustomTabBar indicator, @NonNull View statusBar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ConstraintLayout topLayout,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.indicator = indicator;
    this.statusBar = statusBar;
    this.toolbarLayout = toolbarLayout;
    this.topLayout = topLayout;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to addView below. A null
    // parent with attachToParent true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Lookups run from appBarLayout to vpContent, and only the first missing one is reported,
    // because the views after it are never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      CustomTabBar indicator = (CustomTabBar) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // statusBar is kept as a plain View with no cast, so a view of any type carrying this id is
      // accepted.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Casting the root means a layout whose root is not a ConstraintLayout fails with
      // ClassCastException here.
      return new FragmentFeedBinding((ConstraintLayout) rootView, appBarLayout, coordinatorLayout,
          indicator, statusBar, toolbarLayout, topLayout, vpContent);
    }
    // getResourceName turns the numeric id into a readable name. For example, if only vpContent is
    // missing, all six earlier checks pass, id is R.id.vpContent, and that name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
