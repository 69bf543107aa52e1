/*
 * Collects the fourteen required views of layout_video_landscape into final typed fields,
 * including a WQGestureView alongside the playback controls. inflate builds the tree and hands its
 * FrameLayout root to bind. bind looks each view up below that root in field order and calls the
 * private constructor only when all are found. A tree missing any one view produces no binding,
 * and instances keep no state besides these references.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.callevex.ball.common.util.video.WQGestureView;

/**
 * Holds the views of layout_video_landscape, the controls WQLandscapeLayout lays over a full-screen video.
 */
public final class LayoutVideoLandscapeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout errorLayout;

  /**
   * Typed as WQGestureView, so bind accepts only that class or a subclass under the gestureView
   * id.
   */
  @NonNull
  public final WQGestureView gestureView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayCenter;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  private LayoutVideoLandscapeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout errorLayout,
      @NonNull WQGestureView gestureView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFullscreen, @NonNull ImageView ivPlay, @NonNull ImageView ivPlayCenter,
      @NonNull ProgressBar loading, @NonNull SeekBar seekBar, @NonNull LinearLayout topLayout,
      @NonNull TextView tvCurTime, @NonNull TextView tvRetry, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.errorLayout = errorLayout;
    this.gestureView = gestureView;
    this.ivBack = ivBack;
    this.ivFullscreen = ivFullscreen;
    this.ivPlay = ivPlay;
    this.ivPlayCenter = ivPlayCenter;
    this.loading = loading;
    this.seekBar = seekBar;
    this.topLayout = topLayout;
    this.tvCurTime = tvCurTime;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
  }

  /**
   * Returns FrameLayout rather than View, matching the cast in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout attributes unapplied until getRoot() is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching in a separate step keeps the returned view the layout root rather than the parent.
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_video_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoLandscapeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // These ids match those of layout_video_full_controller, but each lookup searches only this
      // root's children and their subtrees, so the two layouts never bind each other's views.
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      // gestureView is checked third. With gestureView and ivBack both missing, the exception
      // names gestureView.
      id = R.id.gestureView;
      // A view with this id that is not a WQGestureView makes the assignment throw
      // ClassCastException, bypassing the missing-id message.
      WQGestureView gestureView = ViewBindings.findChildViewById(rootView, id);
      if (gestureView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFullscreen;
      ImageView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPlayCenter;
      ImageView ivPlayCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayCenter == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      // loading must be a ProgressBar or a subclass, since the field type is what the assignment
      // checks against.
      if (loading == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // When two descendants share the seekBar id, the one found first in child order is bound.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvCurTime;
      TextView tvCurTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if bind is given a tree whose root is
      // another type.
      return new LayoutVideoLandscapeBinding((FrameLayout) rootView, bottomLayout, errorLayout,
          gestureView, ivBack, ivFullscreen, ivPlay, ivPlayCenter, loading, seekBar, topLayout,
          tvCurTime, tvRetry, tvTitle, tvTotalTime);
    }
    // Only the first missing id is reported. Later views are never looked up once one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
