/*
 * Holds typed references to the six child views of the item_lottery_bet_ticket layout under its
 * ConstraintLayout root. The inflate overloads inflate that layout and delegate to bind, which
 * resolves each child by ID in a fixed order, casts the root and builds the holder. getRoot then
 * returns that root. bind throws as soon as a lookup comes back empty.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLotteryBetTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView backdrop;

  @NonNull
  public final ShapeView lastBackdrop;

  @NonNull
  public final TextView tvMulti;

  @NonNull
  public final TextView tvOdds;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvType;

  /**
   * Reached only from bind, once all six views are non-null.
   */
  private ItemLotteryBetTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeView backdrop, @NonNull ShapeView lastBackdrop, @NonNull TextView tvMulti,
      @NonNull TextView tvOdds, @NonNull TextView tvResult, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.backdrop = backdrop;
    this.lastBackdrop = lastBackdrop;
    this.tvMulti = tvMulti;
    this.tvOdds = tvOdds;
    this.tvResult = tvResult;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryBetTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryBetTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind must
    // cast; passing the parent still lets it build matching layout parameters.
    View root = inflater.inflate(R.layout.item_lottery_bet_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryBetTicketBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.backdrop;
      // Assigning to a ShapeView inserts a cast, so a view with this ID but of another class
      // throws ClassCastException here instead of reaching the null check.
      ShapeView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.lastBackdrop;
      ShapeView lastBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (lastBackdrop == null) {
        break missingId;
      }

      id = R.id.tvMulti;
      TextView tvMulti = ViewBindings.findChildViewById(rootView, id);
      if (tvMulti == null) {
        break missingId;
      }

      id = R.id.tvOdds;
      TextView tvOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvOdds == null) {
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

      // Only reached when all six lookups succeeded; the root must be a ConstraintLayout.
      return new ItemLotteryBetTicketBinding((ConstraintLayout) rootView, backdrop, lastBackdrop,
          tvMulti, tvOdds, tvResult, tvType);
    }
    // Turns the failing ID into its full resource name for the message; for example, it is
    // R.id.tvOdds when backdrop, lastBackdrop and tvMulti were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
