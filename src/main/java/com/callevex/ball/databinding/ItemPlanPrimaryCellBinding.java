/*
 * Holds typed references into the item_plan_primary_cell layout, a ConstraintLayout root with a
 * RoundedImageView, two ImageViews and a TextView. inflate builds the tree and hands its root to
 * bind, which resolves ivCell, ivCellRec, ivCellState and tvCell in that order. bind either
 * returns a binding with all four or throws NullPointerException with the resource name of the
 * first it lacks.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

public final class ItemPlanPrimaryCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCell;

  @NonNull
  public final ImageView ivCellRec;

  @NonNull
  public final ImageView ivCellState;

  @NonNull
  public final TextView tvCell;

  private ItemPlanPrimaryCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCell, @NonNull ImageView ivCellRec,
      @NonNull ImageView ivCellState, @NonNull TextView tvCell) {
    this.rootView = rootView;
    this.ivCell = ivCell;
    this.ivCellRec = ivCellRec;
    this.ivCellState = ivCellState;
    this.tvCell = tvCell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanPrimaryCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built from the root's layout_ attributes and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanPrimaryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false. Attaching happens below only when
    // asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_plan_primary_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanPrimaryCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If ivCellRec is absent, ivCell is found, the break leaves id at R.id.ivCellRec, and
    // ivCellState and tvCell are not searched.
    missingId: {
      id = R.id.ivCell;
      RoundedImageView ivCell = ViewBindings.findChildViewById(rootView, id);
      if (ivCell == null) {
        break missingId;
      }

      id = R.id.ivCellRec;
      ImageView ivCellRec = ViewBindings.findChildViewById(rootView, id);
      if (ivCellRec == null) {
        break missingId;
      }

      id = R.id.ivCellState;
      ImageView ivCellState = ViewBindings.findChildViewById(rootView, id);
      if (ivCellState == null) {
        break missingId;
      }

      id = R.id.tvCell;
      TextView tvCell = ViewBindings.findChildViewById(rootView, id);
      if (tvCell == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemPlanPrimaryCellBinding((ConstraintLayout) rootView, ivCell, ivCellRec,
          ivCellState, tvCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
