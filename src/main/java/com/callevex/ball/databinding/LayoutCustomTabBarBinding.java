/*
 * Binds the custom tab bar layout, whose root LinearLayout is itself the content container, so no
 * child lookup is done. Both inflate overloads pass the inflated root to bind, which only checks
 * for null and casts.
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

public final class LayoutCustomTabBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, set from the single argument in bind.
   */
  @NonNull
  public final LinearLayout contentLayout;

  private LayoutCustomTabBarBinding(@NonNull LinearLayout rootView,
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
  public static LayoutCustomTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root returned is the tab bar itself. The optional addView
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTabBarBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check and the cast below are the only ways bind can
    // fail; here the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a LinearLayout, this cast throws ClassCastException.
    LinearLayout contentLayout = (LinearLayout) rootView;

    return new LayoutCustomTabBarBinding((LinearLayout) rootView, contentLayout);
  }
}
