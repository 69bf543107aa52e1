package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the views of layout_expert_rank_top. Both children are required.
 */
public final class LayoutExpertRankTopBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final LinearLayout tabContainer;

  @p0_2
  public final TextView tvRankRule;

  private LayoutExpertRankTopBinding(@p0_2 LinearLayout rootView,
      @p0_2 LinearLayout tabContainer, @p0_2 TextView tvRankRule) {
    this.rootView = rootView;
    this.tabContainer = tabContainer;
    this.tvRankRule = tvRankRule;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutExpertRankTopBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The view is attached before bind can
   * throw.
   */
  @p0_2
  public static LayoutExpertRankTopBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_expert_rank_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutExpertRankTopBinding bind(@p0_2 View rootView) {
    int id;
    // A null lookup breaks out to the throw, and id keeps the ID that failed.
    missingId: {
      id = R.ViewIds.tabContainer;
      LinearLayout tabContainer = (LinearLayout) c_2.a(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.ViewIds.tvRankRule;
      TextView tvRankRule = (TextView) c_2.a(rootView, id);
      if (tvRankRule == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutExpertRankTopBinding((LinearLayout) rootView, tabContainer, tvRankRule);
    }
    // Reached only through a break, where the failing ID becomes a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
