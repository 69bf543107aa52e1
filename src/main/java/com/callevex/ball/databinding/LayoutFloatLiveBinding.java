/*
 * Gives typed, final references to the views of the layout_float_live layout, whose root must be a
 * ConstraintLayout. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up ten child ids beneath the root in alphabetical order of their names. It either builds
 * an instance holding all ten or throws, naming the first id it could not find, so every field of
 * an instance is non-null and belongs to one inflated tree.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.live.LivePlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFloatLiveBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLiveBackdrop;

  @NonNull
  public final ImageView ivLivePrompt;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final LivePlayerView playerView1;

  @NonNull
  public final LivePlayerView playerView2;

  @NonNull
  public final ConstraintLayout promptLayout;

  @NonNull
  public final TextView tvLivePrompt;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has returned non-null.
   */
  private LayoutFloatLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivClose,
      @NonNull ImageView ivLiveBackdrop, @NonNull ImageView ivLivePrompt,
      @NonNull ImageView ivSwitch, @NonNull FrameLayout playerContainer,
      @NonNull LivePlayerView playerView1, @NonNull LivePlayerView playerView2,
      @NonNull ConstraintLayout promptLayout, @NonNull TextView tvLivePrompt) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.ivLiveBackdrop = ivLiveBackdrop;
    this.ivLivePrompt = ivLivePrompt;
    this.ivSwitch = ivSwitch;
    this.playerContainer = playerContainer;
    this.playerView1 = playerView1;
    this.playerView2 = playerView2;
    this.promptLayout = promptLayout;
    this.tvLivePrompt = tvLivePrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach forced to false so the inflater can shape the root's layout
    // params from the parent's type while still returning the layout's own root; attaching through
    // the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.layout_float_live, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which therefore requires a non-null parent; a
      // null one throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatLiveBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the view just sought; the
    // block ends only by return or break. For example, if ivSwitch is absent, id equals
    // R.id.ivSwitch at the break and the message names it.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLiveBackdrop;
      ImageView ivLiveBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveBackdrop == null) {
        break missingId;
      }

      id = R.id.ivLivePrompt;
      ImageView ivLivePrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivLivePrompt == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.playerView1;
      LivePlayerView playerView1 = ViewBindings.findChildViewById(rootView, id);
      if (playerView1 == null) {
        break missingId;
      }

      id = R.id.playerView2;
      LivePlayerView playerView2 = ViewBindings.findChildViewById(rootView, id);
      if (playerView2 == null) {
        break missingId;
      }

      id = R.id.promptLayout;
      ConstraintLayout promptLayout = ViewBindings.findChildViewById(rootView, id);
      if (promptLayout == null) {
        break missingId;
      }

      id = R.id.tvLivePrompt;
      TextView tvLivePrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePrompt == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed and throws ClassCastException if the root
      // is some other view type.
      return new LayoutFloatLiveBinding((ConstraintLayout) rootView, contentLayout, ivClose,
          ivLiveBackdrop, ivLivePrompt, ivSwitch, playerContainer, playerView1, playerView2,
          promptLayout, tvLivePrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
