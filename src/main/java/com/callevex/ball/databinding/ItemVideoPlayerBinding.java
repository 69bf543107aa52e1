/*
 * Gives typed access to the four views of the item_video_player layout. inflate creates
 * R.layout.item_video_player and hands the root to bind, which resolves each child by ID and
 * throws, naming the first missing one. A successful bind yields a binding whose getRoot returns
 * that same root as a ConstraintLayout.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.TikTokView;
import com.callevex.ball.widget.video.TiktokSeekbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TiktokSeekbar seekBar;

  @NonNull
  public final TikTokView tiktokView;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Only bind calls this, after each of the four views has passed its null check.
   */
  private ItemVideoPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivThumb,
      @NonNull TiktokSeekbar seekBar, @NonNull TikTokView tiktokView,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.seekBar = seekBar;
    this.tiktokView = tiktokView;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent LayoutParams; the caller attaches the returned root.
   */
  @NonNull
  public static ItemVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call yields the item root for bind. Attaching, if asked for,
    // is done by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ivThumb, seekBar, tiktokView and videoContainer in that order; if only videoContainer
   * is absent, three lookups succeed and the exception names videoContainer.
   */
  @NonNull
  public static ItemVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.seekBar;
      TiktokSeekbar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tiktokView;
      TikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The root passed in must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemVideoPlayerBinding((ConstraintLayout) rootView, ivThumb, seekBar, tiktokView,
          videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
