/*
 * Binds the eight child views of layout_tiktok_component under a FrameLayout root, including a
 * TiktokSeekbar, a ProgressBar, an ImageView, two LinearLayouts and two TextViews. The inflate
 * overloads inflate that layout and delegate to bind, and bind can also wrap a tree that is
 * already inflated. bind resolves the children one by one into local variables and builds the
 * binding only after all are found, so a caller never receives a partly filled object.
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

import com.callevex.ball.R;
import com.callevex.ball.widget.video.TiktokSeekbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTiktokComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View blankView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout pauseLayout;

  @NonNull
  public final TiktokSeekbar seekBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRetry;

  /**
   * All nine references are stored once and never reassigned; callers read the public fields
   * directly.
   */
  private LayoutTiktokComponentBinding(@NonNull FrameLayout rootView, @NonNull View blankView,
      @NonNull LinearLayout errorLayout, @NonNull ImageView ivThumb, @NonNull ProgressBar loading,
      @NonNull LinearLayout pauseLayout, @NonNull TiktokSeekbar seekBar,
      @NonNull TextView tvProgress, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.errorLayout = errorLayout;
    this.ivThumb = ivThumb;
    this.loading = loading;
    this.pauseLayout = pauseLayout;
    this.seekBar = seekBar;
    this.tvProgress = tvProgress;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTiktokComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches, and parent serves only to give the root layout params;
    // the addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tiktok_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokComponentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, so with loading and tvRetry both absent the
      // exception names loading and the lookups after it are skipped.
      id = R.id.blankView;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pauseLayout;
      LinearLayout pauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (pauseLayout == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // The view under this id must be a TiktokSeekbar or a subclass; any other type fails at this
      // assignment with ClassCastException rather than with the missing-view error.
      TiktokSeekbar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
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

      return new LayoutTiktokComponentBinding((FrameLayout) rootView, blankView, errorLayout,
          ivThumb, loading, pauseLayout, seekBar, tvProgress, tvRetry);
    }
    // Reached only through a break, so id still holds the constant that failed; getResourceName
    // turns it into text of the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
