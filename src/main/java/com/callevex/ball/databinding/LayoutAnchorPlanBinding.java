package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for layout_anchor_plan. contentLayout is a child ConstraintLayout, a separate view from
 * the ConstraintLayout root.
 */
public final class LayoutAnchorPlanBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final ConstraintLayout contentLayout;

  @p0_2
  public final ImageView ivClose;

  @p0_2
  public final View maskView;

  @p0_2
  public final FrameLayout topLayout;

  @p0_2
  public final ViewPager2 vpContent;

  private LayoutAnchorPlanBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ConstraintLayout contentLayout, @p0_2 ImageView ivClose, @p0_2 View maskView,
      @p0_2 FrameLayout topLayout, @p0_2 ViewPager2 vpContent) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.maskView = maskView;
    this.topLayout = topLayout;
    this.vpContent = vpContent;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutAnchorPlanBinding inflate(@p0_2 LayoutInflater inflater) {
    // The result is unattached, so the caller has to add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutAnchorPlanBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToParent is honoured by the addView below.
    View root = inflater.inflate(R.layout.layout_anchor_plan, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutAnchorPlanBinding bind(@p0_2 View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // A missing contentLayout stops the checks before ivClose, maskView, topLayout or vpContent
      // are looked up.
      id = R.ViewIds.contentLayout;
      ConstraintLayout contentLayout = c_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.ViewIds.ivClose;
      ImageView ivClose = c_2.a(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ViewIds.maskView;
      View maskView = c_2.a(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.ViewIds.topLayout;
      FrameLayout topLayout = c_2.a(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.ViewIds.vpContent;
      ViewPager2 vpContent = c_2.a(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Every child was found. The root cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new LayoutAnchorPlanBinding((ConstraintLayout) rootView, contentLayout, ivClose,
          maskView, topLayout, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
