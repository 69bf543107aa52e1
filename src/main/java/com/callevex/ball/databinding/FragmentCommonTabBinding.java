/*
 * Gives typed access to the common tab layout's tab bar, top frame and swipe pager, with a
 * LinearLayout as the root. Callers inflate the layout through either inflate overload, or pass an
 * existing root to bind. Both inflate paths end in bind, which must find all three children before
 * it creates the binding. The view references are final, so each binding stays tied to the single
 * view tree it was built from.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.SimpleTabBar;
import com.callevex.ball.widget.SwipeViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCommonTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTabBar indicator;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final SwipeViewPager vpContent;

  private FragmentCommonTabBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTabBar indicator, @NonNull FrameLayout topLayout,
      @NonNull SwipeViewPager vpContent) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.topLayout = topLayout;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be resolved, and attachment is left to
    // the step below so that the returned root is the layout's own root. If attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_common_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in a fixed order: indicator, then topLayout, then vpContent. The first one not
    // found ends the search, and id keeps that child's ID for the error message.
    missingId: {
      id = R.id.indicator;
      SimpleTabBar indicator = (SimpleTabBar) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.topLayout;
      // If the view with this ID is not a FrameLayout, this cast throws ClassCastException rather
      // than taking the missing-view path.
      FrameLayout topLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.vpContent;
      SwipeViewPager vpContent = (SwipeViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching the type that getRoot declares.
      return new FragmentCommonTabBinding((LinearLayout) rootView, indicator, topLayout,
          vpContent);
    }
    // This is reached only after a break. The name of the failed ID, for example
    // package:id/topLayout, is added to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
