/*
 * Binds the item_alert_payment_coupon layout, a LinearLayout with four TextViews, to an object
 * whose final fields hold those views. The inflate overloads create the tree, attach it to a
 * parent only on request, and defer to bind. bind finds tvAction, tvCount, tvExpired and tvName in
 * that order and throws on the first one absent, so a returned instance never has a null field.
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

public final class ItemAlertPaymentCouponBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; bind casts the given view to that type after the
   * lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvName;

  private ItemAlertPaymentCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAction,
      @NonNull TextView tvCount, @NonNull TextView tvExpired, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvCount = tvCount;
    this.tvExpired = tvExpired;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertPaymentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertPaymentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_alert_payment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertPaymentCouponBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvExpired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached once all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemAlertPaymentCouponBinding((LinearLayout) rootView, tvAction, tvCount,
          tvExpired, tvName);
    }
    // The thrown NullPointerException carries the resource name of the first missing view rather
    // than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
