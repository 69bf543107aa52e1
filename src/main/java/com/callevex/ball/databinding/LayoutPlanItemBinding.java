/*
 * Holds typed references to the layout_plan_item layout: a PlanMatchView, an AppCompatTextView,
 * five TextViews and a plain View, all beneath a LinearLayout root. The inflate overloads build
 * the tree and pass its root to bind. bind resolves the eight ids in field order. Only if all
 * resolve does it construct the binding; otherwise it throws a NullPointerException naming the
 * first id not found.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.callevex.ball.R;
import com.callevex.ball.widget.PlanMatchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPlanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlanMatchView matchView;

  /**
   * The view with this id must be an AppCompatTextView, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPrivilege;

  @NonNull
  public final TextView tvSold;

  /**
   * Declared as a plain View, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View vLine;

  private LayoutPlanItemBinding(@NonNull LinearLayout rootView, @NonNull PlanMatchView matchView,
      @NonNull AppCompatTextView tvCoin, @NonNull TextView tvDate, @NonNull TextView tvInterest,
      @NonNull TextView tvPlanName, @NonNull TextView tvPrivilege, @NonNull TextView tvSold,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.matchView = matchView;
    this.tvCoin = tvCoin;
    this.tvDate = tvDate;
    this.tvInterest = tvInterest;
    this.tvPlanName = tvPlanName;
    this.tvPrivilege = tvPrivilege;
    this.tvSold = tvSold;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself, which bind must receive. parent, if
    // given, only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.layout_plan_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanItemBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // id is updated before each lookup. If tvSold is missing, id ends as R.id.tvSold and vLine
      // is not searched.
      id = R.id.matchView;
      PlanMatchView matchView = ViewBindings.findChildViewById(rootView, id);
      if (matchView == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInterest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPrivilege;
      TextView tvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilege == null) {
        break missingId;
      }

      id = R.id.tvSold;
      TextView tvSold = ViewBindings.findChildViewById(rootView, id);
      if (tvSold == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new LayoutPlanItemBinding((LinearLayout) rootView, matchView, tvCoin, tvDate,
          tvInterest, tvPlanName, tvPrivilege, tvSold, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
