/*
 * Binds the layout_plan_match layout to typed references for its three child views, with the root
 * kept as a ConstraintLayout. Callers either call inflate, which inflates the layout and passes
 * the root to bind, or call bind directly on a root that is already inflated. bind looks up each
 * child by ID and throws if any is absent, so every public field of an instance is non-null.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPlanMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout matchContainer;

  @NonNull
  public final ConstraintLayout matchExpandLayout;

  @NonNull
  public final TextView tvMatchExpand;

  private LayoutPlanMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout matchContainer, @NonNull ConstraintLayout matchExpandLayout,
      @NonNull TextView tvMatchExpand) {
    this.rootView = rootView;
    this.matchContainer = matchContainer;
    this.matchExpandLayout = matchExpandLayout;
    this.tvMatchExpand = tvMatchExpand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlanMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater take layout params from it
    // without attaching the view. Attaching happens below only when asked for, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_plan_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanMatchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.matchContainer;
      LinearLayout matchContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (matchContainer == null) {
        break missingId;
      }

      id = R.id.matchExpandLayout;
      ConstraintLayout matchExpandLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (matchExpandLayout == null) {
        break missingId;
      }

      id = R.id.tvMatchExpand;
      TextView tvMatchExpand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatchExpand == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The cast needs the layout's root to be a
      // ConstraintLayout; any other type throws ClassCastException.
      return new LayoutPlanMatchBinding((ConstraintLayout) rootView, matchContainer,
          matchExpandLayout, tvMatchExpand);
    }
    // Converts the numeric ID of the first missing view into its resource name for the message. If
    // both matchExpandLayout and tvMatchExpand were absent, only matchExpandLayout would be named,
    // because the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
