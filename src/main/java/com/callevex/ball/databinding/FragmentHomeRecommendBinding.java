/*
 * Binds the recommend layout (R.layout.fragment_home_recommend): a FrameLayout root holding a blur
 * target and blur view, a second FrameLayout named fixedLayout, a PromptView, a SmartRefreshLayout
 * and the RecyclerView rvPlan. inflate and bind work together as in the other bindings: the layout
 * is inflated, optionally added to a parent, and then every child is looked up by id before an
 * instance is built. Any missing child makes bind throw and name that child's id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeRecommendBinding implements ViewBinding {
  /**
   * Root view, distinct from fixedLayout even though both are typed FrameLayout; only the root is
   * returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BlurTarget blurTarget;

  @NonNull
  public final BlurView blurView;

  /**
   * A child FrameLayout found by its own id, separate from the root container.
   */
  @NonNull
  public final FrameLayout fixedLayout;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPlan;

  /**
   * Private, so every instance is built by bind once all six lookups have succeeded.
   */
  private FragmentHomeRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull BlurTarget blurTarget, @NonNull BlurView blurView,
      @NonNull FrameLayout fixedLayout, @NonNull PromptView promptView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvPlan) {
    this.rootView = rootView;
    this.blurTarget = blurTarget;
    this.blurView = blurView;
    this.fixedLayout = fixedLayout;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvPlan = rvPlan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs as its search
    // origin.
    View root = inflater.inflate(R.layout.fragment_home_recommend, parent, false);
    // Attaching requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Checks blurTarget, blurView, fixedLayout, promptView, refreshLayout and rvPlan in that
    // order. If, say, promptView is missing, the break leaves id at R.id.promptView, and
    // refreshLayout and rvPlan are never looked up.
    missingId: {
      id = R.id.blurTarget;
      BlurTarget blurTarget = ViewBindings.findChildViewById(rootView, id);
      if (blurTarget == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.fixedLayout;
      FrameLayout fixedLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedLayout == null) {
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

      // The root is cast to FrameLayout; a layout with another root type would throw
      // ClassCastException here.
      return new FragmentHomeRecommendBinding((FrameLayout) rootView, blurTarget, blurView,
          fixedLayout, promptView, refreshLayout, rvPlan);
    }
    // Resolves the failed id to its "package:id/name" form so the exception message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
