/*
 * Binds the common plex-tab layout, whose root is a LinearLayout, to typed fields for its five
 * required children. The inflate overloads create the tree from the layout resource and delegate
 * to bind. bind finds each child by id in turn and either returns a fully populated binding or
 * throws naming the first absent id.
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

import com.callevex.ball.R;
import com.callevex.ball.widget.SimpleTabBar;
import com.callevex.ball.widget.SwipeViewPager;

public final class ActivityCommonPlexTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final SimpleTabBar indicator;

  @NonNull
  public final View statusBar;

  @NonNull
  public final View vLine;

  @NonNull
  public final SwipeViewPager vpContent;

  private ActivityCommonPlexTabBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout backLayout, @NonNull SimpleTabBar indicator, @NonNull View statusBar,
      @NonNull View vLine, @NonNull SwipeViewPager vpContent) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.indicator = indicator;
    this.statusBar = statusBar;
    this.vLine = vLine;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonPlexTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonPlexTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent. Attaching, if
    // requested, is done separately below.
    View root = inflater.inflate(R.layout.activity_common_plex_tab, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonPlexTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.backLayout;
      // backLayout is checked first, so a layout missing both it and vLine reports only
      // R.id.backLayout.
      FrameLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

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

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vpContent;
      SwipeViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new ActivityCommonPlexTabBinding((LinearLayout) rootView, backLayout, indicator,
          statusBar, vLine, vpContent);
    }
    // getResourceName converts the int id into its package:id/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
