/*
 * Holds typed references to the eight child views of layout_alert_plan_choose, whose root is a
 * LinearLayout. The children include a SmartRefreshLayout, a RecyclerView and a PromptView. Either
 * inflate overload inflates that layout and passes the root to bind. bind looks up the children by
 * ID in a fixed order, stops at the first missing one and throws with its resource name; otherwise
 * it builds the binding through the private constructor.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LayoutAlertPlanChooseBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to LinearLayout, so any other root type throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fixedLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final TextView tvChooseFixed;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLabel;

  /**
   * Stores the root and the eight views as given. There is no check here, so the non-null
   * guarantee comes only from bind.
   */
  private LayoutAlertPlanChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fixedLayout, @NonNull ImageView ivClose,
      @NonNull PromptView promptView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvPlan, @NonNull TextView tvChooseFixed, @NonNull TextView tvConfirm,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.fixedLayout = fixedLayout;
    this.ivClose = ivClose;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvPlan = rvPlan;
    this.tvChooseFixed = tvChooseFixed;
    this.tvConfirm = tvConfirm;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertPlanChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached nor given layout params by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertPlanChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the layout's root, not the parent, comes back and can be bound.
    // attachToParent is applied by hand below.
    View root = inflater.inflate(R.layout.layout_alert_plan_choose, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertPlanChooseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID still held in id.
    int id;
    missingId: {
      id = R.id.fixedLayout;
      // Lookup order follows field order, and the first null ends the block, so views later in the
      // list are not searched.
      LinearLayout fixedLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvPlan;
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.tvChooseFixed;
      TextView tvChooseFixed = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFixed == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view, and the root must be a LinearLayout
      // for the cast.
      return new LayoutAlertPlanChooseBinding((LinearLayout) rootView, fixedLayout, ivClose,
          promptView, refreshLayout, rvPlan, tvChooseFixed, tvConfirm, tvLabel);
    }
    // id is the ID of the first absent child. For example, it is R.id.tvConfirm if only that view
    // is missing after the six before it were found. getResourceName turns it into readable text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
