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
 * Holds the views of layout_match_half_full_time_result_cell. Every field is set once, in bind,
 * and none of them is null once constructed.
 */
public final class LayoutMatchHalfFullTimeResultCellBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final TextView tvAwayAway;

  @p0_2
  public final TextView tvAwayHome;

  @p0_2
  public final TextView tvAwayTotal;

  @p0_2
  public final TextView tvHomeAway;

  @p0_2
  public final TextView tvHomeHome;

  @p0_2
  public final TextView tvHomeTotal;

  @p0_2
  public final TextView tvLabel;

  private LayoutMatchHalfFullTimeResultCellBinding(@p0_2 LinearLayout rootView,
      @p0_2 TextView tvAwayAway, @p0_2 TextView tvAwayHome, @p0_2 TextView tvAwayTotal,
      @p0_2 TextView tvHomeAway, @p0_2 TextView tvHomeHome, @p0_2 TextView tvHomeTotal,
      @p0_2 TextView tvLabel) {
    this.rootView = rootView;
    this.tvAwayAway = tvAwayAway;
    this.tvAwayHome = tvAwayHome;
    this.tvAwayTotal = tvAwayTotal;
    this.tvHomeAway = tvHomeAway;
    this.tvHomeHome = tvHomeHome;
    this.tvHomeTotal = tvHomeTotal;
    this.tvLabel = tvLabel;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutMatchHalfFullTimeResultCellBinding inflate(
      @p0_2 LayoutInflater inflater) {
    // Inflates without a parent, so the root stays unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutMatchHalfFullTimeResultCellBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is always the layout root and not the
    // parent. The parent only supplies layout params for it.
    View root = inflater.inflate(R.layout.layout_match_half_full_time_result_cell, parent, false);
    // Passing true with a null parent fails at addView, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutMatchHalfFullTimeResultCellBinding bind(@p0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      id = R.ViewIds.tvAwayAway;
      TextView tvAwayAway = (TextView) c_2.a(rootView, id);
      if (tvAwayAway == null) {
        break missingId;
      }

      id = R.ViewIds.tvAwayHome;
      TextView tvAwayHome = (TextView) c_2.a(rootView, id);
      if (tvAwayHome == null) {
        break missingId;
      }

      id = R.ViewIds.tvAwayTotal;
      TextView tvAwayTotal = (TextView) c_2.a(rootView, id);
      if (tvAwayTotal == null) {
        break missingId;
      }

      id = R.ViewIds.tvHomeAway;
      TextView tvHomeAway = (TextView) c_2.a(rootView, id);
      if (tvHomeAway == null) {
        break missingId;
      }

      id = R.ViewIds.tvHomeHome;
      TextView tvHomeHome = (TextView) c_2.a(rootView, id);
      if (tvHomeHome == null) {
        break missingId;
      }

      id = R.ViewIds.tvHomeTotal;
      TextView tvHomeTotal = (TextView) c_2.a(rootView, id);
      if (tvHomeTotal == null) {
        break missingId;
      }

      id = R.ViewIds.tvLabel;
      TextView tvLabel = (TextView) c_2.a(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException after all
      // children were found.
      return new LayoutMatchHalfFullTimeResultCellBinding((LinearLayout) rootView, tvAwayAway,
          tvAwayHome, tvAwayTotal, tvHomeAway, tvHomeHome, tvHomeTotal, tvLabel);
    }
    // Only the first missing id in lookup order is reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
