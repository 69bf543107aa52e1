/*
 * Gives typed access to the four child views of layout_lottery_bet_ticket, whose root must be a
 * LinearLayout. Both inflate overloads pass the new root to bind, which finds each child by id in
 * a fixed order. bind builds the binding only when all four are present; otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLotteryBetTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout matchLayout;

  @NonNull
  public final LinearLayout ticketContainer;

  @NonNull
  public final ShapeTextView tvComp;

  @NonNull
  public final TextView tvMatch;

  private LayoutLotteryBetTicketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout matchLayout, @NonNull LinearLayout ticketContainer,
      @NonNull ShapeTextView tvComp, @NonNull TextView tvMatch) {
    this.rootView = rootView;
    this.matchLayout = matchLayout;
    this.ticketContainer = ticketContainer;
    this.tvComp = tvComp;
    this.tvMatch = tvMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLotteryBetTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLotteryBetTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams from parent while
    // keeping the returned view the new root, which is what bind must receive.
    View root = inflater.inflate(R.layout.layout_lottery_bet_ticket, parent, false);
    // True with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLotteryBetTicketBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.matchLayout;
      LinearLayout matchLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchLayout == null) {
        break missingId;
      }

      id = R.id.ticketContainer;
      LinearLayout ticketContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketContainer == null) {
        break missingId;
      }

      id = R.id.tvComp;
      ShapeTextView tvComp = ViewBindings.findChildViewById(rootView, id);
      if (tvComp == null) {
        break missingId;
      }

      id = R.id.tvMatch;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a LinearLayout, even after
      // all four children were found.
      return new LayoutLotteryBetTicketBinding((LinearLayout) rootView, matchLayout,
          ticketContainer, tvComp, tvMatch);
    }
    // id names the lookup that failed, for example R.id.tvComp when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
