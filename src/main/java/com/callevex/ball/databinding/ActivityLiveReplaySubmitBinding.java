/*
 * Binds the replay submit screen's layout to final fields: a LinearLayout root and nine child
 * views of mixed types. Either inflate overload ends in bind, which requires every child to be
 * present before the private constructor stores them, so a constructed binding never has a missing
 * view. The object holds no state beyond these references, and getRoot returns exactly the view
 * that was bound.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

public final class ActivityLiveReplaySubmitBinding implements ViewBinding {
  /**
   * Stored privately and exposed by getRoot as a LinearLayout, which is why bind casts its
   * argument. A root of another class fails with ClassCastException, and only after every child is
   * found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the descendant found by the R.id of the same name, and is non-null once
   * an instance exists.
   */
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final View blankView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RoundedImageView ivVideo;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final ConstraintLayout videoLayout;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityLiveReplaySubmitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull View blankView, @NonNull EditText etInput,
      @NonNull RoundedImageView ivVideo, @NonNull NestedScrollView scroller,
      @NonNull View statusBar, @NonNull TextView tvPublish, @NonNull TextView tvVideo,
      @NonNull ConstraintLayout videoLayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.blankView = blankView;
    this.etInput = etInput;
    this.ivVideo = ivVideo;
    this.scroller = scroller;
    this.statusBar = statusBar;
    this.tvPublish = tvPublish;
    this.tvVideo = tvVideo;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent-generated
   * LayoutParams.
   */
  @NonNull
  public static ActivityLiveReplaySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveReplaySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root rather than the parent.
    // Attaching happens afterwards, so bind gets the right view either way.
    View root = inflater.inflate(R.layout.activity_live_replay_submit, parent, false);
    // A null parent combined with attachToParent true ends in NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, so if both etInput and scroller are missing, the exception names
   * etInput.
   */
  @NonNull
  public static ActivityLiveReplaySubmitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // On success the block returns, so only the break paths reach the code after it, and id is
    // left naming the child that was absent.
    missingId: {
      id = R.id.backLayout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.blankView;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      RoundedImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.scroller;
      NestedScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      ConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      return new ActivityLiveReplaySubmitBinding((LinearLayout) rootView, backLayout, blankView,
          etInput, ivVideo, scroller, statusBar, tvPublish, tvVideo, videoLayout);
    }
    // getResourceName turns the failing id into a readable name such as "com.callevex.ball:id/etInput"
    // for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
