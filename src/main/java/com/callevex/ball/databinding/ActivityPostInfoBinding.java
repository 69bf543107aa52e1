package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;
import com.callevex.ball.widget.CommentInputView;
import com.callevex.ball.widget.CommentReplyLayout;
import com.callevex.ball.widget.ProgressWheel;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the 24 child views of R.layout.activity_post_info under a ConstraintLayout root. All of
 * them are required, and bind is the only way to create an instance.
 */
public final class ActivityPostInfoBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final LinearLayout bottomActionLayout;

  @p0_2
  public final ConstraintLayout bottomCommentLayout;

  @p0_2
  public final ConstraintLayout bottomMoreLayout;

  @p0_2
  public final ConstraintLayout commentLayout;

  @p0_2
  public final ConstraintLayout favoriteLayout;

  @p0_2
  public final CommentInputView inputView;

  @p0_2
  public final ImageView ivComment;

  @p0_2
  public final ImageView ivFavorite;

  @p0_2
  public final ImageView ivLike;

  @p0_2
  public final ImageView ivShare;

  @p0_2
  public final ConstraintLayout likeLayout;

  @p0_2
  public final ProgressWheel progressWheel;

  @p0_2
  public final LinearLayout promptLayout;

  @p0_2
  public final PromptView promptView;

  @p0_2
  public final SmartRefreshLayout refreshLayout;

  @p0_2
  public final CommentReplyLayout replyLayout;

  @p0_2
  public final RecyclerView rvPost;

  @p0_2
  public final View statusBar;

  @p0_2
  public final TitleBar titleBar;

  @p0_2
  public final TextView tvBottomComment;

  @p0_2
  public final TextView tvComment;

  @p0_2
  public final TextView tvFavorite;

  @p0_2
  public final TextView tvLike;

  @p0_2
  public final TextView tvMore;

  /**
   * Parameters must follow the order of the call at the end of bind. The five ConstraintLayout,
   * four ImageView and five TextView parameters would still compile if swapped, and the fields
   * would then point at the wrong views.
   */
  private ActivityPostInfoBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 LinearLayout bottomActionLayout, @p0_2 ConstraintLayout bottomCommentLayout,
      @p0_2 ConstraintLayout bottomMoreLayout, @p0_2 ConstraintLayout commentLayout,
      @p0_2 ConstraintLayout favoriteLayout, @p0_2 CommentInputView inputView,
      @p0_2 ImageView ivComment, @p0_2 ImageView ivFavorite, @p0_2 ImageView ivLike,
      @p0_2 ImageView ivShare, @p0_2 ConstraintLayout likeLayout,
      @p0_2 ProgressWheel progressWheel, @p0_2 LinearLayout promptLayout,
      @p0_2 PromptView promptView, @p0_2 SmartRefreshLayout refreshLayout,
      @p0_2 CommentReplyLayout replyLayout, @p0_2 RecyclerView rvPost,
      @p0_2 View statusBar, @p0_2 TitleBar titleBar, @p0_2 TextView tvBottomComment,
      @p0_2 TextView tvComment, @p0_2 TextView tvFavorite, @p0_2 TextView tvLike,
      @p0_2 TextView tvMore) {
    this.rootView = rootView;
    this.bottomActionLayout = bottomActionLayout;
    this.bottomCommentLayout = bottomCommentLayout;
    this.bottomMoreLayout = bottomMoreLayout;
    this.commentLayout = commentLayout;
    this.favoriteLayout = favoriteLayout;
    this.inputView = inputView;
    this.ivComment = ivComment;
    this.ivFavorite = ivFavorite;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.likeLayout = likeLayout;
    this.progressWheel = progressWheel;
    this.promptLayout = promptLayout;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.replyLayout = replyLayout;
    this.rvPost = rvPost;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvBottomComment = tvBottomComment;
    this.tvComment = tvComment;
    this.tvFavorite = tvFavorite;
    this.tvLike = tvLike;
    this.tvMore = tvMore;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ActivityPostInfoBinding inflate(@p0_2 LayoutInflater inflater) {
    // With a null parent, no container applies the root's layout params from the XML, and the
    // caller must add the returned view itself.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityPostInfoBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent, which bind needs for its
    // ConstraintLayout cast. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_post_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityPostInfoBinding bind(@p0_2 View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Lookups go in field order, and the error reports only the first absent id. A layout missing
    // several views fails once per run, naming one view each time.
    missingId: {
      id = R.ViewIds.bottomActionLayout;
      LinearLayout bottomActionLayout = (LinearLayout) c_2.a(rootView, id);
      if (bottomActionLayout == null) {
        break missingId;
      }

      id = R.ViewIds.bottomCommentLayout;
      ConstraintLayout bottomCommentLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (bottomCommentLayout == null) {
        break missingId;
      }

      id = R.ViewIds.bottomMoreLayout;
      ConstraintLayout bottomMoreLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (bottomMoreLayout == null) {
        break missingId;
      }

      id = R.ViewIds.commentLayout;
      ConstraintLayout commentLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.ViewIds.favoriteLayout;
      ConstraintLayout favoriteLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (favoriteLayout == null) {
        break missingId;
      }

      id = R.ViewIds.inputView;
      CommentInputView inputView = (CommentInputView) c_2.a(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.ViewIds.ivComment;
      ImageView ivComment = (ImageView) c_2.a(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.ViewIds.ivFavorite;
      ImageView ivFavorite = (ImageView) c_2.a(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.ViewIds.ivLike;
      ImageView ivLike = (ImageView) c_2.a(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.ViewIds.ivShare;
      ImageView ivShare = (ImageView) c_2.a(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.ViewIds.likeLayout;
      ConstraintLayout likeLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      // The id constant is progress_wheel while the field is progressWheel. A rename of this id in
      // the layout must be made here, because the field name does not track it.
      id = R.ViewIds.progress_wheel;
      ProgressWheel progressWheel = (ProgressWheel) c_2.a(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.ViewIds.promptLayout;
      LinearLayout promptLayout = (LinearLayout) c_2.a(rootView, id);
      if (promptLayout == null) {
        break missingId;
      }

      id = R.ViewIds.promptView;
      PromptView promptView = (PromptView) c_2.a(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.ViewIds.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) c_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.ViewIds.replyLayout;
      CommentReplyLayout replyLayout = (CommentReplyLayout) c_2.a(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rvPost;
      RecyclerView rvPost = (RecyclerView) c_2.a(rootView, id);
      if (rvPost == null) {
        break missingId;
      }

      // statusBar is a plain View, so any view type with this id passes. Every other lookup here
      // casts to a concrete type and throws ClassCastException on a mismatch.
      id = R.ViewIds.statusBar;
      View statusBar = c_2.a(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.ViewIds.titleBar;
      TitleBar titleBar = (TitleBar) c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.ViewIds.tvBottomComment;
      TextView tvBottomComment = (TextView) c_2.a(rootView, id);
      if (tvBottomComment == null) {
        break missingId;
      }

      id = R.ViewIds.tvComment;
      TextView tvComment = (TextView) c_2.a(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.ViewIds.tvFavorite;
      TextView tvFavorite = (TextView) c_2.a(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.ViewIds.tvLike;
      TextView tvLike = (TextView) c_2.a(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.ViewIds.tvMore;
      TextView tvMore = (TextView) c_2.a(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException before any
      // missing-view message.
      return new ActivityPostInfoBinding((ConstraintLayout) rootView, bottomActionLayout,
          bottomCommentLayout, bottomMoreLayout, commentLayout, favoriteLayout, inputView,
          ivComment, ivFavorite, ivLike, ivShare, likeLayout, progressWheel, promptLayout,
          promptView, refreshLayout, replyLayout, rvPost, statusBar, titleBar, tvBottomComment,
          tvComment, tvFavorite, tvLike, tvMore);
    }
    // getResourceName gives the full package:type/entry form, for example com.callevex.ball:id/tvMore,
    // so the message identifies the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a caller handling it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
