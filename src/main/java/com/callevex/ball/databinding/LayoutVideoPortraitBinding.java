/*
 * Binds the six required views of layout_video_portrait to final typed fields under a FrameLayout
 * root. inflate builds the tree and passes the root to bind. bind finds each view below the root
 * in order and calls the private constructor only once all six are present. The first view that is
 * absent ends bind with an exception naming it.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;

/**
 * Holds the views of layout_video_portrait, the controls WQPortraitLayout lays over a portrait video.
 */
public final class LayoutVideoPortraitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so a widget of any class under the blankView id binds, and only its
   * absence fails.
   */
  @NonNull
  public final View blankView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ProgressBar loading;

  /**
   * pauseLayout is a FrameLayout inside the FrameLayout root, found by id like the rest, not by
   * position.
   */
  @NonNull
  public final FrameLayout pauseLayout;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRetry;

  private LayoutVideoPortraitBinding(@NonNull FrameLayout rootView, @NonNull View blankView,
      @NonNull LinearLayout errorLayout, @NonNull ProgressBar loading,
      @NonNull FrameLayout pauseLayout, @NonNull TextView tvProgress, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.errorLayout = errorLayout;
    this.loading = loading;
    this.pauseLayout = pauseLayout;
    this.tvProgress = tvProgress;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the return value the layout root. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.layout_video_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPortraitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.blankView;
      // Lookups start with blankView. If it and tvRetry were both missing, the exception names
      // blankView.
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // A view under errorLayout that is not a LinearLayout makes this assignment throw
      // ClassCastException instead of breaking out.
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pauseLayout;
      FrameLayout pauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (pauseLayout == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // All six arguments are non-null here, since any null result would have left the block
      // earlier.
      return new LayoutVideoPortraitBinding((FrameLayout) rootView, blankView, errorLayout, loading,
          pauseLayout, tvProgress, tvRetry);
    }
    // getResourceName yields text such as package:id/tvRetry, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
