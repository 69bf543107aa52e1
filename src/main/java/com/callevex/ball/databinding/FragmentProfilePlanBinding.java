/*
 * Holds typed references to the views of the fragment_profile_plan layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree and pass its root to bind. bind looks up
 * six children in a fixed order, starting with articleIndicator and ending with rvPlan, and gives
 * them to the private constructor. A missing child stops binding with a NullPointerException
 * naming its resource, so every public field of a returned binding is non-null.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;
import com.callevex.ball.widget.PlanSubTabBar;
import com.callevex.ball.widget.PromptView;
import com.callevex.ball.widget.RoundTabBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProfilePlanBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. It is the view originally passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlanSubTabBar articleIndicator;

  @NonNull
  public final RoundTabBar categoryIndicator;

  /**
   * A ConstraintLayout found by id under the root. Unlike the root, it is a separate child view.
   */
  @NonNull
  public final ConstraintLayout indicatorLayout;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPlan;

  private FragmentProfilePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlanSubTabBar articleIndicator, @NonNull RoundTabBar categoryIndicator,
      @NonNull ConstraintLayout indicatorLayout, @NonNull PromptView promptView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvPlan) {
    this.rootView = rootView;
    this.articleIndicator = articleIndicator;
    this.categoryIndicator = categoryIndicator;
    this.indicatorLayout = indicatorLayout;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvPlan = rvPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. The parent, when given, only
    // provides layout params until addView runs.
    View root = inflater.inflate(R.layout.fragment_profile_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePlanBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can name whichever child was not found.
    int id;
    // Each null lookup breaks to the exception below. Only the first missing child in this order
    // is ever reported.
    missingId: {
      id = R.id.articleIndicator;
      PlanSubTabBar articleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (articleIndicator == null) {
        break missingId;
      }

      id = R.id.categoryIndicator;
      RoundTabBar categoryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (categoryIndicator == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      ConstraintLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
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

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout root
      // is another type.
      return new FragmentProfilePlanBinding((ConstraintLayout) rootView, articleIndicator,
          categoryIndicator, indicatorLayout, promptView, refreshLayout, rvPlan);
    }
    // For example, if articleIndicator and categoryIndicator resolve but indicatorLayout does not,
    // id holds R.id.indicatorLayout and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
