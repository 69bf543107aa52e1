/*
 * Wraps the home screen layout (R.layout.fragment_home) in an object holding a ConstraintLayout
 * root and typed references to fifteen child views. The two inflate methods both inflate the
 * layout and then pass its root to bind, and callers that already have an inflated root can call
 * bind directly. bind looks up every child by id in a fixed order and builds an instance only when
 * all of them are found; otherwise it throws and names the first id it could not find. Every field
 * is final and set once in the private constructor, so a binding stays tied to the view tree it
 * was built from.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.CustomTabBar;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; bind fills it by casting the incoming view
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BlurTarget blurTarget;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CustomTabBar indicator;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final ImageView ivFloatBtn;

  @NonNull
  public final ShapeImageView ivSearch;

  @NonNull
  public final ImageView ivTipClose;

  /**
   * Declared as plain View, so only generic View calls are available on it without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ShapeConstraintLayout topLayout;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private, so instances come only from bind, after it has checked that every argument is
   * non-null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BlurTarget blurTarget,
      @NonNull BlurView blurView, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CustomTabBar indicator, @NonNull ImageView ivCloseBtn, @NonNull ImageView ivFloatBtn,
      @NonNull ShapeImageView ivSearch, @NonNull ImageView ivTipClose, @NonNull View statusBar,
      @NonNull LinearLayout tipLayout, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull ShapeConstraintLayout topLayout, @NonNull AppCompatTextView tvTip,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.blurTarget = blurTarget;
    this.blurView = blurView;
    this.coordinatorLayout = coordinatorLayout;
    this.indicator = indicator;
    this.ivCloseBtn = ivCloseBtn;
    this.ivFloatBtn = ivFloatBtn;
    this.ivSearch = ivSearch;
    this.ivTipClose = ivTipClose;
    this.statusBar = statusBar;
    this.tipLayout = tipLayout;
    this.toolbarLayout = toolbarLayout;
    this.topLayout = topLayout;
    this.tvTip = tvTip;
    this.vpContent = vpContent;
  }

  /**
   * Returns the root as ConstraintLayout, which is narrower than the View type that ViewBinding
   * declares, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, so that the inflater returns the layout's
    // own root and not the parent; a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called without
    // a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, and the code after the block can report that id.
    int id;
    // The first lookup that returns null breaks out of this block, so later views are not
    // searched. For example, if tipLayout and tvTip are both absent, id equals R.id.tipLayout at
    // the break, and only tipLayout is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.blurTarget;
      BlurTarget blurTarget = ViewBindings.findChildViewById(rootView, id);
      if (blurTarget == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      CustomTabBar indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivCloseBtn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.ivFloatBtn;
      ImageView ivFloatBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatBtn == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ShapeImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivTipClose;
      ImageView ivTipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTipClose == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ShapeConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, appBarLayout, blurTarget,
          blurView, coordinatorLayout, indicator, ivCloseBtn, ivFloatBtn, ivSearch, ivTipClose,
          statusBar, tipLayout, toolbarLayout, topLayout, tvTip, vpContent);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.callevex.ball:id/vpContent" when the view pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that lacks a view fails at bind time instead of leaving
    // a null field to be found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
