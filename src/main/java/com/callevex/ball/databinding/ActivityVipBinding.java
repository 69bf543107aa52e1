/*
 * Binds the R.layout.activity_vip layout: a FrameLayout root holding a statusBar view and a
 * LinearLayout webContainer. bind requires both ids, checking statusBar first, and throws a
 * NullPointerException naming the first one missing; inflate always ends in bind.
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

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View statusBar;

  /**
   * This is a LinearLayout, unlike the FrameLayout webContainer in ActivityWebBinding, so code
   * shared between the two screens cannot treat both fields as the same type.
   */
  @NonNull
  public final LinearLayout webContainer;

  private ActivityVipBinding(@NonNull FrameLayout rootView, @NonNull View statusBar,
      @NonNull LinearLayout webContainer) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; it is done below only when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // If both views are absent, only statusBar is reported, since it is looked up first and the
    // block is left at the first failure.
    missingId: {
      id = R.id.statusBar;
      View statusBar;
      statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.webContainer;
      LinearLayout webContainer;
      webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException, even though
      // both lookups passed.
      return new ActivityVipBinding((FrameLayout) rootView, statusBar, webContainer);
    }
    // Resolves the failed numeric id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
