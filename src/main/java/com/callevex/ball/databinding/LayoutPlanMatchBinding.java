package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the views of layout_plan_match, found once in bind, so callers read these fields instead
 * of searching the view tree again.
 */
public final class LayoutPlanMatchBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final LinearLayout matchContainer;

  @p0_2
  public final ConstraintLayout matchExpandLayout;

  @p0_2
  public final TextView tvMatchExpand;

  private LayoutPlanMatchBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 LinearLayout matchContainer, @p0_2 ConstraintLayout matchExpandLayout,
      @p0_2 TextView tvMatchExpand) {
    this.rootView = rootView;
    this.matchContainer = matchContainer;
    this.matchExpandLayout = matchExpandLayout;
    this.tvMatchExpand = tvMatchExpand;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutPlanMatchBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutPlanMatchBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards. A non-null parent still supplies
    // layout params for the root. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_plan_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutPlanMatchBinding bind(@p0_2 View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.ViewIds.matchContainer;
      LinearLayout matchContainer = (LinearLayout) c_2.a(rootView, id);
      if (matchContainer == null) {
        break missingId;
      }

      id = R.ViewIds.matchExpandLayout;
      ConstraintLayout matchExpandLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (matchExpandLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tvMatchExpand;
      TextView tvMatchExpand = (TextView) c_2.a(rootView, id);
      if (tvMatchExpand == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new LayoutPlanMatchBinding((ConstraintLayout) rootView, matchContainer,
          matchExpandLayout, tvMatchExpand);
    }
    // Only the first absent ID is named, even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
