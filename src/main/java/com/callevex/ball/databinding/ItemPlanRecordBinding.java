/*
 * Holds typed references into the item_plan_record layout: a ConstraintLayout root with a
 * RoundTriangleView and three TextViews. inflate builds the tree and hands its root to bind, which
 * finds ivState, tvDate, tvDesc and tvState by id in that order. The binding is built only when
 * all four exist; otherwise bind throws NullPointerException with the first unresolved resource
 * name.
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

import com.callevex.ball.R;
import com.callevex.ball.widget.RoundTriangleView;

public final class ItemPlanRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTriangleView ivState;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvState;

  private ItemPlanRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTriangleView ivState, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root. A true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_plan_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With tvDesc alone absent, ivState and tvDate are found, id is R.id.tvDesc at the break, and
    // tvState is never searched.
    missingId: {
      id = R.id.ivState;
      RoundTriangleView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ItemPlanRecordBinding((ConstraintLayout) rootView, ivState, tvDate, tvDesc,
          tvState);
    }
    // getResourceName maps the id back to its package:type/entry name; the int itself would say
    // little in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
