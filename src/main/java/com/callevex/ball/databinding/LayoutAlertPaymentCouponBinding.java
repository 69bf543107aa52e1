/*
 * Gives typed access to the thirteen child views of layout_alert_payment_coupon, among them a
 * PromptView, a SmartRefreshLayout and a RecyclerView. Both inflate overloads build the tree from
 * that layout and pass the root to bind. bind looks up each child by ID in declaration order and
 * hands them all to the private constructor. If any lookup fails, no binding is made and bind
 * throws with the missing view's resource name. getRoot returns the FrameLayout root given to
 * bind.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertPaymentCouponBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. It is typed FrameLayout because bind casts the passed
   * root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The RecyclerView found by the ID rvCoupon. This binding only stores it and sets no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the root and the thirteen views with no checks. bind is its only caller and calls it
   * only once every lookup has returned non-null.
   */
  private LayoutAlertPaymentCouponBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout infoLayout, @NonNull ImageView ivClose, @NonNull ImageView ivInfo,
      @NonNull LinearLayout listLayout, @NonNull PromptView promptView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCoupon,
      @NonNull TextView tvAction, @NonNull TextView tvExpired, @NonNull TextView tvFrom,
      @NonNull TextView tvName, @NonNull TextView tvRange, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.ivClose = ivClose;
    this.ivInfo = ivInfo;
    this.listLayout = listLayout;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvCoupon = rvCoupon;
    this.tvAction = tvAction;
    this.tvExpired = tvExpired;
    this.tvFrom = tvFrom;
    this.tvName = tvName;
    this.tvRange = tvRange;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertPaymentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: with no parent, nothing is added and the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertPaymentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // that root is what bind must receive.
    View root = inflater.inflate(R.layout.layout_alert_payment_coupon, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertPaymentCouponBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID still held in id.
    int id;
    missingId: {
      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.promptView;
      // The cast to PromptView happens through the generic return type of findChildViewById. A
      // view with this ID but of another class fails with ClassCastException at this assignment.
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCoupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvExpired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRange;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Getting here means all thirteen lookups succeeded. The root itself must be a FrameLayout,
      // or the cast throws.
      return new LayoutAlertPaymentCouponBinding((FrameLayout) rootView, infoLayout, ivClose,
          ivInfo, listLayout, promptView, refreshLayout, rvCoupon, tvAction, tvExpired, tvFrom,
          tvName, tvRange, tvTitle);
    }
    // Only reached after a break, so id holds the first ID that was not found. For example, with
    // rvCoupon absent, id is R.id.rvCoupon and the lookups from tvAction onward are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
