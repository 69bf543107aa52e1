/*
 * Binds the root ConstraintLayout of R.layout.activity_video_player and seven required views to
 * final fields, among them comment widgets from com.callevex.ball.widget and a VerticalViewPager.
 * Each inflate method inflates without attaching, adds the root to the parent itself only on
 * request, and then hands it to bind. bind looks up each id in turn and either builds the instance
 * or throws a NullPointerException naming the first id not found, so no field is ever null.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.callevex.ball.widget.CommentInfoLayout;
import com.callevex.ball.widget.CommentInputView;
import com.callevex.ball.widget.CommentReplyLayout;
import com.callevex.ball.widget.VerticalViewPager;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backLayout;

  /**
   * The custom widget types must match the classes used in the layout; a mismatch surfaces in bind
   * as ClassCastException, not as the missing-view error.
   */
  @NonNull
  public final CommentInfoLayout commentInfoLayout;

  @NonNull
  public final CommentInputView inputView;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final CommentReplyLayout replyLayout;

  /**
   * Typed as plain View, so only the presence of this id is checked, not its class.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final VerticalViewPager vpVideo;

  private ActivityVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backLayout, @NonNull CommentInfoLayout commentInfoLayout,
      @NonNull CommentInputView inputView, @NonNull LinearLayout moreLayout,
      @NonNull CommentReplyLayout replyLayout, @NonNull View statusBar,
      @NonNull VerticalViewPager vpVideo) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.commentInfoLayout = commentInfoLayout;
    this.inputView = inputView;
    this.moreLayout = moreLayout;
    this.replyLayout = replyLayout;
    this.statusBar = statusBar;
    this.vpVideo = vpVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it,
    // while the call still returns the root itself.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Ids are checked in the order backLayout, commentInfoLayout, inputView, moreLayout,
    // replyLayout, statusBar, vpVideo; if both inputView and vpVideo are missing, the exception
    // names inputView.
    missingId: {
      id = R.id.backLayout;
      FrameLayout backLayout;
      backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.commentInfoLayout;
      CommentInfoLayout commentInfoLayout;
      commentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentInfoLayout == null) {
        break missingId;
      }

      id = R.id.inputView;
      CommentInputView inputView;
      inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      LinearLayout moreLayout;
      moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.replyLayout;
      CommentReplyLayout replyLayout;
      replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar;
      statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The last lookup; when it fails, id still holds R.id.vpVideo from the line above, and that
      // is the id the error reports.
      id = R.id.vpVideo;
      VerticalViewPager vpVideo;
      vpVideo = ViewBindings.findChildViewById(rootView, id);
      if (vpVideo == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityVideoPlayerBinding((ConstraintLayout) rootView, backLayout,
          commentInfoLayout, inputView, moreLayout, replyLayout, statusBar, vpVideo);
    }
    // getResourceName yields the full package:id/entry name for the message and throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
