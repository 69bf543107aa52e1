package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.callevex.ball.R;
import com.callevex.ball.widget.CustomSecondTabBar;
import com.callevex.ball.widget.PromptView;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import resources.NeverNull;
import resources.CanBeNull;

import binding.LayoutBinding;
import binding.BindingViews;

/**
 * Holds the seven required views of fragment_community. Bind returns either all of them, non-null,
 * or throws.
 */
public final class FragmentCommunityBinding implements LayoutBinding {
  @NeverNull
  private final ConstraintLayout rootView;

  @NeverNull
  public final ShapeLinearLayout addPostLayout;

  @NeverNull
  public final BlurTarget blurTarget;

  @NeverNull
  public final BlurView blurView;

  @NeverNull
  public final CustomSecondTabBar indicator;

  @NeverNull
  public final PromptView promptView;

  @NeverNull
  public final HorizontalScrollView scroller;

  @NeverNull
  public final ViewPager vpContent;

  private FragmentCommunityBinding(@NeverNull ConstraintLayout rootView,
      @NeverNull ShapeLinearLayout addPostLayout, @NeverNull BlurTarget blurTarget,
      @NeverNull BlurView blurView, @NeverNull CustomSecondTabBar indicator,
      @NeverNull PromptView promptView, @NeverNull HorizontalScrollView scroller,
      @NeverNull ViewPager vpContent) {
    this.rootView = rootView;
    this.addPostLayout = addPostLayout;
    this.blurTarget = blurTarget;
    this.blurView = blurView;
    this.indicator = indicator;
    this.promptView = promptView;
    this.scroller = scroller;
    this.vpContent = vpContent;
  }

  @Override
  @NeverNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static FragmentCommunityBinding inflate(@NeverNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build LayoutParams from, so layout_*
    // attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static FragmentCommunityBinding inflate(@NeverNull LayoutInflater inflater,
      @CanBeNull ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching happens via addView below, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static FragmentCommunityBinding bind(@NeverNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in a fixed order, addPostLayout through vpContent. If several views are missing,
    // only the earliest in this order is reported.
    missingId: {
      id = R.id.addPostLayout;
      ShapeLinearLayout addPostLayout =
          (ShapeLinearLayout) BindingViews.findChildView(rootView, id);
      if (addPostLayout == null) {
        break missingId;
      }

      id = R.id.blurTarget;
      // blurTarget and blurView are both required. A layout that keeps one without the other fails
      // here.
      BlurTarget blurTarget = (BlurTarget) BindingViews.findChildView(rootView, id);
      if (blurTarget == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = (BlurView) BindingViews.findChildView(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The cast throws ClassCastException if the view under this ID is not a CustomSecondTabBar,
      // for example a different tab bar class.
      CustomSecondTabBar indicator = (CustomSecondTabBar) BindingViews.findChildView(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = (PromptView) BindingViews.findChildView(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.scroller;
      HorizontalScrollView scroller =
          (HorizontalScrollView) BindingViews.findChildView(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = (ViewPager) BindingViews.findChildView(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCommunityBinding((ConstraintLayout) rootView, addPostLayout, blurTarget,
          blurView, indicator, promptView, scroller, vpContent);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
