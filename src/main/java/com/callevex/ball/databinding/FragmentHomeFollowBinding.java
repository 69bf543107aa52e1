/*
 * Binds the follow layout (R.layout.fragment_home_follow): a ConstraintLayout root with four
 * required children, namely a blur target, a blur view, a PlanTabBar indicator and a ViewPager.
 * Both inflate overloads end in bind, which looks up each child in turn and returns a binding only
 * when all four are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.callevex.ball.R;
import com.callevex.ball.widget.PlanTabBar;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurTarget blurTarget;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final PlanTabBar indicator;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private, so the only way to get an instance is through bind, after all four views have been
   * found.
   */
  private FragmentHomeFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurTarget blurTarget, @NonNull BlurView blurView, @NonNull PlanTabBar indicator,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.blurTarget = blurTarget;
    this.blurView = blurView;
    this.indicator = indicator;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back; any parent given is used
    // only for layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_home_follow, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass a parent whenever they
    // ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFollowBinding bind(@NonNull View rootView) {
    int id;
    // Looks up blurTarget, blurView, indicator and vpContent in that order; the first missing one
    // ends the search, and id keeps its value for the error message.
    missingId: {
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

      id = R.id.indicator;
      PlanTabBar indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHomeFollowBinding((ConstraintLayout) rootView, blurTarget, blurView,
          indicator, vpContent);
    }
    // Turns the numeric id into its resource name, so the message reads like
    // "com.callevex.ball:id/indicator" and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
