package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.callevex.ball.R;
import com.callevex.ball.widget.CustomSecondTabBar;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the five views of fragment_competition_info. The root is a ConstraintLayout, and the
 * fields are set once and never reassigned.
 */
public final class FragmentCompetitionInfoBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final BlurTarget blurTarget;

  @p0_2
  public final BlurView blurView;

  @p0_2
  public final CustomSecondTabBar indicator;

  @p0_2
  public final HorizontalScrollView scroller;

  @p0_2
  public final ViewPager2 vpContent;

  private FragmentCompetitionInfoBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 BlurTarget blurTarget, @p0_2 BlurView blurView,
      @p0_2 CustomSecondTabBar indicator, @p0_2 HorizontalScrollView scroller,
      @p0_2 ViewPager2 vpContent) {
    this.rootView = rootView;
    this.blurTarget = blurTarget;
    this.blurView = blurView;
    this.indicator = indicator;
    this.scroller = scroller;
    this.vpContent = vpContent;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static FragmentCompetitionInfoBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static FragmentCompetitionInfoBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below so that bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.fragment_competition_info, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static FragmentCompetitionInfoBinding bind(@p0_2 View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in field order. The first one returning null ends the block, and later ids
      // are never checked.
      id = R.id.blurTarget;
      BlurTarget blurTarget = (BlurTarget) c_2.a(rootView, id);
      if (blurTarget == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = (BlurView) c_2.a(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.indicator;
      CustomSecondTabBar indicator = (CustomSecondTabBar) c_2.a(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.scroller;
      HorizontalScrollView scroller = (HorizontalScrollView) c_2.a(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = (ViewPager2) c_2.a(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // All five lookups passed. The root cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      return new FragmentCompetitionInfoBinding((ConstraintLayout) rootView, blurTarget, blurView,
          indicator, scroller, vpContent);
    }
    // The error names only the first absent id, for example "com.callevex.ball:id/blurView" if
    // blurTarget was found and blurView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
