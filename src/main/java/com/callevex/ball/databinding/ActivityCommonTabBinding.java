/*
 * Binds the common tab layout, whose root is a LinearLayout, exposing its title bar, top
 * container, tab bar, status bar view and pager as final fields. Inflation goes through either
 * inflate overload into bind. bind resolves each id in the order indicator, statusBar, titleBar,
 * topLayout, vpContent and stops at the first miss with a NullPointerException naming that id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;
import com.callevex.ball.widget.SimpleTabBar;
import com.callevex.ball.widget.SwipeViewPager;

public final class ActivityCommonTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTabBar indicator;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final SwipeViewPager vpContent;

  private ActivityCommonTabBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTabBar indicator, @NonNull View statusBar, @NonNull TitleBar titleBar,
      @NonNull FrameLayout topLayout, @NonNull SwipeViewPager vpContent) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment. The caller must add getRoot() to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root. A non-null parent still sizes
    // it with that parent's layout params.
    View root = inflater.inflate(R.layout.activity_common_tab, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // findChildViewById searches beneath rootView. Each null result jumps past the constructor
      // to the error path with id still set to that view.
      id = R.id.indicator;
      SimpleTabBar indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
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

      id = R.id.topLayout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.vpContent;
      SwipeViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Every argument here has passed its null check, matching the @NonNull field contracts.
      return new ActivityCommonTabBinding((LinearLayout) rootView, indicator, statusBar, titleBar,
          topLayout, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so a layout edit that drops or renames a view
    // surfaces at bind time with the offending id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
