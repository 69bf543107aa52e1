/*
 * Binds the plan anchor info layout: a LinearLayout root with thirteen required children, among
 * them an ExpertAvatarView, an ExpertMarkView, an OverflowHiddenLayout, an ImageView, a
 * ConstraintLayout and eight TextViews. bind looks the children up one by one and builds the
 * binding only when every lookup succeeds, so each public field is non-null. Besides its own
 * inflate methods, LayoutNoteBasicBinding.bind calls bind on an already inflated view to wrap the
 * anchor section nested in that layout.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;
import com.callevex.ball.widget.ExpertMarkView;
import com.callevex.ball.widget.OverflowHiddenLayout;

public final class LayoutPlanAnchorInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpertAvatarView ivExpertAvatar;

  @NonNull
  public final ImageView ivVipTip;

  @NonNull
  public final ExpertMarkView markView;

  @NonNull
  public final OverflowHiddenLayout tagContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpertDesc;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvPercentData;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPrivilegeTip;

  @NonNull
  public final ConstraintLayout vipTipLayout;

  /**
   * The thirteen lookups nest in the order the fields are declared, ivExpertAvatar first and
   * vipTipLayout last. A null at any step skips all later lookups, so when several children are
   * absent only the earliest in that order is reported; for example, with both tvFollow and
   * tvPlanName missing, the exception names tvFollow.
   */
  @NonNull
  public static LayoutPlanAnchorInfoBinding bind(@NonNull View view) {
    // id of the view currently looked up, reported if it is missing
    int id;
    id = R.id.ivExpertAvatar;
    // Custom widget results are cast explicitly, while plain framework types take their type from
    // the assignment. In both cases a view of the wrong class fails with ClassCastException
    // instead of the missing-view message.
    ExpertAvatarView ivExpertAvatar = (ExpertAvatarView) ViewBindings.findChildViewById(view, id);
    if (ivExpertAvatar != null) {
      id = R.id.ivVipTip;
      ImageView ivVipTip = ViewBindings.findChildViewById(view, id);
      if (ivVipTip != null) {
        id = R.id.markView;
        ExpertMarkView markView = (ExpertMarkView) ViewBindings.findChildViewById(view, id);
        if (markView != null) {
          id = R.id.tagContainer;
          OverflowHiddenLayout tagContainer = (OverflowHiddenLayout) ViewBindings.findChildViewById(view, id);
          if (tagContainer != null) {
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(view, id);
            if (tvDate != null) {
              id = R.id.tvExpertDesc;
              TextView tvExpertDesc = ViewBindings.findChildViewById(view, id);
              if (tvExpertDesc != null) {
                id = R.id.tvExpertName;
                TextView tvExpertName = ViewBindings.findChildViewById(view, id);
                if (tvExpertName != null) {
                  id = R.id.tvFollow;
                  TextView tvFollow = ViewBindings.findChildViewById(view, id);
                  if (tvFollow != null) {
                    id = R.id.tvInterest;
                    TextView tvInterest = ViewBindings.findChildViewById(view, id);
                    if (tvInterest != null) {
                      id = R.id.tvPercentData;
                      TextView tvPercentData = ViewBindings.findChildViewById(view, id);
                      if (tvPercentData != null) {
                        id = R.id.tvPlanName;
                        TextView tvPlanName = ViewBindings.findChildViewById(view, id);
                        if (tvPlanName != null) {
                          id = R.id.tvPrivilegeTip;
                          TextView tvPrivilegeTip = ViewBindings.findChildViewById(view, id);
                          if (tvPrivilegeTip != null) {
                            id = R.id.vipTipLayout;
                            ConstraintLayout vipTipLayout = ViewBindings.findChildViewById(view, id);
                            if (vipTipLayout != null) {
                              // When bound from LayoutNoteBasicBinding, view is the nested
                              // anchorLayout element, so that element too must be a LinearLayout
                              // for this cast to succeed.
                              return new LayoutPlanAnchorInfoBinding((LinearLayout)view, ivExpertAvatar, ivVipTip, markView, tagContainer, tvDate, tvExpertDesc, tvExpertName, tvFollow, tvInterest, tvPercentData, tvPlanName, tvPrivilegeTip, vipTipLayout);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id holds whichever id was looked up last, so the message names the first child that was
    // absent. The exception propagates unchanged through callers such as
    // LayoutNoteBasicBinding.bind.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @NonNull
  public static LayoutPlanAnchorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return LayoutPlanAnchorInfoBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is left to the addView call
    // below so that bind receives the inflated root and not the parent.
    View view = inflater.inflate(R.layout.layout_plan_anchor_info, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return LayoutPlanAnchorInfoBinding.bind(view);
  }

  private LayoutPlanAnchorInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ExpertAvatarView ivExpertAvatar, @NonNull ImageView ivVipTip,
      @NonNull ExpertMarkView markView, @NonNull OverflowHiddenLayout tagContainer,
      @NonNull TextView tvDate, @NonNull TextView tvExpertDesc, @NonNull TextView tvExpertName,
      @NonNull TextView tvFollow, @NonNull TextView tvInterest, @NonNull TextView tvPercentData,
      @NonNull TextView tvPlanName, @NonNull TextView tvPrivilegeTip,
      @NonNull ConstraintLayout vipTipLayout) {
    this.rootView = rootView;
    this.ivExpertAvatar = ivExpertAvatar;
    this.ivVipTip = ivVipTip;
    this.markView = markView;
    this.tagContainer = tagContainer;
    this.tvDate = tvDate;
    this.tvExpertDesc = tvExpertDesc;
    this.tvExpertName = tvExpertName;
    this.tvFollow = tvFollow;
    this.tvInterest = tvInterest;
    this.tvPercentData = tvPercentData;
    this.tvPlanName = tvPlanName;
    this.tvPrivilegeTip = tvPrivilegeTip;
    this.vipTipLayout = vipTipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, which in the nested case is the anchor section
    // rather than the enclosing note layout's root.
    return rootView;
  }
}
