/*
 * Gives typed access to the views of item_cohost_control_apply. Its LinearLayout top view holds
 * actionLayout, a RoundPosterView avatar, three ShapeTextViews (tvAction, tvAgree, tvRefuse) and
 * three TextViews. inflate builds the tree and passes its top view to bind, which resolves the
 * eight ids in declaration order and constructs the holder only if all are found. A missing view
 * raises a NullPointerException carrying the resource name, so a layout that drops or renames one
 * of these ids fails on first bind.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.RoundPosterView;

public final class ItemCohostControlApplyBinding implements ViewBinding {
  /**
   * Kept private and typed LinearLayout; getRoot is the only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RoundPosterView ivAvatar;

  @NonNull
  public final ShapeTextView tvAction;

  @NonNull
  public final ShapeTextView tvAgree;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ShapeTextView tvRefuse;

  private ItemCohostControlApplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull RoundPosterView ivAvatar,
      @NonNull ShapeTextView tvAction, @NonNull ShapeTextView tvAgree, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull ShapeTextView tvRefuse) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.ivAvatar = ivAvatar;
    this.tvAction = tvAction;
    this.tvAgree = tvAgree;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCohostControlApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCohostControlApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cohost_control_apply, parent, false);
    // A null parent combined with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCohostControlApplyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the error path below knows which view was missing
    // after a break. tvRefuse is checked last, so it is reported only when all seven earlier views
    // exist.
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundPosterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvAction;
      ShapeTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      ShapeTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      ShapeTextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      return new ItemCohostControlApplyBinding((LinearLayout) rootView, actionLayout, ivAvatar,
          tvAction, tvAgree, tvDate, tvName, tvPosition, tvRefuse);
    }
    // Reached only through a break; getResourceName maps the id to its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
