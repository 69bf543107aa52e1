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

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds typed references to the views of item_soccer_purchase. The constructor is private, so bind
 * is the only way to build one and each view is looked up once.
 */
public final class ItemSoccerPurchaseBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final ExpertAvatarView ivExpertAvatar;

  @p0_2
  public final ImageView ivState;

  @p0_2
  public final ExpertMarkView markView;

  @p0_2
  public final PlanMatchView matchView;

  @p0_2
  public final OverflowHiddenLayout tagContainer;

  @p0_2
  public final ConstraintLayout topLayout;

  @p0_2
  public final TextView tvExpertName;

  @p0_2
  public final TextView tvPlanName;

  @p0_2
  public final TextView tvTime;

  private ItemSoccerPurchaseBinding(@p0_2 LinearLayout rootView,
      @p0_2 ExpertAvatarView ivExpertAvatar, @p0_2 ImageView ivState,
      @p0_2 ExpertMarkView markView, @p0_2 PlanMatchView matchView,
      @p0_2 OverflowHiddenLayout tagContainer, @p0_2 ConstraintLayout topLayout,
      @p0_2 TextView tvExpertName, @p0_2 TextView tvPlanName, @p0_2 TextView tvTime) {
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
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a view that is in no hierarchy yet; the caller must add getRoot() to a parent itself.
   */
  @p0_2
  public static ItemSoccerPurchaseBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so parent only supplies layout params;
   * the root is added to it afterwards. Passing true with a null parent throws
   * NullPointerException at addView.
   */
  @p0_2
  public static ItemSoccerPurchaseBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_soccer_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ItemSoccerPurchaseBinding bind(@p0_2 View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id holding the first lookup that came back null, so the exception names that
    // view and later lookups are never tried.
    missingId: {
      id = R.ViewIds.ivExpertAvatar;
      ExpertAvatarView ivExpertAvatar = (ExpertAvatarView) c_2.a(rootView, id);
      if (ivExpertAvatar == null) {
        break missingId;
      }

      id = R.ViewIds.ivState;
      ImageView ivState = (ImageView) c_2.a(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.ViewIds.markView;
      ExpertMarkView markView = (ExpertMarkView) c_2.a(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.ViewIds.matchView;
      PlanMatchView matchView = (PlanMatchView) c_2.a(rootView, id);
      if (matchView == null) {
        break missingId;
      }

      id = R.ViewIds.tagContainer;
      OverflowHiddenLayout tagContainer = (OverflowHiddenLayout) c_2.a(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.ViewIds.topLayout;
      ConstraintLayout topLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tvExpertName;
      TextView tvExpertName = (TextView) c_2.a(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.ViewIds.tvPlanName;
      TextView tvPlanName = (TextView) c_2.a(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.ViewIds.tvTime;
      TextView tvTime = (TextView) c_2.a(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemSoccerPurchaseBinding((LinearLayout) rootView, ivExpertAvatar, ivState,
          markView, matchView, tagContainer, topLayout, tvExpertName, tvPlanName, tvTime);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
