/*
 * Holds typed references to the date and text labels of the item_lottery_bet_extra_intelligence
 * layout, whose root is a ShapeLinearLayout. Both inflate overloads create the tree and hand it to
 * bind, which finds the two labels by ID and constructs the binding, so each field is non-null on
 * any built instance.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLotteryBetExtraIntelligenceBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIntelligence;

  private ItemLotteryBetExtraIntelligenceBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvDate, @NonNull TextView tvIntelligence) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvIntelligence = tvIntelligence;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryBetExtraIntelligenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryBetExtraIntelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item root because attachment is deferred to addView. That call
    // needs a parent, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_lottery_bet_extra_intelligence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryBetExtraIntelligenceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // tvDate is checked before tvIntelligence, so when both are absent the message names tvDate.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvIntelligence;
      TextView tvIntelligence = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelligence == null) {
        break missingId;
      }

      // A root that is not a ShapeLinearLayout fails this cast with ClassCastException.
      return new ItemLotteryBetExtraIntelligenceBinding((ShapeLinearLayout) rootView, tvDate,
          tvIntelligence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
