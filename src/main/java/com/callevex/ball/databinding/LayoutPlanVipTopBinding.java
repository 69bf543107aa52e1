/*
 * Binds the layout_plan_vip_top layout, rooted at a ConstraintLayout, to a ShapeTextView and a
 * TextView. inflate creates the tree and delegates to bind, which also accepts an existing root.
 * bind checks both children and throws before construction if either is absent.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPlanVipTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvAction;

  @NonNull
  public final TextView tvTip;

  private LayoutPlanVipTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvAction, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlanVipTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanVipTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params only; attachToParent true then adds the root with
    // addView, which needs that parent.
    View root = inflater.inflate(R.layout.layout_plan_vip_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanVipTopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.tvAction;
      // The view with this ID must be a ShapeTextView or a subclass of it, otherwise the cast
      // throws ClassCastException.
      ShapeTextView tvAction = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Created only when both lookups succeed; a root that is not a ConstraintLayout makes the
      // cast throw.
      return new LayoutPlanVipTopBinding((ConstraintLayout) rootView, tvAction, tvTip);
    }
    // Since tvAction is checked first, a layout missing both views reports tvAction's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
