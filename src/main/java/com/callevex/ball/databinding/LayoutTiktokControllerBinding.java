/*
 * Gives typed access to twenty-eight views of layout_tiktok_controller under a ConstraintLayout
 * root. They are nine TextViews, seven ImageViews, two RoundedImageViews, six LinearLayouts, two
 * FrameLayouts, one nested ConstraintLayout and one plain View. Either inflate overload inflates
 * the layout and hands the root to bind. bind looks up every child by id, stops at the first that
 * is absent and throws naming it. Only when all are present does it cast the root and call the
 * private constructor, which fills the final fields.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only after bind has found all twenty-eight children, so every public field
 * refers to a view inside the same tree that getRoot() returns.
 */
public final class LayoutTiktokControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final FrameLayout bottomCommentLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout favoriteLayout;

  /**
   * infoLayout is a ConstraintLayout nested inside the root ConstraintLayout; it is reached by the
   * same id search as the other children, not through the root field.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivLike;

  /**
   * ivLogo and ivUserAvatar are declared as RoundedImageView, so the views carrying those ids in
   * the layout must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final ImageView ivShare;

  /**
   * R.id.ivThumb is one constant also used by LayoutTiktokComponentBinding; because bind searches
   * only beneath the root it is given, each binding finds the ivThumb view in its own tree.
   */
  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final ImageView ivUserFollow;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final FrameLayout lockLayout;

  /**
   * Typed as plain View, so bind accepts any view class under the maskView id, and callers get
   * only View methods on it without a cast.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final LinearLayout planLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBottomComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvShare;

  /**
   * Parameter order matches the field order and the argument order in bind; these are long runs of
   * same-typed views, so swapping two neighbours would still compile and silently bind the wrong
   * view.
   */
  private LayoutTiktokControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull FrameLayout bottomCommentLayout,
      @NonNull LinearLayout commentLayout, @NonNull LinearLayout favoriteLayout,
      @NonNull ConstraintLayout infoLayout, @NonNull ImageView ivComment,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivFullscreen, @NonNull ImageView ivLike,
      @NonNull RoundedImageView ivLogo, @NonNull ImageView ivShare, @NonNull ImageView ivThumb,
      @NonNull RoundedImageView ivUserAvatar, @NonNull ImageView ivUserFollow,
      @NonNull LinearLayout likeLayout, @NonNull FrameLayout lockLayout, @NonNull View maskView,
      @NonNull LinearLayout planLayout, @NonNull LinearLayout shareLayout,
      @NonNull TextView tvAuthor, @NonNull TextView tvBottomComment, @NonNull TextView tvComment,
      @NonNull TextView tvDate, @NonNull TextView tvFavorite, @NonNull TextView tvInfo,
      @NonNull TextView tvLike, @NonNull TextView tvPlanName, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.bottomCommentLayout = bottomCommentLayout;
    this.commentLayout = commentLayout;
    this.favoriteLayout = favoriteLayout;
    this.infoLayout = infoLayout;
    this.ivComment = ivComment;
    this.ivFavorite = ivFavorite;
    this.ivFullscreen = ivFullscreen;
    this.ivLike = ivLike;
    this.ivLogo = ivLogo;
    this.ivShare = ivShare;
    this.ivThumb = ivThumb;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserFollow = ivUserFollow;
    this.likeLayout = likeLayout;
    this.lockLayout = lockLayout;
    this.maskView = maskView;
    this.planLayout = planLayout;
    this.shareLayout = shareLayout;
    this.tvAuthor = tvAuthor;
    this.tvBottomComment = tvBottomComment;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvFavorite = tvFavorite;
    this.tvInfo = tvInfo;
    this.tvLike = tvLike;
    this.tvPlanName = tvPlanName;
    this.tvShare = tvShare;
  }

  /**
   * Narrows ViewBinding's getRoot return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root during inflation; attaching happens
    // through addView below, so with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_tiktok_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokControllerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookups follow alphabetical order of id name, from actionLayout to tvShare; a layout
      // missing both tvDate and tvShare reports tvDate and never looks up the ids after it.
      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.bottomCommentLayout;
      FrameLayout bottomCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentLayout == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.favoriteLayout;
      LinearLayout favoriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLayout == null) {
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

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivFullscreen;
      ImageView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      // A view found under this id that is not a RoundedImageView raises ClassCastException at
      // this assignment instead of the missing-view message.
      id = R.id.ivLogo;
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      RoundedImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivUserFollow;
      ImageView ivUserFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivUserFollow == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.lockLayout;
      FrameLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.planLayout;
      LinearLayout planLayout = ViewBindings.findChildViewById(rootView, id);
      if (planLayout == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvBottomComment;
      TextView tvBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomComment == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is the last step, so a wrong root type only surfaces
      // after every child lookup has succeeded.
      return new LayoutTiktokControllerBinding((ConstraintLayout) rootView, actionLayout,
          bottomCommentLayout, commentLayout, favoriteLayout, infoLayout, ivComment, ivFavorite,
          ivFullscreen, ivLike, ivLogo, ivShare, ivThumb, ivUserAvatar, ivUserFollow, likeLayout,
          lockLayout, maskView, planLayout, shareLayout, tvAuthor, tvBottomComment, tvComment,
          tvDate, tvFavorite, tvInfo, tvLike, tvPlanName, tvShare);
    }
    // Only reached through a break, with id still set to the lookup that failed; getResourceName
    // renders it as package:id/name, for example ending in id/tvShare when only tvShare is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
