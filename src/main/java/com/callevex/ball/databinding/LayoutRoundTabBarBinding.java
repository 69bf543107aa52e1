/*
 * Wraps the round tab bar layout, whose only bound view is its root LinearLayout, so contentLayout
 * and getRoot return the same object. inflate builds the tree from R.layout.layout_round_tab_bar
 * and passes it to bind, which needs no child lookups.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callevex.ball.R;

public final class LayoutRoundTabBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  private LayoutRoundTabBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoundTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoundTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout parameters here. The addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_round_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoundTabBarBinding bind(@NonNull View rootView) {
    // With no child IDs to resolve, the only check is that a root was given. A null root fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentLayout is the root view itself, cast to LinearLayout, so a root of another type
    // throws ClassCastException here.
    LinearLayout contentLayout = (LinearLayout) rootView;

    return new LayoutRoundTabBarBinding((LinearLayout) rootView, contentLayout);
  }
}
