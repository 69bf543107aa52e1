/*
 * Gives typed access to the required views of the item_session_plan layout. Control runs inflate,
 * then bind, then the private constructor: inflate builds the tree, bind looks up each view below
 * the root, and the constructor only stores the views it is given. Fields are final and set once,
 * so a binding stays tied to the tree it was built from.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;

/**
 * Holds the views of item_session_plan: the "add" row and the plan row, one of which is shown.
 */
public final class ItemSessionPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPlan;

  @NonNull
  public final ImageView ivSelected;

  private ItemSessionPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addLayout, @NonNull ConstraintLayout infoLayout,
      @NonNull ImageView ivDel, @NonNull ImageView ivPlan, @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.infoLayout = infoLayout;
    this.ivDel = ivDel;
    this.ivPlan = ivPlan;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes from the XML are not applied until the root
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching by hand keeps inflate returning the
    // layout's own root, not the parent, and bind needs that root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_session_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.addLayout;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivPlan;
      ImageView ivPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivPlan == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSessionPlanBinding((ConstraintLayout) rootView, addLayout, infoLayout, ivDel,
          ivPlan, ivSelected);
    }
    // If ivDel and ivPlan were both absent, id holds ivDel, the first one checked, and the message
    // names it in the package:id/ivDel form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
