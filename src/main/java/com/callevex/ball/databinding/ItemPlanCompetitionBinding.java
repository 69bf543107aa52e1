/*
 * Holds typed references into the item_plan_competition layout: a ConstraintLayout root with a
 * TextView, a ShapeTextView and a plain View. inflate builds the tree and hands its root to bind,
 * which resolves the three children by id one after another. bind throws NullPointerException with
 * the first unresolved resource name instead of returning a partial binding.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;

public final class ItemPlanCompetitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCompetitionInfo;

  @NonNull
  public final ShapeTextView tvCompetitionType;

  @NonNull
  public final View vLine;

  private ItemPlanCompetitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCompetitionInfo, @NonNull ShapeTextView tvCompetitionType,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvCompetitionInfo = tvCompetitionInfo;
    this.tvCompetitionType = tvCompetitionType;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View the layout root instead of parent. parent may be null
    // only while attachToParent is false.
    View root = inflater.inflate(R.layout.item_plan_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanCompetitionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvCompetitionInfo;
      TextView tvCompetitionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionInfo == null) {
        break missingId;
      }

      id = R.id.tvCompetitionType;
      // findChildViewById returns the type the variable asks for, so a view carrying this id that
      // is not a ShapeTextView throws ClassCastException on this assignment rather than reaching
      // the null check.
      ShapeTextView tvCompetitionType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionType == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // bind assumes the layout root is a ConstraintLayout; a root of another class fails at this
      // cast.
      return new ItemPlanCompetitionBinding((ConstraintLayout) rootView, tvCompetitionInfo,
          tvCompetitionType, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
