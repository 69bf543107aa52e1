/*
 * Binds layout_video_common, a FrameLayout root holding a TXCloudVideoView, a FrameLayout with the
 * id controlContainer, and the app's WQLandscapeLayout and WQPortraitLayout. The inflate overloads
 * build the tree from that layout and pass its root to bind. bind resolves all four children by id
 * before creating the binding, so one instance gives the caller every one of them at once.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callevex.ball.R;
import com.callevex.ball.common.util.video.WQLandscapeLayout;
import com.callevex.ball.common.util.video.WQPortraitLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVideoCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout controlContainer;

  @NonNull
  public final WQLandscapeLayout landscapeLayout;

  @NonNull
  public final WQPortraitLayout portraitLayout;

  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * WQLandscapeLayout and WQPortraitLayout are stored together; bind needs both ids present, so a
   * layout lacking either one cannot be bound.
   */
  private LayoutVideoCommonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout controlContainer, @NonNull WQLandscapeLayout landscapeLayout,
      @NonNull WQPortraitLayout portraitLayout, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.controlContainer = controlContainer;
    this.landscapeLayout = landscapeLayout;
    this.portraitLayout = portraitLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and addView is called only when asked, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoCommonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Checked in alphabetical order of id name: controlContainer, landscapeLayout,
      // portraitLayout, videoView; if landscapeLayout and portraitLayout are both absent, the
      // error names landscapeLayout.
      id = R.id.controlContainer;
      FrameLayout controlContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlContainer == null) {
        break missingId;
      }

      id = R.id.landscapeLayout;
      WQLandscapeLayout landscapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (landscapeLayout == null) {
        break missingId;
      }

      id = R.id.portraitLayout;
      WQPortraitLayout portraitLayout = ViewBindings.findChildViewById(rootView, id);
      if (portraitLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The view under this id must be a TXCloudVideoView or a subclass; otherwise this assignment
      // throws ClassCastException instead of the missing-view error.
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new LayoutVideoCommonBinding((FrameLayout) rootView, controlContainer, landscapeLayout,
          portraitLayout, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
