/*
 * Binds the view tree built from R.layout.layout_match_plan_info, a ConstraintLayout root with
 * four typed children, and gives callers direct field access to them. The two inflate overloads
 * differ only in whether a parent is used and attached. Both finish by calling bind. bind either
 * returns a fully populated binding or throws naming the first child it could not find.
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

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;

/**
 * Instances hold no state beyond the five view references, so a binding must be discarded along
 * with the tree it was bound to.
 */
public final class LayoutMatchPlanInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final ShapeTextView tvPlanInfo;

  @NonNull
  public final TextView tvPlanName;

  private LayoutMatchPlanInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvLabel, @NonNull ShapeTextView tvPlanInfo, @NonNull TextView tvPlanName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvLabel = tvLabel;
    this.tvPlanInfo = tvPlanInfo;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root, because no parent is supplied and nothing is attached.
   */
  @NonNull
  public static LayoutMatchPlanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchPlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so that the inflated root, not the parent, is what
    // bind receives.
    View root = inflater.inflate(R.layout.layout_match_plan_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchPlanInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks past the return statement, leaving id at the ID that was not
    // found. Only a full run of all four lookups reaches the constructor.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvPlanInfo;
      ShapeTextView tvPlanInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanInfo == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout. Any other root type throws
      // ClassCastException here rather than returning a binding.
      return new LayoutMatchPlanInfoBinding((ConstraintLayout) rootView, ivClose, tvLabel,
          tvPlanInfo, tvPlanName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException, not as a null field, so every public field
    // of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
