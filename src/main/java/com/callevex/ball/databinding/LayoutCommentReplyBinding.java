/*
 * Binds the reply panel layout, keeping typed references to its app bar, refresh layout, reply
 * list, labels, close icon and bottom comment views. The inflate overloads inflate
 * R.layout.layout_comment_reply and forward to bind, which checks twelve child IDs in a fixed
 * order and builds the instance only when all are present. One child, commentLayout, is not stored
 * as a view. bind wraps it in its own ItemVideoCommentBinding, and callers reach that item's views
 * through the nested binding.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutCommentReplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bottomCommentLayout;

  /**
   * A nested binding rather than a View. Its own fields are filled by
   * ItemVideoCommentBinding.bind, which runs during this class's bind.
   */
  @NonNull
  public final ItemVideoCommentBinding commentLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View maskView;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final TextView tvBottomComment;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvReplyLabel;

  private LayoutCommentReplyBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout bottomCommentLayout,
      @NonNull ItemVideoCommentBinding commentLayout, @NonNull LinearLayout contentLayout,
      @NonNull ImageView ivClose, @NonNull View maskView, @NonNull PromptView promptView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvReply,
      @NonNull TextView tvBottomComment, @NonNull TextView tvLabel, @NonNull TextView tvReplyLabel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomCommentLayout = bottomCommentLayout;
    this.commentLayout = commentLayout;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.maskView = maskView;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvReply = rvReply;
    this.tvBottomComment = tvBottomComment;
    this.tvLabel = tvLabel;
    this.tvReplyLabel = tvReplyLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout params, and
    // the explicit addView below attaches, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentReplyBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup so the code after the block can name whichever child was
    // missing. Reaching the return means all twelve lookups and the nested bind completed.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomCommentLayout;
      FrameLayout bottomCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentLayout == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      // Fetched as a plain View because it is handed to ItemVideoCommentBinding.bind, not stored
      // directly.
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      // Runs between the commentLayout and contentLayout checks. Any exception the nested bind
      // throws propagates straight out before contentLayout and the later IDs are checked, and it
      // skips the message built below.
      ItemVideoCommentBinding binding_commentLayout = ItemVideoCommentBinding.bind(commentLayout);

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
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

      id = R.id.rvReply;
      RecyclerView rvReply = ViewBindings.findChildViewById(rootView, id);
      if (rvReply == null) {
        break missingId;
      }

      id = R.id.tvBottomComment;
      TextView tvBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomComment == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvReplyLabel;
      TextView tvReplyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyLabel == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. binding_commentLayout is stored in place of the raw
      // commentLayout view.
      return new LayoutCommentReplyBinding((FrameLayout) rootView, appBarLayout, bottomCommentLayout,
          binding_commentLayout, contentLayout, ivClose, maskView, promptView, refreshLayout,
          rvReply, tvBottomComment, tvLabel, tvReplyLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
