/*
 * Holds direct references to a control cell layout: a root ConstraintLayout with one image and one
 * text view. Either inflate method ends in bind. bind finds both children by id and throws with
 * the resource name of the first missing one, so a returned instance never holds null views.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveControlCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCell;

  @NonNull
  public final TextView tvCell;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private LayoutLiveControlCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCell, @NonNull TextView tvCell) {
    this.rootView = rootView;
    this.ivCell = ivCell;
    this.tvCell = tvCell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveControlCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveControlCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fixed false leaves attaching to the addView below. parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_control_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveControlCellBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.ivCell;
      ImageView ivCell = ViewBindings.findChildViewById(rootView, id);
      if (ivCell == null) {
        break missingId;
      }

      id = R.id.tvCell;
      TextView tvCell = ViewBindings.findChildViewById(rootView, id);
      if (tvCell == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new LayoutLiveControlCellBinding((ConstraintLayout) rootView, ivCell, tvCell);
    }
    // id is R.id.ivCell if the image is missing; otherwise it is R.id.tvCell, because the text
    // view is checked only after the image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
