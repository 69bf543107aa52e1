/*
 * Wraps the layout_address_title layout in a binding that exposes its title text, its underline
 * and its root row. bind checks that both child views exist before building the instance, and both
 * inflate overloads route through it.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;

public final class LayoutAddressTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View underline;

  private LayoutAddressTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout titleLayout, @NonNull TextView titleView, @NonNull View underline) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressTitleBinding bind(@NonNull View rootView) {
    // Tracks the last ID tried so a failed lookup can be reported by name.
    int id;
    missingId: {
      // titleLayout is the root itself rather than a child, so it needs no lookup and cannot be
      // missing; this field and the root returned by getRoot are the same LinearLayout.
      LinearLayout titleLayout = (LinearLayout) rootView;

      id = R.id.titleView;
      // If the returned view is not a TextView, the assignment throws ClassCastException rather
      // than falling through to the missing-ID error.
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new LayoutAddressTitleBinding((LinearLayout) rootView, titleLayout, titleView,
          underline);
    }
    // Only reached through a break, with id holding whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutAddressTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the code below controls whether
    // it is added to parent.
    View root = inflater.inflate(R.layout.layout_address_title, parent, false);
    // Requires a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
