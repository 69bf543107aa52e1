/*
 * Binds the item_expert_unsubscribed layout to typed references. Under a ConstraintLayout root sit
 * an ExpertAvatarView, an ExpertMarkView, two LinearLayouts, two TextViews and a nested
 * ConstraintLayout, userLayout. inflate builds the tree and defers to bind, which checks the seven
 * ids in order and stops at the first missing one. It shares the ids ivAvatar, markView,
 * tagContainer, tagLayout, tvName and userLayout with item_expert_subscribed. It has tvSubscribe
 * where that layout has dotView, ivTag, markLayout, tvExpired, tvPlan and tvRenew.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;
import com.callevex.ball.widget.ExpertMarkView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemExpertUnsubscribedBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the cast in bind fixes its type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpertAvatarView ivAvatar;

  @NonNull
  public final ExpertMarkView markView;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final ConstraintLayout userLayout;

  private ItemExpertUnsubscribedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpertAvatarView ivAvatar, @NonNull ExpertMarkView markView,
      @NonNull LinearLayout tagContainer, @NonNull LinearLayout tagLayout,
      @NonNull TextView tvName, @NonNull TextView tvSubscribe,
      @NonNull ConstraintLayout userLayout) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.markView = markView;
    this.tagContainer = tagContainer;
    this.tagLayout = tagLayout;
    this.tvName = tvName;
    this.tvSubscribe = tvSubscribe;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertUnsubscribedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertUnsubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root passed to bind, not parent.
    View root = inflater.inflate(R.layout.item_expert_unsubscribed, parent, false);
    if (attachToParent) {
      // Manual attach, which needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertUnsubscribedBinding bind(@NonNull View rootView) {
    // Leaving the missingId block early keeps in id the view that was not found.
    int id;
    // Seven lookups; a null from any one skips the rest.
    missingId: {
      id = R.id.ivAvatar;
      ExpertAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.markView;
      ExpertMarkView markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.userLayout;
      ConstraintLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // ClassCastException here if rootView is not this layout's ConstraintLayout root.
      return new ItemExpertUnsubscribedBinding((ConstraintLayout) rootView, ivAvatar, markView,
          tagContainer, tagLayout, tvName, tvSubscribe, userLayout);
    }
    // Example: with ivAvatar through tvName found but tvSubscribe missing, id is R.id.tvSubscribe
    // and the message ends in id/tvSubscribe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
