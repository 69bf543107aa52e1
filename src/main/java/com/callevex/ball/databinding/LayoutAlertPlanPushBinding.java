/*
 * Gives typed access to the five child views of layout_alert_plan_push under a LinearLayout root:
 * a CustomTabBar, a close image, a PromptView, a SmartRefreshLayout and a RecyclerView. inflate
 * creates the tree and hands its root to bind. bind finds each child by ID and builds the binding
 * only if all five exist; otherwise it throws, naming the first absent ID.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;
import com.callevex.ball.widget.CustomTabBar;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertPlanPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTabBar indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPlan;

  /**
   * Private and free of checks; bind calls it only after every lookup has returned non-null.
   */
  private LayoutAlertPlanPushBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTabBar indicator, @NonNull ImageView ivClose,
      @NonNull PromptView promptView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvPlan) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvPlan = rvPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertPlanPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertPlanPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root. The addView below then
    // attaches it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_alert_plan_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertPlanPushBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID still held in id.
    int id;
    missingId: {
      id = R.id.indicator;
      // CustomTabBar comes from the generic return of findChildViewById. A view with this ID but
      // of another class throws ClassCastException on this assignment.
      CustomTabBar indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvPlan;
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new LayoutAlertPlanPushBinding((LinearLayout) rootView, indicator, ivClose,
          promptView, refreshLayout, rvPlan);
    }
    // For example, if promptView is absent, indicator and ivClose are found first and id holds
    // R.id.promptView. refreshLayout and rvPlan are then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
