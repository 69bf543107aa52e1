/*
 * Holds typed references to the layout_plan_game_record layout: a LinearLayout, a RecyclerView and
 * a LineTextView under a ConstraintLayout root. The inflate overloads create the tree and pass its
 * root to bind. bind checks the three ids in order and builds the binding only if all resolve.
 * Otherwise it throws a NullPointerException with the name of the first missing id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;
import com.callevex.ball.widget.LineTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPlanGameRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fixedLayout;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final LineTextView tvRecordLabel;

  /**
   * Only bind calls this, after every view was found, so none of the fields is null.
   */
  private LayoutPlanGameRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fixedLayout, @NonNull RecyclerView rvRecord,
      @NonNull LineTextView tvRecordLabel) {
    this.rootView = rootView;
    this.fixedLayout = fixedLayout;
    this.rvRecord = rvRecord;
    this.tvRecordLabel = tvRecordLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlanGameRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the new root rather than parent. parent still shapes
    // the root's layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_plan_game_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanGameRecordBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // If fixedLayout is absent, the break leaves id at R.id.fixedLayout, and rvRecord and
      // tvRecordLabel are not searched.
      id = R.id.fixedLayout;
      LinearLayout fixedLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedLayout == null) {
        break missingId;
      }

      id = R.id.rvRecord;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.tvRecordLabel;
      LineTextView tvRecordLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new LayoutPlanGameRecordBinding((ConstraintLayout) rootView, fixedLayout, rvRecord,
          tvRecordLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
