/*
 * Turns the item_plan layout into a holder of typed references: a LinearLayout root with a blank
 * View, a PlanExpertView and a PlanItemView. Both inflate overloads build the view tree and pass
 * its root to bind. bind resolves every child by id and either returns one binding with all three
 * or throws NullPointerException naming the first id it could not find.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.callevex.ball.widget.PlanExpertView;
import com.callevex.ball.widget.PlanItemView;

public final class ItemPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View blankView;

  @NonNull
  public final PlanExpertView expertView;

  @NonNull
  public final PlanItemView planView;

  private ItemPlanBinding(@NonNull LinearLayout rootView, @NonNull View blankView,
      @NonNull PlanExpertView expertView, @NonNull PlanItemView planView) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.expertView = expertView;
    this.planView = planView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind expects, while
    // parent, if given, still supplies the root's layout params. Attaching is done by hand, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order. With expertView and planView both absent, the break happens at
    // expertView and the message names that id.
    missingId: {
      id = R.id.blankView;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.expertView;
      PlanExpertView expertView = ViewBindings.findChildViewById(rootView, id);
      if (expertView == null) {
        break missingId;
      }

      id = R.id.planView;
      PlanItemView planView = ViewBindings.findChildViewById(rootView, id);
      if (planView == null) {
        break missingId;
      }

      return new ItemPlanBinding((LinearLayout) rootView, blankView, expertView, planView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
