/*
 * Binds eight views of the fragment_competition layout under a ConstraintLayout root, among them
 * an AppBarLayout, a CollapsingToolbarLayout, a CoordinatorLayout, a CustomTabBar and a ViewPager.
 * inflate and bind work as in the other bindings here: inflate produces an unattached tree,
 * attaches it on request and passes it to bind. bind looks up each id in turn and throws a
 * NullPointerException naming the first one it cannot find. An instance exists only when all eight
 * lookups succeeded.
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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.CustomTabBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCompetitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CustomTabBar indicator;

  @NonNull
  public final ShapeImageView ivFilter;

  /**
   * statusBar is typed as a plain View, so its lookup needs no cast and accepts any view class
   * under that id.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * topLayout and ivFilter use the shape library's widget classes, so the layout must use those
   * exact types or their casts in bind fail.
   */
  @NonNull
  public final ShapeConstraintLayout topLayout;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Takes the root and then the eight views, in the same order in which bind finds them.
   */
  private FragmentCompetitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CustomTabBar indicator, @NonNull ShapeImageView ivFilter, @NonNull View statusBar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ShapeConstraintLayout topLayout,
      @NonNull ViewPager vpContent) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root, for callers that add it to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and is done below, so that bind gets the ConstraintLayout root and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_competition, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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

      id = R.id.ivFilter;
      ShapeImageView ivFilter = (ShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // With no cast here, a missing view is the only failure this lookup can cause.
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
      ShapeConstraintLayout topLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout fails with ClassCastException for any other top element,
      // and only after all eight lookups have passed.
      return new FragmentCompetitionBinding((ConstraintLayout) rootView, appBarLayout,
          coordinatorLayout, indicator, ivFilter, statusBar, toolbarLayout, topLayout, vpContent);
    }
    // getResourceName turns the int id back into its package-qualified name for the message; it
    // throws Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
