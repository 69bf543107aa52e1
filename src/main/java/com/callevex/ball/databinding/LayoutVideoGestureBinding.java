/*
 * Gives typed access to the centre container, icon, progress bar and percent text of
 * layout_video_gesture. inflate builds the tree and passes its FrameLayout root to bind. bind
 * finds the four views in order below that root and builds the instance only when none is missing.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;

/**
 * Holds the views of layout_video_gesture, the centre box WQGestureView shows while sliding. The ids
 * of the icon, bar and text are snake_case.
 */
public final class LayoutVideoGestureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout centerContainer;

  /**
   * Bound from R.id.iv_icon, the same id resource that item_share uses. Lookups are confined to
   * this root, so the two layouts never pick up each other's view.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar proPercent;

  @NonNull
  public final TextView tvPercent;

  private LayoutVideoGestureBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout centerContainer, @NonNull ImageView ivIcon,
      @NonNull ProgressBar proPercent, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.centerContainer = centerContainer;
    this.ivIcon = ivIcon;
    this.proPercent = proPercent;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoGestureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the FrameLayout root that bind casts.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_gesture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoGestureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.centerContainer;
      LinearLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // A view under pro_percent that is not a ProgressBar makes this assignment throw
      // ClassCastException, not the missing-view exception.
      id = R.id.pro_percent;
      ProgressBar proPercent = ViewBindings.findChildViewById(rootView, id);
      if (proPercent == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view, so the non-null constructor parameters
      // hold.
      return new LayoutVideoGestureBinding((FrameLayout) rootView, centerContainer, ivIcon,
          proPercent, tvPercent);
    }
    // If only tv_percent were absent, id is R.id.tv_percent and the message ends with
    // package:id/tv_percent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
