/*
 * Binds the item_expert_subscribed layout to typed references for its twelve child views under a
 * ConstraintLayout root. These are the app widgets DottedView, ExpertAvatarView and
 * ExpertMarkView, three LinearLayouts, four TextViews, an ImageView and a nested ConstraintLayout.
 * The inflate overloads create the tree and defer to bind, which resolves the ids in a fixed order
 * and fails on the first that is missing. The resulting holder only stores final references, so
 * any view state lives in the views themselves.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.DottedView;
import com.callevex.ball.widget.ExpertAvatarView;
import com.callevex.ball.widget.ExpertMarkView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemExpertSubscribedBinding implements ViewBinding {
  /**
   * Private so callers reach the root through getRoot; every other field is public and final,
   * fixed at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DottedView dotView;

  @NonNull
  public final ExpertAvatarView ivAvatar;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout markLayout;

  @NonNull
  public final ExpertMarkView markView;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvRenew;

  /**
   * A second ConstraintLayout found below the root, held separately from rootView.
   */
  @NonNull
  public final ConstraintLayout userLayout;

  private ItemExpertSubscribedBinding(@NonNull ConstraintLayout rootView,
      @NonNull DottedView dotView, @NonNull ExpertAvatarView ivAvatar, @NonNull ImageView ivTag,
      @NonNull LinearLayout markLayout, @NonNull ExpertMarkView markView,
      @NonNull LinearLayout tagContainer, @NonNull LinearLayout tagLayout,
      @NonNull TextView tvExpired, @NonNull TextView tvName, @NonNull TextView tvPlan,
      @NonNull TextView tvRenew, @NonNull ConstraintLayout userLayout) {
    this.rootView = rootView;
    this.dotView = dotView;
    this.ivAvatar = ivAvatar;
    this.ivTag = ivTag;
    this.markLayout = markLayout;
    this.markView = markView;
    this.tagContainer = tagContainer;
    this.tagLayout = tagLayout;
    this.tvExpired = tvExpired;
    this.tvName = tvName;
    this.tvPlan = tvPlan;
    this.tvRenew = tvRenew;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertSubscribedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false so the call returns the layout root, not parent, which
    // bind needs; parent still supplies layout params when non-null.
    View root = inflater.inflate(R.layout.item_expert_subscribed, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation; with attachToParent true the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertSubscribedBinding bind(@NonNull View rootView) {
    // Leaving the missingId block early keeps in id the view that was not found.
    int id;
    // Twelve lookups run in declaration order and each null exits the block, so only the first
    // missing view is reported even if several are absent.
    missingId: {
      id = R.id.dotView;
      DottedView dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ExpertAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.markLayout;
      LinearLayout markLayout = ViewBindings.findChildViewById(rootView, id);
      if (markLayout == null) {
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

      id = R.id.tvExpired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvRenew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.userLayout;
      ConstraintLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's ConstraintLayout root; any other view type
      // throws ClassCastException here.
      return new ItemExpertSubscribedBinding((ConstraintLayout) rootView, dotView, ivAvatar, ivTag,
          markLayout, markView, tagContainer, tagLayout, tvExpired, tvName, tvPlan, tvRenew,
          userLayout);
    }
    // Example: if dotView through markView resolve but tagContainer does not, id is
    // R.id.tagContainer and getResourceName yields its package:id/tagContainer name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
