/*
 * Holds typed references to every identified view in one item_profile_post layout: the
 * ConstraintLayout root and 17 children of several view types. inflate builds and optionally
 * attaches the tree, then calls bind. bind finds each child by id in a fixed order and builds the
 * holder only when all 17 are present. The holder keeps no other state; callers work on its public
 * fields, and a layout change that drops or retypes one of these ids makes bind throw.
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
import com.callevex.ball.widget.RoundPosterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProfilePostBinding implements ViewBinding {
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
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPostTag;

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
  public final TextView tvLike;

  @NonNull
  public final ShapeTextView tvMatch;

  @NonNull
  public final ShapeTextView tvTopic;

  /**
   * Many parameters share a type (five ImageViews, four TextViews, three LinearLayouts, two
   * ShapeTextViews and two ConstraintLayouts besides the root), so swapping two of the same type
   * still compiles. The argument order in bind must match this list.
   */
  private ItemProfilePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout commentLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout infoLayout, @NonNull ImageView ivComment,
      @NonNull RoundPosterView ivCover, @NonNull ImageView ivDel, @NonNull ImageView ivLike,
      @NonNull ImageView ivLock, @NonNull ImageView ivPostTag, @NonNull LinearLayout likeLayout,
      @NonNull LinearLayout stateLayout, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvLike, @NonNull ShapeTextView tvMatch,
      @NonNull ShapeTextView tvTopic) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.contentLayout = contentLayout;
    this.infoLayout = infoLayout;
    this.ivComment = ivComment;
    this.ivCover = ivCover;
    this.ivDel = ivDel;
    this.ivLike = ivLike;
    this.ivLock = ivLock;
    this.ivPostTag = ivPostTag;
    this.likeLayout = likeLayout;
    this.stateLayout = stateLayout;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLike = tvLike;
    this.tvMatch = tvMatch;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfilePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfilePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout's own root. Asking the inflater to
    // attach would return the parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_profile_post, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; this is the only place in inflate
      // where parent is dereferenced.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfilePostBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the view being looked up, so after a break it names the first view
    // not found. For example, if the layout lacked ivLock and tvMatch, the lookups from
    // commentLayout through ivLike succeed and ivLock returns null. The break then skips the rest,
    // so the message names ivLock and tvMatch is never checked.
    missingId: {
      id = R.id.commentLayout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // The found view is cast to ConstraintLayout by this assignment, so a view of another type
      // carrying this id throws ClassCastException here instead of the missing-view error.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundPosterView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivPostTag;
      ImageView ivPostTag = ViewBindings.findChildViewById(rootView, id);
      if (ivPostTag == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      LinearLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvMatch;
      ShapeTextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      ShapeTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // Reached only when all 17 lookups returned views; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ItemProfilePostBinding((ConstraintLayout) rootView, commentLayout, contentLayout,
          infoLayout, ivComment, ivCover, ivDel, ivLike, ivLock, ivPostTag, likeLayout,
          stateLayout, tvComment, tvContent, tvDate, tvLike, tvMatch, tvTopic);
    }
    // The numeric id is converted to its resource name so that the message identifies the view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
