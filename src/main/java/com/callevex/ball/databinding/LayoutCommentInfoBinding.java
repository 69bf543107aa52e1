/*
 * Holds typed references to the nine child views of the comment panel layout, so callers reach
 * each child without repeated lookups. An instance comes from an inflate overload, which inflates
 * R.layout.layout_comment_info and passes the new root to bind, or from calling bind directly on
 * an already inflated view. bind resolves the children in a fixed order and hands them to the
 * private constructor, so every public field is set once and is non-null. If any child is absent,
 * bind throws instead of returning a partial object.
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

import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutCommentInfoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same view bind received, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomCommentLayout;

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
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvBottomComment;

  @NonNull
  public final TextView tvTotal;

  private LayoutCommentInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomCommentLayout, @NonNull LinearLayout contentLayout,
      @NonNull ImageView ivClose, @NonNull View maskView, @NonNull PromptView promptView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvComment,
      @NonNull TextView tvBottomComment, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.bottomCommentLayout = bottomCommentLayout;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.maskView = maskView;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
    this.tvBottomComment = tvBottomComment;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so parent only
    // supplies layout params and the attach happens by hand below. attachToParent true with a null
    // parent would call addView on null, so a parent must be passed in that case.
    View root = inflater.inflate(R.layout.layout_comment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentInfoBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // id always holds the ID being searched, so each break leaves it naming the child that was not
    // found, and reaching the return means all nine lookups succeeded. For example, if only
    // tvTotal is absent, the first eight lookups pass, break runs with id = R.id.tvTotal, and the
    // message ends with id/tvTotal.
    missingId: {
      id = R.id.bottomCommentLayout;
      FrameLayout bottomCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentLayout == null) {
        break missingId;
      }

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

      id = R.id.rvComment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tvBottomComment;
      TextView tvBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomComment == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; any other root type fails here with
      // ClassCastException after all children were found.
      return new LayoutCommentInfoBinding((FrameLayout) rootView, bottomCommentLayout,
          contentLayout, ivClose, maskView, promptView, refreshLayout, rvComment,
          tvBottomComment, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
