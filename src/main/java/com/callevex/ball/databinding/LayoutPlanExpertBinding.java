/*
 * Holds typed references to the views of the layout_plan_expert layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up seven required views by id and
 * returns a binding only when all of them are present. Otherwise it throws a NullPointerException
 * that names the first id not found. getRoot returns the same root that bind received, so one
 * instance stays tied to one view tree.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;
import com.callevex.ball.widget.ExpertMarkView;
import com.callevex.ball.widget.OverflowHiddenLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPlanExpertBinding implements ViewBinding {
  /**
   * Root given to bind and cast to ConstraintLayout, so bind throws ClassCastException if the
   * inflated root is another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpertAvatarView ivExpertAvatar;

  @NonNull
  public final ExpertMarkView markView;

  @NonNull
  public final ExpertMarkView subMarkView;

  @NonNull
  public final OverflowHiddenLayout tagContainer;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvPercentData;

  @NonNull
  public final TextView tvPercentLabel;

  private LayoutPlanExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpertAvatarView ivExpertAvatar, @NonNull ExpertMarkView markView,
      @NonNull ExpertMarkView subMarkView, @NonNull OverflowHiddenLayout tagContainer,
      @NonNull TextView tvExpertName, @NonNull TextView tvPercentData,
      @NonNull TextView tvPercentLabel) {
    this.rootView = rootView;
    this.ivExpertAvatar = ivExpertAvatar;
    this.markView = markView;
    this.subMarkView = subMarkView;
    this.tagContainer = tagContainer;
    this.tvExpertName = tvExpertName;
    this.tvPercentData = tvPercentData;
    this.tvPercentLabel = tvPercentLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static LayoutPlanExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Passing false for attach
    // makes inflate return the new root instead of parent, and bind needs that root because it
    // searches beneath it.
    View root = inflater.inflate(R.layout.layout_plan_expert, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanExpertBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the failing id. Lookups
      // run in field order, so if markView and tagContainer are both absent, only markView is
      // reported.
      id = R.id.ivExpertAvatar;
      ExpertAvatarView ivExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvatar == null) {
        break missingId;
      }

      id = R.id.markView;
      ExpertMarkView markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.subMarkView;
      ExpertMarkView subMarkView = ViewBindings.findChildViewById(rootView, id);
      if (subMarkView == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      OverflowHiddenLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvPercentData;
      TextView tvPercentData = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentData == null) {
        break missingId;
      }

      id = R.id.tvPercentLabel;
      TextView tvPercentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentLabel == null) {
        break missingId;
      }

      return new LayoutPlanExpertBinding((ConstraintLayout) rootView, ivExpertAvatar, markView,
          subMarkView, tagContainer, tvExpertName, tvPercentData, tvPercentLabel);
    }
    // Only reached through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
