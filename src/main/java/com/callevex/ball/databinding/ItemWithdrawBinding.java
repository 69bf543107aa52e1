/*
 * Binds the seven TextViews of the item_withdraw layout, which sit under a LinearLayout root. Both
 * inflate overloads create R.layout.item_withdraw and forward the root to bind. bind checks
 * textAccount through textUnit in that order and calls the private constructor only when all are
 * found. Otherwise it throws a NullPointerException with the resource name of the first missing
 * ID.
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

public final class ItemWithdrawBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; bind casts the view it receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textMethod;

  @NonNull
  public final TextView textOrder;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textUnit;

  /**
   * All seven view parameters are TextView, so the compiler cannot catch swapped arguments; the
   * call in bind must keep this exact order.
   */
  private ItemWithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView textAccount,
      @NonNull TextView textAmount, @NonNull TextView textDate, @NonNull TextView textMethod,
      @NonNull TextView textOrder, @NonNull TextView textStatus, @NonNull TextView textUnit) {
    this.rootView = rootView;
    this.textAccount = textAccount;
    this.textAmount = textAmount;
    this.textDate = textDate;
    this.textMethod = textMethod;
    this.textOrder = textOrder;
    this.textStatus = textStatus;
    this.textUnit = textUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root is left detached and without parent-built LayoutParams.
   */
  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the item root. Attaching is done by addView only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every field is a TextView, so any TextView or subclass passes the typed lookups. With
   * textStatus absent, six lookups run, the last returns null, and the message names textStatus.
   */
  @NonNull
  public static ItemWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.textAccount;
      TextView textAccount = ViewBindings.findChildViewById(rootView, id);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.textAmount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textMethod;
      TextView textMethod = ViewBindings.findChildViewById(rootView, id);
      if (textMethod == null) {
        break missingId;
      }

      id = R.id.textOrder;
      TextView textOrder = ViewBindings.findChildViewById(rootView, id);
      if (textOrder == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textUnit;
      TextView textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views; the cast fails if the given root is
      // not a LinearLayout.
      return new ItemWithdrawBinding((LinearLayout) rootView, textAccount, textAmount, textDate,
          textMethod, textOrder, textStatus, textUnit);
    }
    // getResourceName converts the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
