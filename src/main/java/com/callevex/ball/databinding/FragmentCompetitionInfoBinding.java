/*
 * Binds the fragment_competition_info layout under a ConstraintLayout root: a BlurTarget and a
 * BlurView from the blurview library, a CustomSecondTabBar, a HorizontalScrollView and a
 * ViewPager2. inflate creates the tree unattached, attaches it on request and passes it to bind.
 * bind looks for the five views in a fixed order and builds the binding only when all of them are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCompetitionInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurTarget blurTarget;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final CustomSecondTabBar indicator;

  @NonNull
  public final HorizontalScrollView scroller;

  /**
   * This vpContent is a ViewPager2, unlike the ViewPager with the same field name in
   * FragmentCompetitionBinding, so code shared between the two must not assume one pager type.
   */
  @NonNull
  public final ViewPager2 vpContent;

  private FragmentCompetitionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurTarget blurTarget, @NonNull BlurView blurView,
      @NonNull CustomSecondTabBar indicator, @NonNull HorizontalScrollView scroller,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.blurTarget = blurTarget;
    this.blurView = blurView;
    this.indicator = indicator;
    this.scroller = scroller;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the ConstraintLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_competition_info, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.blurTarget;
      BlurTarget blurTarget = (BlurTarget) ViewBindings.findChildViewById(rootView, id);
      if (blurTarget == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = (BlurView) ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.indicator;
      // Uses the same id name, indicator, as FragmentCompetitionBinding but casts to
      // CustomSecondTabBar; each binding resolves the id only within the root that was passed to
      // it.
      CustomSecondTabBar indicator = (CustomSecondTabBar) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.scroller;
      HorizontalScrollView scroller = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all five
      // views were found.
      return new FragmentCompetitionInfoBinding((ConstraintLayout) rootView, blurTarget, blurView,
          indicator, scroller, vpContent);
    }
    // The error names only the first absent id, for example "com.callevex.ball:id/blurView" if
    // blurTarget was found and blurView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
