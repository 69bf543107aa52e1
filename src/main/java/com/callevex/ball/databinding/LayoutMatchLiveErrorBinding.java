package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;

public final class LayoutMatchLiveErrorBinding implements b_2 {
  @p0_2
  private final FrameLayout rootView;

  @p0_2
  public final FrameLayout errorLayout;

  private LayoutMatchLiveErrorBinding(@p0_2 FrameLayout rootView,
      @p0_2 FrameLayout errorLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
  }

  @Override
  @p0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutMatchLiveErrorBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutMatchLiveErrorBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_match_live_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutMatchLiveErrorBinding bind(@p0_2 View rootView) {
    // The root is itself the error layout, so there is no lookup and this check guards the root
    // directly. Both fields refer to the same object.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the root is not a FrameLayout.
    FrameLayout errorLayout = (FrameLayout) rootView;

    return new LayoutMatchLiveErrorBinding((FrameLayout) rootView, errorLayout);
  }
}
