package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for R.layout.fragment_chat: a prompt view, a refresh layout and the chat list under a
 * ConstraintLayout root.
 */
public final class FragmentChatBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final PromptView promptView;

  @p0_2
  public final SmartRefreshLayout refreshLayout;

  @p0_2
  public final RecyclerView rvChat;

  private FragmentChatBinding(@p0_2 ConstraintLayout rootView, @p0_2 PromptView promptView,
      @p0_2 SmartRefreshLayout refreshLayout, @p0_2 RecyclerView rvChat) {
    this.rootView = rootView;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvChat = rvChat;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static FragmentChatBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static FragmentChatBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params only. The separate addView below runs just when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * promptView, refreshLayout and rvChat are required in that order. The first one absent ends the
   * search.
   */
  @p0_2
  public static FragmentChatBinding bind(@p0_2 View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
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

      id = R.ViewIds.rvChat;
      RecyclerView rvChat = c_2.a(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException after all children were
      // found.
      return new FragmentChatBinding((ConstraintLayout) rootView, promptView, refreshLayout,
          rvChat);
    }
    // The failed id is resolved to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
