/*
 * Wraps the post-information header layout so callers reach its views through typed final fields
 * instead of repeated lookups. Both inflate overloads build the view tree from
 * R.layout.layout_post_info_header and hand its root to bind. bind finds twenty-seven child views
 * by ID, casts each to its declared widget class and passes them, with the root, to the private
 * constructor. A binding holds only these references and no other state, so each instance stays
 * tied to the one tree it was bound to.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;
import com.callevex.ball.widget.LineTextView;
import com.callevex.ball.widget.RoundTabBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, whose contract is only getRoot; every other view is exposed as a public
 * final field that is set once in the constructor and never reassigned.
 */
public final class LayoutPostInfoHeaderBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as the ConstraintLayout that bind cast it
   * to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Marked NonNull because bind never builds an instance while any of these views is absent; the
   * same holds for each public field below.
   */
  @NonNull
  public final ShapeConstraintLayout contentLayout;

  @NonNull
  public final ShapeConstraintLayout indicatorLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ExpertAvatarView ivExpertAvatar;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPrompt;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final ShapeLinearLayout lockLayout;

  @NonNull
  public final LinearLayout mediaContainer;

  @NonNull
  public final ShapeLinearLayout promptLayout;

  @NonNull
  public final LinearLayout rankContainer;

  @NonNull
  public final ShapeLinearLayout rewardActionLayout;

  @NonNull
  public final ShapeConstraintLayout rewardLayout;

  @NonNull
  public final RoundTabBar sortIndicator;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final LineTextView tvCommentLabel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvLockTip;

  @NonNull
  public final ShapeTextView tvMatch;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvRewardTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvTopic;

  /**
   * Private, so bind is the only caller, and bind runs it only after every lookup and cast has
   * succeeded; the arguments are stored as given, without further checks.
   */
  private LayoutPostInfoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout contentLayout,
      @NonNull ShapeConstraintLayout indicatorLayout, @NonNull ConstraintLayout infoLayout,
      @NonNull ExpertAvatarView ivExpertAvatar, @NonNull ImageView ivLock, @NonNull ImageView ivPrompt,
      @NonNull ImageView ivVipTag, @NonNull ShapeLinearLayout lockLayout,
      @NonNull LinearLayout mediaContainer, @NonNull ShapeLinearLayout promptLayout,
      @NonNull LinearLayout rankContainer, @NonNull ShapeLinearLayout rewardActionLayout,
      @NonNull ShapeConstraintLayout rewardLayout, @NonNull RoundTabBar sortIndicator,
      @NonNull TextView tvCommentCount, @NonNull LineTextView tvCommentLabel,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvExpertName,
      @NonNull TextView tvFollow, @NonNull TextView tvLock, @NonNull TextView tvLockTip,
      @NonNull ShapeTextView tvMatch, @NonNull TextView tvPrompt, @NonNull TextView tvRewardTip,
      @NonNull TextView tvTitle, @NonNull ShapeTextView tvTopic) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.indicatorLayout = indicatorLayout;
    this.infoLayout = infoLayout;
    this.ivExpertAvatar = ivExpertAvatar;
    this.ivLock = ivLock;
    this.ivPrompt = ivPrompt;
    this.ivVipTag = ivVipTag;
    this.lockLayout = lockLayout;
    this.mediaContainer = mediaContainer;
    this.promptLayout = promptLayout;
    this.rankContainer = rankContainer;
    this.rewardActionLayout = rewardActionLayout;
    this.rewardLayout = rewardLayout;
    this.sortIndicator = sortIndicator;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentLabel = tvCommentLabel;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvExpertName = tvExpertName;
    this.tvFollow = tvFollow;
    this.tvLock = tvLock;
    this.tvLockTip = tvLockTip;
    this.tvMatch = tvMatch;
    this.tvPrompt = tvPrompt;
    this.tvRewardTip = tvRewardTip;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the parent still supplies layout params for the
    // root while the inflater returns the inflated root itself rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.layout_post_info_header, parent, false);
    if (attachToParent) {
      // Attaching is done afterwards with addView, which appends the root as the parent's last
      // child.
      parent.addView(root);
    }
    // Runs after attaching, so the returned binding refers to the same views that now sit inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPostInfoHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The labelled block is the single exit for all lookups: each failed lookup breaks out with id
    // still holding the ID just tried, and only a full pass reaches the return inside it.
    missingId: {
      id = R.id.contentLayout;
      // findChildViewById searches below the root, not the root itself; a view found under the
      // right ID but of another class fails at this cast with ClassCastException, not with the
      // missing-ID message.
      ShapeConstraintLayout contentLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      ShapeConstraintLayout indicatorLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ivExpertAvatar;
      // Custom widgets are cast like platform ones, so the layout must declare exactly this class
      // or a subclass under this ID.
      ExpertAvatarView ivExpertAvatar = (ExpertAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvatar == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivPrompt;
      ImageView ivPrompt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrompt == null) {
        break missingId;
      }

      id = R.id.ivVipTag;
      ImageView ivVipTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.lockLayout;
      ShapeLinearLayout lockLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      LinearLayout mediaContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.promptLayout;
      ShapeLinearLayout promptLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (promptLayout == null) {
        break missingId;
      }

      id = R.id.rankContainer;
      LinearLayout rankContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rankContainer == null) {
        break missingId;
      }

      id = R.id.rewardActionLayout;
      ShapeLinearLayout rewardActionLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rewardActionLayout == null) {
        break missingId;
      }

      id = R.id.rewardLayout;
      ShapeConstraintLayout rewardLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.sortIndicator;
      // Lookups run in a fixed order: if both sortIndicator and tvTitle were absent, the block
      // stops here and the error names sortIndicator, because tvTitle is never tried.
      RoundTabBar sortIndicator = (RoundTabBar) ViewBindings.findChildViewById(rootView, id);
      if (sortIndicator == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvCommentLabel;
      LineTextView tvCommentLabel = (LineTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLabel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvLock;
      TextView tvLock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tvLockTip;
      TextView tvLockTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLockTip == null) {
        break missingId;
      }

      id = R.id.tvMatch;
      ShapeTextView tvMatch = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvRewardTip;
      TextView tvRewardTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      ShapeTextView tvTopic = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded; the root itself is cast here, not
      // looked up.
      return new LayoutPostInfoHeaderBinding((ConstraintLayout) rootView, contentLayout,
          indicatorLayout, infoLayout, ivExpertAvatar, ivLock, ivPrompt, ivVipTag, lockLayout,
          mediaContainer, promptLayout, rankContainer, rewardActionLayout, rewardLayout,
          sortIndicator, tvCommentCount, tvCommentLabel, tvContent, tvDate, tvExpertName, tvFollow,
          tvLock, tvLockTip, tvMatch, tvPrompt, tvRewardTip, tvTitle, tvTopic);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException whose message holds only the first missing
    // ID, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
