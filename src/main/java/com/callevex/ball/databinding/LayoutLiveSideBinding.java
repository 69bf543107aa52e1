/*
 * Maps R.layout.layout_live_side onto eight typed view fields under a ConstraintLayout root.
 * inflate creates the tree and defers to bind. bind resolves each ID in declaration order and
 * stops at the first one not found, raising NullPointerException with that ID's resource name.
 * Instances exist only through bind, so the public fields are always filled with views from one
 * inflated tree. getRoot returns that tree's top view.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.BadgeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveSideBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout. The cast fails with
   * ClassCastException if the layout's root is some other class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeView anchorConvBadge;

  @NonNull
  public final FrameLayout anchorConvLayout;

  @NonNull
  public final LinearLayout anchorPlanLayout;

  @NonNull
  public final ImageView ivAnchorConv;

  @NonNull
  public final ImageView ivAnchorPlan;

  @NonNull
  public final ImageView ivAnchorPlanPush;

  @NonNull
  public final ImageView ivLiveBet;

  @NonNull
  public final AppCompatTextView tvAnchorPlan;

  private LayoutLiveSideBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeView anchorConvBadge, @NonNull FrameLayout anchorConvLayout,
      @NonNull LinearLayout anchorPlanLayout, @NonNull ImageView ivAnchorConv,
      @NonNull ImageView ivAnchorPlan, @NonNull ImageView ivAnchorPlanPush,
      @NonNull ImageView ivLiveBet, @NonNull AppCompatTextView tvAnchorPlan) {
    this.rootView = rootView;
    this.anchorConvBadge = anchorConvBadge;
    this.anchorConvLayout = anchorConvLayout;
    this.anchorPlanLayout = anchorPlanLayout;
    this.ivAnchorConv = ivAnchorConv;
    this.ivAnchorPlan = ivAnchorPlan;
    this.ivAnchorPlanPush = ivAnchorPlanPush;
    this.ivLiveBet = ivLiveBet;
    this.tvAnchorPlan = tvAnchorPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root is left detached and is not given parent-specific
   * layout params.
   */
  @NonNull
  public static LayoutLiveSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false for attaching still yields parent-appropriate
    // LayoutParams. It also keeps root as the inflated view, which bind needs.
    View root = inflater.inflate(R.layout.layout_live_side, parent, false);
    // parent may be null only while attachToParent is false, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveSideBinding bind(@NonNull View rootView) {
    // Records the ID currently being looked up, so the code after the block can name it.
    int id;
    // A failed lookup breaks out of this block, past the return, to the throw below.
    missingId: {
      id = R.id.anchorConvBadge;
      // The found view must be a BadgeView, since the result is cast to the declared type when it
      // is assigned.
      BadgeView anchorConvBadge = ViewBindings.findChildViewById(rootView, id);
      if (anchorConvBadge == null) {
        break missingId;
      }

      id = R.id.anchorConvLayout;
      FrameLayout anchorConvLayout = ViewBindings.findChildViewById(rootView, id);
      if (anchorConvLayout == null) {
        break missingId;
      }

      id = R.id.anchorPlanLayout;
      LinearLayout anchorPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (anchorPlanLayout == null) {
        break missingId;
      }

      id = R.id.ivAnchorConv;
      ImageView ivAnchorConv = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorConv == null) {
        break missingId;
      }

      id = R.id.ivAnchorPlan;
      ImageView ivAnchorPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorPlan == null) {
        break missingId;
      }

      id = R.id.ivAnchorPlanPush;
      ImageView ivAnchorPlanPush = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorPlanPush == null) {
        break missingId;
      }

      id = R.id.ivLiveBet;
      ImageView ivLiveBet = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveBet == null) {
        break missingId;
      }

      id = R.id.tvAnchorPlan;
      AppCompatTextView tvAnchorPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorPlan == null) {
        break missingId;
      }

      // Runs only after all eight lookups found their views.
      return new LayoutLiveSideBinding((ConstraintLayout) rootView, anchorConvBadge,
          anchorConvLayout, anchorPlanLayout, ivAnchorConv, ivAnchorPlan, ivAnchorPlanPush,
          ivLiveBet, tvAnchorPlan);
    }
    // For example, if the first five IDs resolve but ivAnchorPlanPush does not, id is
    // R.id.ivAnchorPlanPush. The exception text then ends with its resource name,
    // id/ivAnchorPlanPush.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
