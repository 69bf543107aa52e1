/*
 * Binds the match tab bar layout, a ConstraintLayout root holding a HorizontalScrollView scroller
 * and a contentLayout LinearLayout. inflate builds the tree from its layout resource and passes
 * the root to bind. bind looks up contentLayout and then scroller by id and stops at the first one
 * missing. Unlike the stats indicator binding, scroller here is a child found by id, not the root
 * itself.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;

public final class LayoutMatchTabBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final HorizontalScrollView scroller;

  private LayoutMatchTabBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull HorizontalScrollView scroller) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.scroller = scroller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the binding is built the same way either way.
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_match_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchTabBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Checked second, so a layout missing both ids reports only contentLayout.
      id = R.id.scroller;
      HorizontalScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root that is not a ConstraintLayout fails
      // here with ClassCastException even when both children exist.
      return new LayoutMatchTabBarBinding((ConstraintLayout) rootView, contentLayout, scroller);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
