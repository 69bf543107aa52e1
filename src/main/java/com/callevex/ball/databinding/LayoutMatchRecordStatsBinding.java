/*
 * Gives typed access to the two text views of the layout_match_record_stats layout, whose root is
 * a ShapeConstraintLayout. inflate builds the layout and passes its root to bind, which finds
 * tvStatsData and then tvStatsLabel by id. It returns a binding only when both exist, and
 * otherwise throws a NullPointerException with the missing view's resource name.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.callevex.ball.R;

public final class LayoutMatchRecordStatsBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvStatsData;

  @NonNull
  public final AppCompatTextView tvStatsLabel;

  private LayoutMatchRecordStatsBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatTextView tvStatsData, @NonNull AppCompatTextView tvStatsLabel) {
    this.rootView = rootView;
    this.tvStatsData = tvStatsData;
    this.tvStatsLabel = tvStatsLabel;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchRecordStatsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // If tvStatsData is missing, tvStatsLabel is never looked up and the error names
      // tvStatsData, whether or not the label exists.
      id = R.id.tvStatsData;
      AppCompatTextView tvStatsData = ViewBindings.findChildViewById(rootView, id);
      if (tvStatsData == null) {
        break missingId;
      }

      id = R.id.tvStatsLabel;
      AppCompatTextView tvStatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatsLabel == null) {
        break missingId;
      }

      return new LayoutMatchRecordStatsBinding((ShapeConstraintLayout) rootView, tvStatsData,
          tvStatsLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMatchRecordStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchRecordStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_match_record_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
