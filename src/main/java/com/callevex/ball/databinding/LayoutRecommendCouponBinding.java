/*
 * Holds typed references to the coupon recommendation layout: its root LinearLayout, one
 * RecyclerView and four TextViews, so callers need no repeated findViewById calls. Both inflate
 * overloads build the tree from R.layout.layout_recommend_coupon and pass it to bind. bind can
 * also be called on a tree inflated elsewhere. It looks up every required child by ID and only
 * then calls the private constructor, so a binding exists only when all five children were found,
 * and its public fields are never null.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;

public final class LayoutRecommendCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRule;

  private LayoutRecommendCouponBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCoupon, @NonNull TextView tvBuy, @NonNull TextView tvCoin,
      @NonNull TextView tvLabel, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.rvCoupon = rvCoupon;
    this.tvBuy = tvBuy;
    this.tvCoin = tvCoin;
    this.tvLabel = tvLabel;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout parameters here and addView
    // below does the attaching. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recommend_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labeled block leaves
    // id naming the first missing child, checked in the order rvCoupon, tvBuy, tvCoin, tvLabel,
    // tvRule, and the later lookups never run.
    missingId: {
      id = R.id.rvCoupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the given
      // root is not a LinearLayout.
      return new LayoutRecommendCouponBinding((LinearLayout) rootView, rvCoupon, tvBuy, tvCoin,
          tvLabel, tvRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
