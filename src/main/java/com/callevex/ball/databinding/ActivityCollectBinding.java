/*
 * Holds typed references to the six required child views of the collect-screen layout, whose root
 * is a ConstraintLayout. Both inflate overloads build the view tree from the layout resource and
 * pass it to bind. bind looks up each child by id in a fixed order and creates the binding only
 * when every lookup succeeds. Otherwise it throws with the name of the first id it could not find.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;
import com.callevex.ball.widget.RoundTabBar;
import com.callevex.ball.widget.SimpleTabBar;
import com.callevex.ball.widget.SwipeViewPager;

public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleTabBar indicator;

  @NonNull
  public final HorizontalScrollView scroller;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RoundTabBar typeView;

  @NonNull
  public final SwipeViewPager vpContent;

  private ActivityCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleTabBar indicator, @NonNull HorizontalScrollView scroller,
      @NonNull View statusBar, @NonNull TitleBar titleBar, @NonNull RoundTabBar typeView,
      @NonNull SwipeViewPager vpContent) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.scroller = scroller;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.typeView = typeView;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with a null parent, no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params here. The
    // inflater then returns the layout's own root rather than the parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.indicator;
      // Lookups run in field order. If both indicator and scroller were absent, only the id
      // R.id.indicator would be reported.
      SimpleTabBar indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.scroller;
      HorizontalScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.typeView;
      RoundTabBar typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.vpContent;
      SwipeViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityCollectBinding((ConstraintLayout) rootView, indicator, scroller,
          statusBar, titleBar, typeView, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view fails here at bind time, so no binding ever carries a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
