/*
 * Binds six child views of the layout_lottery_bet_group layout, under a LinearLayout root, to
 * final fields. Inflate produces the tree and forwards its root to bind. Bind looks up container,
 * dateLayout, ivExpand, pinLayout, pinSpace and tvDate in that order, and builds the object only
 * if none is missing.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLotteryBetGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final FrameLayout pinLayout;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View pinSpace;

  @NonNull
  public final TextView tvDate;

  /**
   * Only bind calls this, so all six arguments are already known to be non-null.
   */
  private LayoutLotteryBetGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout dateLayout,
      @NonNull ImageView ivExpand, @NonNull FrameLayout pinLayout, @NonNull View pinSpace,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.container = container;
    this.dateLayout = dateLayout;
    this.ivExpand = ivExpand;
    this.pinLayout = pinLayout;
    this.pinSpace = pinSpace;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLotteryBetGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLotteryBetGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that bind receives the layout root rather than parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_lottery_bet_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLotteryBetGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.pinLayout;
      FrameLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.pinSpace;
      View pinSpace = ViewBindings.findChildViewById(rootView, id);
      if (pinSpace == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; any other root throws ClassCastException
      // here, after all six lookups have passed.
      return new LayoutLotteryBetGroupBinding((LinearLayout) rootView, container, dateLayout,
          ivExpand, pinLayout, pinSpace, tvDate);
    }
    // Example: if only dateLayout is missing, container is found, id is left at R.id.dateLayout,
    // and the exception names id/dateLayout without trying the last four lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
