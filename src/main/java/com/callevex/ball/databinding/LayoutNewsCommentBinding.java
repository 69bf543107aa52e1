/*
 * Binds layout_news_comment, a FrameLayout root holding a PromptView and a RecyclerView, into one
 * object whose public final fields expose both children. inflate creates the tree and delegates to
 * bind, which finds each child by id. bind throws a NullPointerException naming the first child it
 * cannot find.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;

public final class LayoutNewsCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final RecyclerView rvComment;

  private LayoutNewsCommentBinding(@NonNull FrameLayout rootView, @NonNull PromptView promptView,
      @NonNull RecyclerView rvComment) {
    this.rootView = rootView;
    this.promptView = promptView;
    this.rvComment = rvComment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params. Attaching happens in the
    // next step, which calls addView on parent, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_news_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // promptView is checked before rvComment, so when both are absent only promptView's name
    // appears in the message.
    missingId: {
      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.rvComment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      return new LayoutNewsCommentBinding((FrameLayout) rootView, promptView, rvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
