/*
 * Wraps fragment_calendar_list: a FrameLayout root carrying a DateTabBar indicator, a PollTabBar,
 * a PromptView, a SmartRefreshLayout and a RecyclerView. bind looks up these five in that order
 * and builds the binding only when every one is found. Otherwise it throws a NullPointerException
 * naming the first id that failed. All child fields are final and non-null, so code holding the
 * binding can use them without null checks.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;
import com.callevex.ball.widget.DateTabBar;
import com.callevex.ball.widget.PollTabBar;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCalendarListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DateTabBar indicator;

  @NonNull
  public final PollTabBar pollView;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentCalendarListBinding(@NonNull FrameLayout rootView,
      @NonNull DateTabBar indicator, @NonNull PollTabBar pollView,
      @NonNull PromptView promptView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pollView = pollView;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and only added to parent by addView when attachToParent is
    // true; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_calendar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Example: with indicator and pollView present and promptView missing, id equals
    // R.id.promptView at the break, so refreshLayout and rvContent are not searched and the
    // message names promptView.
    missingId: {
      id = R.id.indicator;
      DateTabBar indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pollView;
      PollTabBar pollView = ViewBindings.findChildViewById(rootView, id);
      if (pollView == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findChildViewById is generic in its return type, so a view with this id but of another
      // class surfaces as ClassCastException at this assignment, not through the missing-id path.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; the five children were all confirmed
      // non-null above.
      return new FragmentCalendarListBinding((FrameLayout) rootView, indicator, pollView,
          promptView, refreshLayout, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
