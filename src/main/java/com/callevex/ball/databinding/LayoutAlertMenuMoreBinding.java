/*
 * Binds the more-menu alert, a LinearLayout root whose only required child is reportLayout.
 * inflate builds the tree and passes it to bind, which either returns a binding holding both views
 * or throws a NullPointerException naming reportLayout.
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
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertMenuMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout reportLayout;

  private LayoutAlertMenuMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout reportLayout) {
    this.rootView = rootView;
    this.reportLayout = reportLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertMenuMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind expects;
    // attachment, if asked for, happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_alert_menu_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertMenuMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure always reports R.id.reportLayout.
      id = R.id.reportLayout;
      LinearLayout reportLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      // The bound root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutAlertMenuMoreBinding((LinearLayout) rootView, reportLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
