/*
 * Binds the item_lottery_bet_record layout, whose root is an EasySwipeMenuLayout, to one typed
 * field per child view. Both inflate overloads inflate the layout and pass the result to bind,
 * which can also be called on a root that is already inflated. bind finds all seven children by
 * ID, casts the root and calls the private constructor. If a child is absent, bind throws, so no
 * field is ever left null.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.EasySwipeMenuLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLotteryBetRecordBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ConstraintLayout recordLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemLotteryBetRecordBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull LinearLayout deleteLayout, @NonNull ImageView ivType,
      @NonNull ConstraintLayout recordLayout, @NonNull TextView tvAmount,
      @NonNull TextView tvDate, @NonNull TextView tvResult, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.ivType = ivType;
    this.recordLayout = recordLayout;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvResult = tvResult;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryBetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryBetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent, not the layout
    // root that bind needs; the parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_lottery_bet_record, parent, false);
    if (attachToParent) {
      // Attaching by hand here requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryBetRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.deleteLayout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.recordLayout;
      ConstraintLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The layout's root element must be an EasySwipeMenuLayout or a subclass, or this cast
      // throws ClassCastException.
      return new ItemLotteryBetRecordBinding((EasySwipeMenuLayout) rootView, deleteLayout, ivType,
          recordLayout, tvAmount, tvDate, tvResult, tvType);
    }
    // id still holds the ID that failed: if only ivType is absent, deleteLayout is found, id
    // becomes R.id.ivType, and the message ends with that resource name in package:id/ivType form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
