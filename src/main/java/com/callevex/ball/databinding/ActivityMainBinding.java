/*
 * Gives typed access to the main screen layout's required child views, from blur target and blur
 * view to the pager and navigation, in final fields. inflate delegates to the three-argument form,
 * which inflates R.layout.activity_main, optionally adds the root to the given parent, and passes
 * it to bind. bind looks up each child in order and constructs the binding only if all are found;
 * otherwise it throws NullPointerException naming the first missing id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.DragControlLayout;
import com.callevex.ball.widget.NavigationView;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurTarget blurTarget;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final DragControlLayout dragControlLayout;

  @NonNull
  public final ShapeImageView ivDebug;

  @NonNull
  public final NavigationView tabLayout;

  @NonNull
  public final View vBlank;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Only bind calls this, after all lookups succeed, so none of the fields is ever null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull BlurTarget blurTarget,
      @NonNull BlurView blurView, @NonNull DragControlLayout dragControlLayout,
      @NonNull ShapeImageView ivDebug, @NonNull NavigationView tabLayout, @NonNull View vBlank,
      @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.blurTarget = blurTarget;
    this.blurView = blurView;
    this.dragControlLayout = dragControlLayout;
    this.ivDebug = ivDebug;
    this.tabLayout = tabLayout;
    this.vBlank = vBlank;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, while false keeps the returned view the layout's root so
    // bind searches and casts it rather than the parent; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so with several ids missing
      // the message names the earliest here.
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

      id = R.id.dragControlLayout;
      DragControlLayout dragControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragControlLayout == null) {
        break missingId;
      }

      id = R.id.ivDebug;
      ShapeImageView ivDebug = ViewBindings.findChildViewById(rootView, id);
      if (ivDebug == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      NavigationView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vBlank;
      View vBlank = ViewBindings.findChildViewById(rootView, id);
      if (vBlank == null) {
        break missingId;
      }

      id = R.id.vpMain;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout; another root type throws
      // ClassCastException here, after all seven lookups pass.
      return new ActivityMainBinding((ConstraintLayout) rootView, blurTarget, blurView,
          dragControlLayout, ivDebug, tabLayout, vBlank, vpMain);
    }
    // id holds the failed lookup, and getResourceName gives its full package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
