/*
 * Holds typed references to the views of the activity_news_info layout, so screen code reads
 * fields instead of repeating id lookups. Either inflate variant builds the view tree and hands it
 * to bind. bind looks up each required child by id and only then calls the private constructor,
 * which nothing else calls. An instance exists only when all twenty-seven child views were found,
 * so every public field is set once and is never null. The root is kept privately and handed out
 * through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;
import com.callevex.ball.widget.CommentInputView;
import com.callevex.ball.widget.CommentReplyLayout;
import com.callevex.ball.widget.GiftInputView;
import com.callevex.ball.widget.ProgressWheel;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNewsInfoBinding implements ViewBinding {
  /**
   * The root of the inflated tree. It is private, so callers reach it only through getRoot, which
   * returns it typed as a ConstraintLayout.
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
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final GiftInputView giftView;

  @NonNull
  public final CommentInputView inputView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final LinearLayout likeLayout;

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
  public final LinearLayout reportLayout;

  @NonNull
  public final RecyclerView rvNews;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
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

  @NonNull
  public final TextView tvReport;

  private ActivityNewsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomActionLayout, @NonNull ConstraintLayout bottomCommentLayout,
      @NonNull ConstraintLayout bottomMoreLayout, @NonNull LinearLayout commentLayout,
      @NonNull LinearLayout favoriteLayout, @NonNull GiftInputView giftView,
      @NonNull CommentInputView inputView, @NonNull ImageView ivComment,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivLike, @NonNull ImageView ivReport,
      @NonNull LinearLayout likeLayout, @NonNull ProgressWheel progressWheel,
      @NonNull LinearLayout promptLayout, @NonNull PromptView promptView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CommentReplyLayout replyLayout,
      @NonNull LinearLayout reportLayout, @NonNull RecyclerView rvNews, @NonNull View statusBar,
      @NonNull TitleBar titleBar, @NonNull TextView tvBottomComment, @NonNull TextView tvComment,
      @NonNull TextView tvFavorite, @NonNull TextView tvLike, @NonNull TextView tvMore,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.bottomActionLayout = bottomActionLayout;
    this.bottomCommentLayout = bottomCommentLayout;
    this.bottomMoreLayout = bottomMoreLayout;
    this.commentLayout = commentLayout;
    this.favoriteLayout = favoriteLayout;
    this.giftView = giftView;
    this.inputView = inputView;
    this.ivComment = ivComment;
    this.ivFavorite = ivFavorite;
    this.ivLike = ivLike;
    this.ivReport = ivReport;
    this.likeLayout = likeLayout;
    this.progressWheel = progressWheel;
    this.promptLayout = promptLayout;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.replyLayout = replyLayout;
    this.reportLayout = reportLayout;
    this.rvNews = rvNews;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvBottomComment = tvBottomComment;
    this.tvComment = tvComment;
    this.tvFavorite = tvFavorite;
    this.tvLike = tvLike;
    this.tvMore = tvMore;
    this.tvReport = tvReport;
  }

  /**
   * Returns the same root that bind received, narrowed to ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes get no parent
   * to be resolved against.
   */
  @NonNull
  public static ActivityNewsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView does the attaching afterwards. This
    // way root is the layout's own root view and not the parent, which inflate returns when it
    // attaches itself. A caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws here, after the tree has been built and, when
    // attachToParent is true, already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root was inflated from this layout, including one inflated elsewhere.
   * rootView must itself be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityNewsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that failed.
    // Because lookups run in this fixed order, when several views are missing only the first one
    // in this order is reported.
    missingId: {
      id = R.id.bottomActionLayout;
      LinearLayout bottomActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLayout == null) {
        break missingId;
      }

      id = R.id.bottomCommentLayout;
      ConstraintLayout bottomCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentLayout == null) {
        break missingId;
      }

      id = R.id.bottomMoreLayout;
      ConstraintLayout bottomMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMoreLayout == null) {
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

      id = R.id.giftView;
      GiftInputView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.inputView;
      CommentInputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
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

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      // The layout id is progress_wheel, unlike the camel-case field name, so a rename in the XML
      // must keep this spelling in step.
      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.promptLayout;
      LinearLayout promptLayout = ViewBindings.findChildViewById(rootView, id);
      if (promptLayout == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.replyLayout;
      CommentReplyLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.reportLayout;
      LinearLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.rvNews;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = R.id.tvFavorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. Each local is then passed in the same
      // order as the constructor's parameters.
      return new ActivityNewsInfoBinding((ConstraintLayout) rootView, bottomActionLayout,
          bottomCommentLayout, bottomMoreLayout, commentLayout, favoriteLayout, giftView, inputView,
          ivComment, ivFavorite, ivLike, ivReport, likeLayout, progressWheel, promptLayout,
          promptView, refreshLayout, replyLayout, reportLayout, rvNews, statusBar, titleBar,
          tvBottomComment, tvComment, tvFavorite, tvLike, tvMore, tvReport);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry. For
    // example, if only tvReport is absent, the message ends with id/tvReport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
