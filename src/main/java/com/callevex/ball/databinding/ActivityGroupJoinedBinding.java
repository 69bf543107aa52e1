/*
 * Binds the activity_group_joined layout, which has nine required children, one of them a nested
 * ConstraintLayout. inflate inflates the layout and passes the root to bind. bind looks up each
 * child by id and stops at the first missing one with a NullPointerException that names it.
 * Otherwise it casts the root to ConstraintLayout and stores the root and the children in final
 * fields, which stay unchanged for the life of the binding.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGroupJoinedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id under the root; findChildViewById searches only the
   * views below the root, so this is never the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout groupLayout;

  @NonNull
  public final ExpertAvatarView ivAvatar;

  @NonNull
  public final ImageView ivBackdrop;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvGroupDesc;

  @NonNull
  public final TextView tvGroupName;

  private ActivityGroupJoinedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupLayout, @NonNull ExpertAvatarView ivAvatar,
      @NonNull ImageView ivBackdrop, @NonNull View statusBar, @NonNull TitleBar titleBar,
      @NonNull TextView tvAction, @NonNull TextView tvAvatar, @NonNull TextView tvGroupDesc,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.ivAvatar = ivAvatar;
    this.ivBackdrop = ivBackdrop;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvAction = tvAction;
    this.tvAvatar = tvAvatar;
    this.tvGroupDesc = tvGroupDesc;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupJoinedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent means the root's XML layout params are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the call returns the inflated root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_group_joined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupJoinedBinding bind(@NonNull View rootView) {
    // On a missing child view, id still holds its resource id for the error below.
    int id;
    // The nine lookups run from groupLayout to tvGroupName in this order, and the first null one
    // ends the block. For example, if ivBackdrop and tvAction are both absent, the error names
    // ivBackdrop and tvAction is not searched.
    missingId: {
      id = R.id.groupLayout;
      ConstraintLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ExpertAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBackdrop;
      // A view under this id with a class other than ImageView fails with ClassCastException at
      // this assignment, not with the missing-view error.
      ImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvAvatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tvGroupDesc;
      TextView tvGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDesc == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Reached only when all nine children exist; the cast of the outer root throws
      // ClassCastException if the view passed to bind is some other type.
      return new ActivityGroupJoinedBinding((ConstraintLayout) rootView, groupLayout, ivAvatar,
          ivBackdrop, statusBar, titleBar, tvAction, tvAvatar, tvGroupDesc, tvGroupName);
    }
    // Formats the id left by the failed lookup as package:id/name, so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
