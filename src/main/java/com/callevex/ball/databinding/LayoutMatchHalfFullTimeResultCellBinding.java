/*
 * Wraps the layout_match_half_full_time_result_cell resource and exposes its LinearLayout root and
 * seven TextView children as typed fields. Both inflate overloads end in bind. bind looks up each
 * child by id under the root and calls the private constructor only when all seven are found, so
 * every instance holds non-null references. A missing child becomes a NullPointerException that
 * names its resource id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMatchHalfFullTimeResultCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAwayAway;

  @NonNull
  public final TextView tvAwayHome;

  @NonNull
  public final TextView tvAwayTotal;

  @NonNull
  public final TextView tvHomeAway;

  @NonNull
  public final TextView tvHomeHome;

  @NonNull
  public final TextView tvHomeTotal;

  @NonNull
  public final TextView tvLabel;

  private LayoutMatchHalfFullTimeResultCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAwayAway, @NonNull TextView tvAwayHome, @NonNull TextView tvAwayTotal,
      @NonNull TextView tvHomeAway, @NonNull TextView tvHomeHome, @NonNull TextView tvHomeTotal,
      @NonNull TextView tvLabel) {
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
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind cast to LinearLayout, which is the view callers place into
    // a hierarchy.
    return rootView;
  }

  @NonNull
  public static LayoutMatchHalfFullTimeResultCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from any ViewGroup and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchHalfFullTimeResultCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params fit that parent type. Attaching
    // is done by hand below, so inflate returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.layout_match_half_full_time_result_cell, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchHalfFullTimeResultCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tvAwayAway;
      // findChildViewById searches the root's descendants, not the root itself. An id on a
      // non-TextView fails this cast with ClassCastException instead of the error below.
      TextView tvAwayAway = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayAway == null) {
        break missingId;
      }

      id = R.id.tvAwayHome;
      TextView tvAwayHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayHome == null) {
        break missingId;
      }

      id = R.id.tvAwayTotal;
      TextView tvAwayTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTotal == null) {
        break missingId;
      }

      id = R.id.tvHomeAway;
      TextView tvHomeAway = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAway == null) {
        break missingId;
      }

      id = R.id.tvHomeHome;
      TextView tvHomeHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeHome == null) {
        break missingId;
      }

      id = R.id.tvHomeTotal;
      TextView tvHomeTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTotal == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // This cast needs a LinearLayout root; any other root type throws ClassCastException here
      // even after all children were found.
      return new LayoutMatchHalfFullTimeResultCellBinding((LinearLayout) rootView, tvAwayAway,
          tvAwayHome, tvAwayTotal, tvHomeAway, tvHomeHome, tvHomeTotal, tvLabel);
    }
    // Ids are checked alphabetically, so if tvAwayHome and tvLabel are both absent, only
    // tvAwayHome is reported, in getResourceName's package:id/name form, such as
    // com.callevex.ball:id/tvAwayHome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
