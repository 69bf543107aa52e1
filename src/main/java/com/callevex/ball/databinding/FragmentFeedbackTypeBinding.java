/*
 * Binds fragment_feedback_type, whose root is itself the SmartRefreshLayout and contains a
 * PromptView and a RecyclerView. inflate hands the inflated root to bind. bind searches only for
 * the two child ids, reuses the root as the refresh layout, and throws a NullPointerException
 * naming whichever child id is missing.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeedbackTypeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvType;

  private FragmentFeedbackTypeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull PromptView promptView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the same object that the public refreshLayout field holds.
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and addView attaches afterwards. A true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_feedback_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Only two ids are searched, promptView first and then rvType.
    missingId: {
      id = R.id.promptView;
      PromptView promptView = (PromptView) ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      // the root view itself is the refresh layout
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rvType;
      RecyclerView rvType = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as the public refreshLayout.
      return new FragmentFeedbackTypeBinding(refreshLayout, promptView,
          refreshLayout, rvType);
    }
    // id can only be R.id.promptView or R.id.rvType here, because refreshLayout needs no lookup. A
    // root that is not a SmartRefreshLayout throws ClassCastException at the cast above instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
