/*
 * Binds the single tvLabel text view of the item_lottery_bet_odds_other layout under a
 * ConstraintLayout root. Both inflate overloads delegate to bind, which looks the label up and
 * builds the binding.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLotteryBetOddsOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabel;

  private ItemLotteryBetOddsOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryBetOddsOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryBetOddsOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached so the inflater returns it rather than the parent; addView
    // attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.item_lottery_bet_odds_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryBetOddsOtherBinding bind(@NonNull View rootView) {
    // With one view to find, the missing-ID path is inline: a null lookup turns the ID into its
    // resource name for the exception, and otherwise the root is cast to ConstraintLayout.
    int id = R.id.tvLabel;
    TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
    if (tvLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemLotteryBetOddsOtherBinding((ConstraintLayout) rootView, tvLabel);
  }
}
