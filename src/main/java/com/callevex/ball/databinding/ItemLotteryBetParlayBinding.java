/*
 * Binds the item_lottery_bet_parlay layout, a ConstraintLayout root holding one ShapeTextView
 * label. inflate creates the view tree, and bind finds the label and builds the binding.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLotteryBetParlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvLabel;

  private ItemLotteryBetParlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryBetParlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryBetParlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the item root. With attachToParent true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_lottery_bet_parlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryBetParlayBinding bind(@NonNull View rootView) {
    // The lookup result is assigned as a ShapeTextView, so a view of another type under this ID
    // throws ClassCastException. A null result throws a NullPointerException naming the resource.
    int id = R.id.tvLabel;
    ShapeTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
    if (tvLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemLotteryBetParlayBinding((ConstraintLayout) rootView, tvLabel);
  }
}
