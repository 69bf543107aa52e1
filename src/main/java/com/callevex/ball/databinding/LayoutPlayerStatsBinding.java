package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;
import com.callevex.ball.widget.LineTextView;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the views of layout_player_stats. Bind either fills all seven fields or throws, so none is
 * ever null.
 */
public final class LayoutPlayerStatsBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final LinearLayout dataLayout;

  @p0_2
  public final LinearLayout fixedContainer;

  @p0_2
  public final LinearLayout fixedLayout;

  @p0_2
  public final ImageView ivExpand;

  @p0_2
  public final HorizontalScrollView scroller;

  @p0_2
  public final TextView tvExpand;

  @p0_2
  public final LineTextView tvLabel;

  private LayoutPlayerStatsBinding(@p0_2 LinearLayout rootView,
      @p0_2 LinearLayout dataLayout, @p0_2 LinearLayout fixedContainer,
      @p0_2 LinearLayout fixedLayout, @p0_2 ImageView ivExpand,
      @p0_2 HorizontalScrollView scroller, @p0_2 TextView tvExpand,
      @p0_2 LineTextView tvLabel) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.fixedContainer = fixedContainer;
    this.fixedLayout = fixedLayout;
    this.ivExpand = ivExpand;
    this.scroller = scroller;
    this.tvExpand = tvExpand;
    this.tvLabel = tvLabel;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutPlayerStatsBinding inflate(@p0_2 LayoutInflater inflater) {
    // Without a parent, the root's own layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutPlayerStatsBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. Attaching happens only through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_player_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutPlayerStatsBinding bind(@p0_2 View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the search. Reordering changes which
      // ID a failure names.
      id = R.ViewIds.dataLayout;
      LinearLayout dataLayout = (LinearLayout) c_2.a(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.ViewIds.fixedContainer;
      LinearLayout fixedContainer = (LinearLayout) c_2.a(rootView, id);
      if (fixedContainer == null) {
        break missingId;
      }

      id = R.ViewIds.fixedLayout;
      LinearLayout fixedLayout = (LinearLayout) c_2.a(rootView, id);
      if (fixedLayout == null) {
        break missingId;
      }

      id = R.ViewIds.ivExpand;
      ImageView ivExpand = (ImageView) c_2.a(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.ViewIds.scroller;
      // Only null counts as missing. A view of another class under this ID fails the cast with
      // ClassCastException.
      HorizontalScrollView scroller = (HorizontalScrollView) c_2.a(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.ViewIds.tvExpand;
      TextView tvExpand = (TextView) c_2.a(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.ViewIds.tvLabel;
      LineTextView tvLabel = (LineTextView) c_2.a(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws after all seven lookups succeeded.
      return new LayoutPlayerStatsBinding((LinearLayout) rootView, dataLayout, fixedContainer,
          fixedLayout, ivExpand, scroller, tvExpand, tvLabel);
    }
    // Reports one name even if several views are absent. Fix that one and bind again to find the
    // next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
