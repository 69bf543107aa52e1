/*
 * Holds typed references into the item_plan_game layout, a LinearLayout root with a PlanGameView,
 * PlanOtherView, PlanPrimaryView, PlanGameRecordView and two plain Views. inflate builds the tree
 * and passes its root to bind, which resolves all six children by id. If any is missing, bind
 * throws NullPointerException naming the first one, so callers get either every field set or no
 * binding at all.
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
import com.callevex.ball.widget.PlanGameRecordView;
import com.callevex.ball.widget.PlanGameView;
import com.callevex.ball.widget.PlanOtherView;
import com.callevex.ball.widget.PlanPrimaryView;

/**
 * Each public field is final and set once in the private constructor, and only bind creates
 * instances, so a binding never changes which views it points at.
 */
public final class ItemPlanGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlanGameView planGameView;

  @NonNull
  public final View planLineView;

  @NonNull
  public final PlanOtherView planOtherView;

  @NonNull
  public final PlanPrimaryView planPrimaryView;

  @NonNull
  public final View recordLineView;

  @NonNull
  public final PlanGameRecordView recordView;

  private ItemPlanGameBinding(@NonNull LinearLayout rootView, @NonNull PlanGameView planGameView,
      @NonNull View planLineView, @NonNull PlanOtherView planOtherView,
      @NonNull PlanPrimaryView planPrimaryView, @NonNull View recordLineView,
      @NonNull PlanGameRecordView recordView) {
    this.rootView = rootView;
    this.planGameView = planGameView;
    this.planLineView = planLineView;
    this.planOtherView = planOtherView;
    this.planPrimaryView = planPrimaryView;
    this.recordLineView = recordLineView;
    this.recordView = recordView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the root detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the layout root. When attachToParent is
    // true the root is added to parent afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_plan_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run planGameView, planLineView, planOtherView, planPrimaryView, recordLineView,
    // recordView. If recordView alone is absent, five lookups succeed and the message names
    // recordView's resource.
    missingId: {
      id = R.id.planGameView;
      PlanGameView planGameView = ViewBindings.findChildViewById(rootView, id);
      if (planGameView == null) {
        break missingId;
      }

      id = R.id.planLineView;
      View planLineView = ViewBindings.findChildViewById(rootView, id);
      if (planLineView == null) {
        break missingId;
      }

      id = R.id.planOtherView;
      PlanOtherView planOtherView = ViewBindings.findChildViewById(rootView, id);
      if (planOtherView == null) {
        break missingId;
      }

      id = R.id.planPrimaryView;
      PlanPrimaryView planPrimaryView = ViewBindings.findChildViewById(rootView, id);
      if (planPrimaryView == null) {
        break missingId;
      }

      id = R.id.recordLineView;
      View recordLineView = ViewBindings.findChildViewById(rootView, id);
      if (recordLineView == null) {
        break missingId;
      }

      id = R.id.recordView;
      PlanGameRecordView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root cast requires the layout root
      // to be a LinearLayout.
      return new ItemPlanGameBinding((LinearLayout) rootView, planGameView, planLineView,
          planOtherView, planPrimaryView, recordLineView, recordView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
