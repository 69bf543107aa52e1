/*
 * Maps the activity_post_info layout onto twenty-four final, typed fields so callers reach its
 * views without id lookups or casts. Control runs from inflate through bind to the private
 * constructor. inflate builds the view tree, bind resolves each id against it in a fixed order,
 * and the constructor only stores what bind found. An empty lookup stops bind before any binding
 * exists and raises a NullPointerException naming that id, so a live instance always has every
 * field set.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind can create instances; every field refers to a view inside one inflated tree, so
 * keeping the binding keeps that tree reachable.
 */
public final class ActivityPostInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts it to that type;
   * getRoot hands it out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomActionLayout;

  @NonNull
  public final ConstraintLayout bottomCommentLayout;

  @NonNull
  public final ConstraintLayout bottomMoreLayout;

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final ConstraintLayout favoriteLayout;

  @NonNull
  public final CommentInputView inputView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout likeLayout;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final LinearLayout promptLayout;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommentReplyLayout replyLayout;

  @NonNull
  public final RecyclerView rvPost;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBottomComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMore;

  /**
   * The parameter order must match the argument order in bind, because many parameters share a
   * type (five TextView, four ImageView and five ConstraintLayout views); a swap would still
   * compile but would put the wrong view in a field.
   */
  private ActivityPostInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomActionLayout, @NonNull ConstraintLayout bottomCommentLayout,
      @NonNull ConstraintLayout bottomMoreLayout, @NonNull ConstraintLayout commentLayout,
      @NonNull ConstraintLayout favoriteLayout, @NonNull CommentInputView inputView,
      @NonNull ImageView ivComment, @NonNull ImageView ivFavorite, @NonNull ImageView ivLike,
      @NonNull ImageView ivShare, @NonNull ConstraintLayout likeLayout,
      @NonNull ProgressWheel progressWheel, @NonNull LinearLayout promptLayout,
      @NonNull PromptView promptView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CommentReplyLayout replyLayout, @NonNull RecyclerView rvPost,
      @NonNull View statusBar, @NonNull TitleBar titleBar, @NonNull TextView tvBottomComment,
      @NonNull TextView tvComment, @NonNull TextView tvFavorite, @NonNull TextView tvLike,
      @NonNull TextView tvMore) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; the override narrows the View return type of
    // ViewBinding so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityPostInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the tree
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attach stays false here and the
    // flag below alone decides whether the view is added.
    View root = inflater.inflate(R.layout.activity_post_info, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostInfoBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // Lookups follow field order and id keeps the one last tried: with both inputView and tvLike
      // absent, the search stops at inputView and only that id is named.
      id = R.id.bottomActionLayout;
      LinearLayout bottomActionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLayout == null) {
        break missingId;
      }

      id = R.id.bottomCommentLayout;
      ConstraintLayout bottomCommentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentLayout == null) {
        break missingId;
      }

      id = R.id.bottomMoreLayout;
      ConstraintLayout bottomMoreLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomMoreLayout == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      ConstraintLayout commentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.favoriteLayout;
      ConstraintLayout favoriteLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (favoriteLayout == null) {
        break missingId;
      }

      id = R.id.inputView;
      CommentInputView inputView = (CommentInputView) ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      ConstraintLayout likeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      // This id uses an underscore name, unlike the camel-case progressWheel field it fills, so
      // the layout must keep R.id.progress_wheel even if the field is renamed.
      id = R.id.progress_wheel;
      ProgressWheel progressWheel = (ProgressWheel) ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.promptLayout;
      LinearLayout promptLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (promptLayout == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = (PromptView) ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.replyLayout;
      CommentReplyLayout replyLayout = (CommentReplyLayout) ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.rvPost;
      RecyclerView rvPost = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPost == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // statusBar is kept as a plain View, so no cast runs and any view class with this id is
      // accepted.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBottomComment;
      TextView tvBottomComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomComment == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      TextView tvFavorite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeeded; the root cast needs the layout's top
      // element to be a ConstraintLayout.
      return new ActivityPostInfoBinding((ConstraintLayout) rootView, bottomActionLayout,
          bottomCommentLayout, bottomMoreLayout, commentLayout, favoriteLayout, inputView,
          ivComment, ivFavorite, ivLike, ivShare, likeLayout, progressWheel, promptLayout,
          promptView, refreshLayout, replyLayout, rvPost, statusBar, titleBar, tvBottomComment,
          tvComment, tvFavorite, tvLike, tvMore);
    }
    // getResourceName gives the full package:type/entry form, for example com.callevex.ball:id/tvMore,
    // so the message identifies the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception rather than a null result, so callers never receive
    // a binding with a view absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
