/*
 * Binds the progress layout, a ConstraintLayout root with two ShapeView fields, an ImageView and a
 * TextView. inflate builds the tree from the layout resource and passes its root to bind. bind
 * looks up all four children by ID and returns a binding only when every one exists. Otherwise it
 * throws with the missing view's resource name.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCompProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView ivBackdrop;

  @NonNull
  public final ShapeView ivProgress;

  @NonNull
  public final ImageView ivProgressAnim;

  @NonNull
  public final TextView tvProgress;

  private LayoutCompProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeView ivBackdrop, @NonNull ShapeView ivProgress,
      @NonNull ImageView ivProgressAnim, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivBackdrop = ivBackdrop;
    this.ivProgress = ivProgress;
    this.ivProgressAnim = ivProgressAnim;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the value handed to bind. parent, when given, only
    // shapes layout parameters.
    View root = inflater.inflate(R.layout.layout_comp_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompProgressBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // Checks ivBackdrop, ivProgress, ivProgressAnim and tvProgress in that order. If the first two
    // exist but ivProgressAnim does not, id holds R.id.ivProgressAnim and that name appears in the
    // exception.
    missingId: {
      id = R.id.ivBackdrop;
      ShapeView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.ivProgress;
      ShapeView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.ivProgressAnim;
      ImageView ivProgressAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressAnim == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type throws ClassCastException.
      return new LayoutCompProgressBinding((ConstraintLayout) rootView, ivBackdrop, ivProgress,
          ivProgressAnim, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
