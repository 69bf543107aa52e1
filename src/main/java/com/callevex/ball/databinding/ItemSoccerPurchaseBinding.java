/*
 * Wraps one inflated item_soccer_purchase layout, whose root is a LinearLayout, and keeps typed
 * references to nine of its child views so callers do not repeat id lookups. Callers either use
 * one of the two inflate methods, both of which end in bind, or call bind on a view they already
 * have. bind resolves each child once, in a fixed order, and the constructor only stores the
 * results, so a returned binding has all nine fields set. A layout lacking any of these ids fails
 * in bind with a NullPointerException naming the first absent id.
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
import com.callevex.ball.widget.ExpertAvatarView;
import com.callevex.ball.widget.ExpertMarkView;
import com.callevex.ball.widget.OverflowHiddenLayout;
import com.callevex.ball.widget.PlanMatchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSoccerPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpertAvatarView ivExpertAvatar;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ExpertMarkView markView;

  @NonNull
  public final PlanMatchView matchView;

  @NonNull
  public final OverflowHiddenLayout tagContainer;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind after all nine lookups succeed; the arguments are
   * stored exactly as given.
   */
  private ItemSoccerPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ExpertAvatarView ivExpertAvatar, @NonNull ImageView ivState,
      @NonNull ExpertMarkView markView, @NonNull PlanMatchView matchView,
      @NonNull OverflowHiddenLayout tagContainer, @NonNull ConstraintLayout topLayout,
      @NonNull TextView tvExpertName, @NonNull TextView tvPlanName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivExpertAvatar = ivExpertAvatar;
    this.ivState = ivState;
    this.markView = markView;
    this.matchView = matchView;
    this.tagContainer = tagContainer;
    this.topLayout = topLayout;
    this.tvExpertName = tvExpertName;
    this.tvPlanName = tvPlanName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoccerPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params from, and the
    // root's own layout attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoccerPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true, so the parent still
    // supplies layout params and the item itself comes back rather than the parent; the addView
    // below attaches it.
    View root = inflater.inflate(R.layout.item_soccer_purchase, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoccerPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out past the return and leaves id set to the view that was not found.
    // For example, if ivExpertAvatar and ivState are found but markView is not, id holds
    // R.id.markView at the throw, and the later ids are never looked up.
    missingId: {
      id = R.id.ivExpertAvatar;
      // findChildViewById searches below rootView and not rootView itself; a view with the right
      // id but the wrong class fails this cast with a ClassCastException and never reaches the
      // missing-id path.
      ExpertAvatarView ivExpertAvatar = (ExpertAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvatar == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.markView;
      ExpertMarkView markView = (ExpertMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.matchView;
      PlanMatchView matchView = (PlanMatchView) ViewBindings.findChildViewById(rootView, id);
      if (matchView == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      OverflowHiddenLayout tagContainer = (OverflowHiddenLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast needs the passed view to be a LinearLayout itself; any other type throws a
      // ClassCastException here, after every child lookup has succeeded.
      return new ItemSoccerPurchaseBinding((LinearLayout) rootView, ivExpertAvatar, ivState,
          markView, matchView, tagContainer, topLayout, tvExpertName, tvPlanName, tvTime);
    }
    // Turns the numeric id into its resource name for the message, so only the first missing view
    // is reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
