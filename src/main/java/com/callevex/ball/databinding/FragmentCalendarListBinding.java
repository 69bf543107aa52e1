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

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for R.layout.fragment_calendar_list. The FrameLayout root holds the date bar, poll bar,
 * prompt view, refresh layout and list.
 */
public final class FragmentCalendarListBinding implements b_2 {
  @p0_2
  private final FrameLayout rootView;

  @p0_2
  public final DateTabBar indicator;

  @p0_2
  public final PollTabBar pollView;

  @p0_2
  public final PromptView promptView;

  @p0_2
  public final SmartRefreshLayout refreshLayout;

  @p0_2
  public final RecyclerView rvContent;

  private FragmentCalendarListBinding(@p0_2 FrameLayout rootView,
      @p0_2 DateTabBar indicator, @p0_2 PollTabBar pollView,
      @p0_2 PromptView promptView, @p0_2 SmartRefreshLayout refreshLayout,
      @p0_2 RecyclerView rvContent) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pollView = pollView;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
  }

  @Override
  @p0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static FragmentCalendarListBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static FragmentCalendarListBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five required children are checked in constructor order. Reordering these steps changes which
   * id is reported when several are missing.
   */
  @p0_2
  public static FragmentCalendarListBinding bind(@p0_2 View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.ViewIds.indicator;
      DateTabBar indicator = c_2.a(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.ViewIds.pollView;
      PollTabBar pollView = c_2.a(rootView, id);
      if (pollView == null) {
        break missingId;
      }

      id = R.ViewIds.promptView;
      PromptView promptView = c_2.a(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.ViewIds.refreshLayout;
      SmartRefreshLayout refreshLayout = c_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rvContent;
      RecyclerView rvContent = c_2.a(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Construction happens only after all five lookups succeed, so no field is ever null.
      return new FragmentCalendarListBinding((FrameLayout) rootView, indicator, pollView,
          promptView, refreshLayout, rvContent);
    }
    // id holds the lookup that broke out of the block, giving the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
