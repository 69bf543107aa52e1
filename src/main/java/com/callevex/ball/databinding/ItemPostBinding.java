/*
 * Wraps the item_post layout: a ConstraintLayout root holding twenty child views, among them
 * nested layouts, image views, text views, two ShapeTextViews and the app's RoundPosterView and
 * ExpertAvatarView. Both inflate overloads build the tree and pass it to bind. bind looks each
 * child up in alphabetical order of field name and calls the private constructor only when all
 * twenty are found. Callers get either a holder whose every field is non-null or a
 * NullPointerException naming the first missing ID.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;
import com.callevex.ball.widget.RoundPosterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostBinding implements ViewBinding {
  /**
   * rootView stays private and is exposed only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final RoundPosterView ivCover;

  @NonNull
  public final ExpertAvatarView ivExpertAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPostDel;

  @NonNull
  public final ImageView ivPostTag;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final ShapeTextView tvMatch;

  @NonNull
  public final ShapeTextView tvTopic;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   * The argument order must match the call at the end of bind.
   */
  private ItemPostBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout commentLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout infoLayout,
      @NonNull ImageView ivComment, @NonNull RoundPosterView ivCover,
      @NonNull ExpertAvatarView ivExpertAvatar, @NonNull ImageView ivLike,
      @NonNull ImageView ivLock, @NonNull ImageView ivPostDel, @NonNull ImageView ivPostTag,
      @NonNull ImageView ivVipTag, @NonNull LinearLayout likeLayout,
      @NonNull LinearLayout stateLayout, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvExpertName, @NonNull TextView tvLike,
      @NonNull ShapeTextView tvMatch, @NonNull ShapeTextView tvTopic) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.contentLayout = contentLayout;
    this.infoLayout = infoLayout;
    this.ivComment = ivComment;
    this.ivCover = ivCover;
    this.ivExpertAvatar = ivExpertAvatar;
    this.ivLike = ivLike;
    this.ivLock = ivLock;
    this.ivPostDel = ivPostDel;
    this.ivPostTag = ivPostTag;
    this.ivVipTag = ivVipTag;
    this.likeLayout = likeLayout;
    this.stateLayout = stateLayout;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvExpertName = tvExpertName;
    this.tvLike = tvLike;
    this.tvMatch = tvMatch;
    this.tvTopic = tvTopic;
  }

  /**
   * Returns the object bind received and cast, so it is the top view of the inflated item_post
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false because with true LayoutInflater would return parent rather
    // than the inflated view. addView below does the attaching, and bind gets the item's own root.
    View root = inflater.inflate(R.layout.item_post, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; inflate(inflater) never reaches this line because it passes
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in field order, so when several IDs are missing only the earliest in this
      // sequence is reported. Fixing it and rerunning may reveal the next one.
      id = R.id.commentLayout;
      LinearLayout commentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // Each cast must match the view class declared in the layout. A mismatched type throws
      // ClassCastException here, which the missing-view path does not handle.
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivCover;
      // RoundPosterView and ExpertAvatarView come from the app's widget package, so the layout
      // must declare these classes, or subclasses of them, under these IDs.
      RoundPosterView ivCover = (RoundPosterView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivExpertAvatar;
      ExpertAvatarView ivExpertAvatar = (ExpertAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvatar == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivPostDel;
      ImageView ivPostDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPostDel == null) {
        break missingId;
      }

      id = R.id.ivPostTag;
      ImageView ivPostTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPostTag == null) {
        break missingId;
      }

      id = R.id.ivVipTag;
      ImageView ivVipTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      LinearLayout likeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      LinearLayout stateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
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

      id = R.id.tvLike;
      TextView tvLike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvMatch;
      // tvMatch and tvTopic are ShapeTextViews from the com.hjq.shape library, not plain
      // TextViews, so the layout must use that class for both IDs.
      ShapeTextView tvMatch = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      ShapeTextView tvTopic = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root cast assumes a ConstraintLayout
      // root.
      return new ItemPostBinding((ConstraintLayout) rootView, commentLayout, contentLayout,
          infoLayout, ivComment, ivCover, ivExpertAvatar, ivLike, ivLock, ivPostDel, ivPostTag,
          ivVipTag, likeLayout, stateLayout, tvComment, tvContent, tvDate, tvExpertName, tvLike,
          tvMatch, tvTopic);
    }
    // id holds whichever lookup failed. For example, if tvDate is absent, the lookups up to
    // tvContent succeed, id becomes tvDate's ID, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
