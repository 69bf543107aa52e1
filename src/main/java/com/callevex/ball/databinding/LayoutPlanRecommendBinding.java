/*
 * Binds the layout_plan_recommend layout, rooted at a LinearLayout, to four typed children: a
 * LinearLayout, a DualTabBar, a RecyclerView and a TextView. inflate builds the tree and delegates
 * to bind, and bind can also be called on an existing root. bind requires every child, so the
 * empty-state layout and the list are both always present in an instance, and their visibility is
 * left to callers.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;
import com.callevex.ball.widget.DualTabBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPlanRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final DualTabBar indicator;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvPrompt;

  private LayoutPlanRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull DualTabBar indicator,
      @NonNull RecyclerView rvRecommend, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.indicator = indicator;
    this.rvRecommend = rvRecommend;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlanRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false; attachToParent true
    // adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_plan_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The view with this ID must be a DualTabBar or a subclass of it, otherwise the cast throws
      // ClassCastException.
      DualTabBar indicator = (DualTabBar) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rvRecommend;
      // The RecyclerView is only located here; its adapter and layout manager are left for the
      // caller to set.
      RecyclerView rvRecommend = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // Created only when all four lookups succeed; a root that is not a LinearLayout makes this
      // cast throw.
      return new LayoutPlanRecommendBinding((LinearLayout) rootView, emptyLayout, indicator,
          rvRecommend, tvPrompt);
    }
    // Builds the message from the resource name of the first failed lookup, checked in the order
    // emptyLayout, indicator, rvRecommend, tvPrompt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
