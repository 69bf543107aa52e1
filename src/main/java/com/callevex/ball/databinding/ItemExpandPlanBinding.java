/*
 * Wraps the item_expand_plan layout. Its LinearLayout root must contain six children, two of them
 * of the app's own PlanExpertView and PlanItemView classes. inflate produces the view tree and
 * passes the root to bind. bind resolves each child by id in order and builds the object only when
 * all are found; otherwise it throws a NullPointerException naming the first missing id. Instances
 * come only from bind, so the fields are fixed once built.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.PlanExpertView;
import com.callevex.ball.widget.PlanItemView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemExpandPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View blankView;

  @NonNull
  public final ConstraintLayout expandLayout;

  /**
   * The lookup result is assigned to PlanExpertView, so a view of another class under this id
   * throws ClassCastException rather than reaching the null check.
   */
  @NonNull
  public final PlanExpertView expertView;

  @NonNull
  public final LinearLayout morePlanContainer;

  @NonNull
  public final PlanItemView planView;

  @NonNull
  public final TextView tvExpand;

  private ItemExpandPlanBinding(@NonNull LinearLayout rootView, @NonNull View blankView,
      @NonNull ConstraintLayout expandLayout, @NonNull PlanExpertView expertView,
      @NonNull LinearLayout morePlanContainer, @NonNull PlanItemView planView,
      @NonNull TextView tvExpand) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.expandLayout = expandLayout;
    this.expertView = expertView;
    this.morePlanContainer = morePlanContainer;
    this.planView = planView;
    this.tvExpand = tvExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching. The root then keeps no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that only the addView below attaches the root. With
    // attachToParent true and a null parent, that call fails.
    View root = inflater.inflate(R.layout.item_expand_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandPlanBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Order is blankView, expandLayout, expertView, morePlanContainer, planView, tvExpand. A
    // layout lacking expertView and tvExpand reports only expertView.
    missingId: {
      id = R.id.blankView;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.expandLayout;
      ConstraintLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.expertView;
      PlanExpertView expertView = ViewBindings.findChildViewById(rootView, id);
      if (expertView == null) {
        break missingId;
      }

      id = R.id.morePlanContainer;
      LinearLayout morePlanContainer = ViewBindings.findChildViewById(rootView, id);
      if (morePlanContainer == null) {
        break missingId;
      }

      id = R.id.planView;
      PlanItemView planView = ViewBindings.findChildViewById(rootView, id);
      if (planView == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view. The root must be a LinearLayout or the
      // cast throws.
      return new ItemExpandPlanBinding((LinearLayout) rootView, blankView, expandLayout, expertView,
          morePlanContainer, planView, tvExpand);
    }
    // Resolves the id kept from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
