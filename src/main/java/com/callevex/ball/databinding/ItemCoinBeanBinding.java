/*
 * Wraps the item_coin_bean layout so callers reach its root and four child views through typed
 * fields instead of repeated lookups. Either inflate overload creates the view tree and hands it
 * to bind, while bind alone can wrap a tree that already exists. bind checks every child before it
 * builds the object, so a returned binding never holds a null field. The root must be a
 * ConstraintLayout, since bind casts it.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;

public final class ItemCoinBeanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRefund;

  @NonNull
  public final TextView tvCoinBean;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvProduct;

  private ItemCoinBeanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRefund,
      @NonNull TextView tvCoinBean, @NonNull TextView tvDate, @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.ivRefund = ivRefund;
    this.tvCoinBean = tvCoinBean;
    this.tvDate = tvDate;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from the parent's layout attributes, but
    // false keeps the inflater from attaching it. Attachment happens below, and attachToParent
    // true then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coin_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinBeanBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Lookups run in field order and the first missing view breaks out with id still naming it.
    // For example, with ivRefund present but tvCoinBean absent, the message names tvCoinBean and
    // the last two lookups never run.
    missingId: {
      id = R.id.ivRefund;
      ImageView ivRefund = ViewBindings.findChildViewById(rootView, id);
      if (ivRefund == null) {
        break missingId;
      }

      id = R.id.tvCoinBean;
      TextView tvCoinBean = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinBean == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      return new ItemCoinBeanBinding((ConstraintLayout) rootView, ivRefund, tvCoinBean, tvDate,
          tvProduct);
    }
    // getResourceName turns the int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
