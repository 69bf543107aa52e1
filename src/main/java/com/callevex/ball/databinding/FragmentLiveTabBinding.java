/*
 * Binds fragment_live_tab, a FrameLayout root, to six children: a BlurTarget, a BlurView, the
 * fixedLayout FrameLayout, a PromptView, a SmartRefreshLayout and the rvPlan list. inflate builds
 * the tree and passes it to bind. bind looks up each child by id in field order, then either
 * returns the binding or throws with the resource name of the first missing id.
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

public final class FragmentLiveTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BlurTarget blurTarget;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final FrameLayout fixedLayout;

  @NonNull
  public final PromptView promptView;

  /**
   * Here refreshLayout is a child found by id, not the root, so this field and getRoot return
   * different views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPlan;

  private FragmentLiveTabBinding(@NonNull FrameLayout rootView, @NonNull BlurTarget blurTarget,
      @NonNull BlurView blurView, @NonNull FrameLayout fixedLayout,
      @NonNull PromptView promptView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvPlan) {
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
  public static FragmentLiveTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is left to addView below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from blurTarget to rvPlan, and id is updated before each one, so a break leaves
    // it naming the first absent view.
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
      // refreshLayout is resolved by id with its own null check. A layout without it therefore
      // fails with a named missing-id error instead of a cast failure.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvPlan;
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout is the only unchecked step, and a root of another
      // class throws ClassCastException.
      return new FragmentLiveTabBinding((FrameLayout) rootView, blurTarget, blurView, fixedLayout,
          promptView, refreshLayout, rvPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
