/*
 * Holds typed references into the item_plan_primary layout: a LinearLayout root with a
 * LinearLayout, a FrameLayout, a RoundedImageView and a TextView found beneath it. inflate builds
 * the tree and passes its root to bind, which resolves the four by id in field order. bind throws
 * NullPointerException naming the first one it cannot find instead of returning a partial binding.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

/**
 * cellLayout is looked up by its own id. The root, also a LinearLayout, is kept private and
 * exposed only through getRoot.
 */
public final class ItemPlanPrimaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cellLayout;

  @NonNull
  public final RoundedImageView ivLabel;

  @NonNull
  public final FrameLayout labelLayout;

  @NonNull
  public final TextView tvLabel;

  private ItemPlanPrimaryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cellLayout,
      @NonNull RoundedImageView ivLabel, @NonNull FrameLayout labelLayout,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.cellLayout = cellLayout;
    this.ivLabel = ivLabel;
    this.labelLayout = labelLayout;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root. attachToParent true
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_plan_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanPrimaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cellLayout;
      LinearLayout cellLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellLayout == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      // The value is typed by the variable, so a view with this id that is not a RoundedImageView
      // fails with ClassCastException here.
      RoundedImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      FrameLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemPlanPrimaryBinding((LinearLayout) rootView, cellLayout, ivLabel, labelLayout,
          tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
