/*
 * Binds the layout_cohost_invite_card layout, rooted at a ConstraintLayout, to thirteen typed
 * child views. Callers get an instance only through inflate or bind: inflate creates the views
 * from the layout resource and hands the root to bind, which resolves every field by id before
 * calling the private constructor. If any id is absent the whole bind fails with an exception, so
 * a binding never holds a null field.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;
import com.callevex.ball.widget.ExpertMarkView;

public final class LayoutCohostInviteCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpertAvatarView anchorAvatarView;

  @NonNull
  public final ConstraintLayout anchorLayout;

  @NonNull
  public final ConstraintLayout audienceLayout;

  @NonNull
  public final ExpertAvatarView avatarView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RoundedImageView ivBackdrop;

  @NonNull
  public final ExpertMarkView markView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAnchorDesc;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that the only route to an instance is bind, which has already checked each argument
   * for null.
   */
  private LayoutCohostInviteCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpertAvatarView anchorAvatarView, @NonNull ConstraintLayout anchorLayout,
      @NonNull ConstraintLayout audienceLayout, @NonNull ExpertAvatarView avatarView,
      @NonNull FrameLayout contentLayout, @NonNull RoundedImageView ivBackdrop,
      @NonNull ExpertMarkView markView, @NonNull TextView tvAgree, @NonNull TextView tvAnchorDesc,
      @NonNull TextView tvAnchorName, @NonNull TextView tvRefuse, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.anchorAvatarView = anchorAvatarView;
    this.anchorLayout = anchorLayout;
    this.audienceLayout = audienceLayout;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.ivBackdrop = ivBackdrop;
    this.markView = markView;
    this.tvAgree = tvAgree;
    this.tvAnchorDesc = tvAnchorDesc;
    this.tvAnchorName = tvAnchorName;
    this.tvRefuse = tvRefuse;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCohostInviteCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params, and the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCohostInviteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false yields layout params suited to parent
    // while returning the card root rather than the parent. The addView below only runs when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cohost_invite_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCohostInviteCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups search the root's descendants at any depth, so views inside the inner layouts are
    // found like direct children. The first null breaks out with id naming that view, skipping
    // every later lookup.
    missingId: {
      id = R.id.anchorAvatarView;
      ExpertAvatarView anchorAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (anchorAvatarView == null) {
        break missingId;
      }

      id = R.id.anchorLayout;
      ConstraintLayout anchorLayout = ViewBindings.findChildViewById(rootView, id);
      if (anchorLayout == null) {
        break missingId;
      }

      id = R.id.audienceLayout;
      ConstraintLayout audienceLayout = ViewBindings.findChildViewById(rootView, id);
      if (audienceLayout == null) {
        break missingId;
      }

      id = R.id.avatarView;
      ExpertAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivBackdrop;
      RoundedImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.markView;
      ExpertMarkView markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvAnchorDesc;
      TextView tvAnchorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorDesc == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutCohostInviteCardBinding((ConstraintLayout) rootView, anchorAvatarView,
          anchorLayout, audienceLayout, avatarView, contentLayout, ivBackdrop, markView, tvAgree,
          tvAnchorDesc, tvAnchorName, tvRefuse, tvTip, tvTitle);
    }
    // getResourceName expands the numeric id into its full package:id/entry name, so for example a
    // missing tvRefuse is reported with a name ending in id/tvRefuse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
