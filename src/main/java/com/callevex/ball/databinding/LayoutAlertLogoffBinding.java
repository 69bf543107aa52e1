/*
 * Binds the log-off alert layout, whose FrameLayout root must contain one required TextView,
 * customBtn. Inflating builds the tree and delegates to bind, which returns the binding or throws
 * with the id's resource name if customBtn is absent.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertLogoffBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView customBtn;

  /**
   * Private, so instances come only from bind after customBtn has been found.
   */
  private LayoutAlertLogoffBinding(@NonNull FrameLayout rootView, @NonNull TextView customBtn) {
    this.rootView = rootView;
    this.customBtn = customBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so attaching when requested happens through addView; a null parent
   * with attachToParent true fails there.
   */
  @NonNull
  public static LayoutAlertLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_alert_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertLogoffBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.customBtn;
      TextView customBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customBtn == null) {
        break missingId;
      }

      // The root cast happens after the lookup; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new LayoutAlertLogoffBinding((FrameLayout) rootView, customBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
