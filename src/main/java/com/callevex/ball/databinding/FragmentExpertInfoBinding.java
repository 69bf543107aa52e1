/*
 * Wraps the inflated fragment_expert_info layout, whose root is a FrameLayout, and exposes its six
 * required child views as final fields. Callers either use the static inflate methods, which
 * always end in bind, or pass an already inflated view straight to bind. bind looks up each child
 * by id in a fixed order. It then either builds the binding in one constructor call or throws a
 * NullPointerException naming the first id it could not find.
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

public final class FragmentExpertInfoBinding implements ViewBinding {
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

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPlan;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private FragmentExpertInfoBinding(@NonNull FrameLayout rootView, @NonNull BlurTarget blurTarget,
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
  public static FragmentExpertInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so the parent only
    // supplies the root's layout params and the next step does the attaching. A true flag with a
    // null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_expert_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return and falling through to
    // the error report below.
    missingId: {
      id = R.id.blurTarget;
      BlurTarget blurTarget = (BlurTarget) ViewBindings.findChildViewById(rootView, id);
      if (blurTarget == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = (BlurView) ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.fixedLayout;
      FrameLayout fixedLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fixedLayout == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = (PromptView) ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvPlan;
      RecyclerView rvPlan = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new FragmentExpertInfoBinding((FrameLayout) rootView, blurTarget, blurView,
          fixedLayout, promptView, refreshLayout, rvPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if blurTarget and blurView are found but fixedLayout is not, id still holds
    // R.id.fixedLayout, and the message ends with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
