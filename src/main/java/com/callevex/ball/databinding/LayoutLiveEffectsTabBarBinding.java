/*
 * Wraps the effects tab bar layout, whose root LinearLayout is also exposed as contentLayout.
 * Either inflate method ends in bind. bind does no child lookups and only casts the given view.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class LayoutLiveEffectsTabBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes one cast view for both.
   */
  @NonNull
  public final LinearLayout contentLayout;

  private LayoutLiveEffectsTabBarBinding(@NonNull LinearLayout rootView,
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
  public static LayoutLiveEffectsTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveEffectsTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_effects_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveEffectsTabBarBinding bind(@NonNull View rootView) {
    // The only check bind makes. Without child lookups there is no missing-id path, and a non-null
    // view that is not a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the content container. Callers adding tabs to contentLayout are
    // adding them directly to the root.
    LinearLayout contentLayout = (LinearLayout) rootView;

    return new LayoutLiveEffectsTabBarBinding((LinearLayout) rootView, contentLayout);
  }
}
