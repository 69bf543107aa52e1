/*
 * Binds layout_match_live_error, whose root is itself the only exposed view, so errorLayout and
 * getRoot return the same FrameLayout and bind does no child lookups.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class LayoutMatchLiveErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout errorLayout;

  private LayoutMatchLiveErrorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout errorLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchLiveErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchLiveErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_match_live_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchLiveErrorBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently.
    // This check makes the failure immediate, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the errorLayout itself. A root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout errorLayout = (FrameLayout) rootView;

    return new LayoutMatchLiveErrorBinding((FrameLayout) rootView, errorLayout);
  }
}
