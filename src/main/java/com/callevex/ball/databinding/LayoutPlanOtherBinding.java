package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.LineTextView;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the seven views of layout_plan_other. Every field is final and non-null once bind returns.
 */
public final class LayoutPlanOtherBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final FrameLayout hintBallLayout;

  @p0_2
  public final FrameLayout hintHalfLayout;

  @p0_2
  public final LinearLayout hintLayout;

  @p0_2
  public final FrameLayout hintScoreLayout;

  @p0_2
  public final LinearLayout labelLayout;

  @p0_2
  public final LinearLayout planContainer;

  @p0_2
  public final LineTextView tvGameLabel;

  private LayoutPlanOtherBinding(@p0_2 LinearLayout rootView,
      @p0_2 FrameLayout hintBallLayout, @p0_2 FrameLayout hintHalfLayout,
      @p0_2 LinearLayout hintLayout, @p0_2 FrameLayout hintScoreLayout,
      @p0_2 LinearLayout labelLayout, @p0_2 LinearLayout planContainer,
      @p0_2 LineTextView tvGameLabel) {
    this.rootView = rootView;
    this.hintBallLayout = hintBallLayout;
    this.hintHalfLayout = hintHalfLayout;
    this.hintLayout = hintLayout;
    this.hintScoreLayout = hintScoreLayout;
    this.labelLayout = labelLayout;
    this.planContainer = planContainer;
    this.tvGameLabel = tvGameLabel;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutPlanOtherBinding inflate(@p0_2 LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not applied to the
    // returned root.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutPlanOtherBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get parent-typed layout params. A
    // true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.layout_plan_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutPlanOtherBinding bind(@p0_2 View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in field order. Reordering them changes which ID the exception names when more
      // than one view is absent.
      id = R.ViewIds.hintBallLayout;
      FrameLayout hintBallLayout = (FrameLayout) c_2.a(rootView, id);
      if (hintBallLayout == null) {
        break missingId;
      }

      id = R.ViewIds.hintHalfLayout;
      FrameLayout hintHalfLayout = (FrameLayout) c_2.a(rootView, id);
      if (hintHalfLayout == null) {
        break missingId;
      }

      id = R.ViewIds.hintLayout;
      LinearLayout hintLayout = (LinearLayout) c_2.a(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.ViewIds.hintScoreLayout;
      FrameLayout hintScoreLayout = (FrameLayout) c_2.a(rootView, id);
      if (hintScoreLayout == null) {
        break missingId;
      }

      id = R.ViewIds.labelLayout;
      LinearLayout labelLayout = (LinearLayout) c_2.a(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.ViewIds.planContainer;
      LinearLayout planContainer = (LinearLayout) c_2.a(rootView, id);
      if (planContainer == null) {
        break missingId;
      }

      id = R.ViewIds.tvGameLabel;
      // Only a null result counts as missing. A view of another class under this ID fails the cast
      // with ClassCastException instead.
      LineTextView tvGameLabel = (LineTextView) c_2.a(rootView, id);
      if (tvGameLabel == null) {
        break missingId;
      }

      return new LayoutPlanOtherBinding((LinearLayout) rootView, hintBallLayout, hintHalfLayout,
          hintLayout, hintScoreLayout, labelLayout, planContainer, tvGameLabel);
    }
    // Missing views surface as NullPointerException here, never as a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
