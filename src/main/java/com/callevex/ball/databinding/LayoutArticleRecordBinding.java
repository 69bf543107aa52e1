package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for layout_article_record, whose root is itself the SmartRefreshLayout.
 */
public final class LayoutArticleRecordBinding implements b_2 {
  @p0_2
  private final SmartRefreshLayout rootView;

  @p0_2
  public final PromptView promptView;

  @p0_2
  public final SmartRefreshLayout refreshLayout;

  @p0_2
  public final RecyclerView rvContent;

  private LayoutArticleRecordBinding(@p0_2 SmartRefreshLayout rootView,
      @p0_2 PromptView promptView, @p0_2 SmartRefreshLayout refreshLayout,
      @p0_2 RecyclerView rvContent) {
    this.rootView = rootView;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
  }

  @Override
  @p0_2
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutArticleRecordBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutArticleRecordBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached. If attachToParent is true, the addView below then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_article_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutArticleRecordBinding bind(@p0_2 View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.ViewIds.promptView;
      PromptView promptView = c_2.a(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      // refreshLayout is the root itself, not a child, so it needs no lookup or null check. A root
      // of another type throws ClassCastException here, before rvContent is checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.ViewIds.rvContent;
      RecyclerView rvContent = c_2.a(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // rootView and refreshLayout are the same reference.
      return new LayoutArticleRecordBinding((SmartRefreshLayout) rootView, promptView, refreshLayout,
          rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
