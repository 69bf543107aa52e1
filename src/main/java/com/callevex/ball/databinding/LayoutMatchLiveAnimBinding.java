/*
 * Holds typed references to the views of the layout_match_live_anim layout, whose root is a
 * ConstraintLayout. Both inflate methods build the tree from R.layout.layout_match_live_anim and
 * pass its root to bind. bind looks up each child by id, casts it, and calls the private
 * constructor. Every field here is @NonNull and checked, so a successful bind guarantees all of
 * them are present. The first missing one aborts binding with a NullPointerException naming its
 * resource id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMatchLiveAnimBinding implements ViewBinding {
  /**
   * Top view returned by getRoot. bind casts the root to ConstraintLayout only after all child
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout animBottomLayout;

  @NonNull
  public final FrameLayout animLoadingLayout;

  @NonNull
  public final ConstraintLayout animTopLayout;

  @NonNull
  public final ConstraintLayout controlLayout;

  /**
   * Here extraLayout is a required FrameLayout. A view with this id of another class throws
   * ClassCastException in bind.
   */
  @NonNull
  public final FrameLayout extraLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final FrameLayout liveContainer;

  @NonNull
  public final FrameLayout liveErrorLayout;

  @NonNull
  public final TextView liveLoading;

  @NonNull
  public final ConstraintLayout tipLayout;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * Called only from bind, once every lookup has returned non-null. It stores the references
   * without checking them.
   */
  private LayoutMatchLiveAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout animBottomLayout, @NonNull FrameLayout animLoadingLayout,
      @NonNull ConstraintLayout animTopLayout, @NonNull ConstraintLayout controlLayout,
      @NonNull FrameLayout extraLayout, @NonNull ImageView ivBack, @NonNull ImageView ivFull,
      @NonNull FrameLayout liveContainer, @NonNull FrameLayout liveErrorLayout,
      @NonNull TextView liveLoading, @NonNull ConstraintLayout tipLayout,
      @NonNull TextView tvLoading, @NonNull TextView tvTip, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.animBottomLayout = animBottomLayout;
    this.animLoadingLayout = animLoadingLayout;
    this.animTopLayout = animTopLayout;
    this.controlLayout = controlLayout;
    this.extraLayout = extraLayout;
    this.ivBack = ivBack;
    this.ivFull = ivFull;
    this.liveContainer = liveContainer;
    this.liveErrorLayout = liveErrorLayout;
    this.liveLoading = liveLoading;
    this.tipLayout = tipLayout;
    this.tvLoading = tvLoading;
    this.tvTip = tvTip;
    this.webContainer = webContainer;
  }

  /**
   * Returns the root passed to bind. When inflate did not attach it, the caller adds it to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. The caller must
   * attach the result.
   */
  @NonNull
  public static LayoutMatchLiveAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static LayoutMatchLiveAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent, while
    // still returning the layout's own top view for bind.
    View root = inflater.inflate(R.layout.layout_match_live_anim, parent, false);
    // The view is added before bind, so if a required view is missing, the exception is thrown
    // with root already attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first null breaks out of the block. Later views are
   * skipped, and only that first id is reported.
   */
  @NonNull
  public static LayoutMatchLiveAnimBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still in "id".
    int id;
    missingId: {
      // Each cast throws ClassCastException if a view of an unrelated class carries the id, before
      // the null check is reached.
      id = R.id.animBottomLayout;
      ConstraintLayout animBottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (animBottomLayout == null) {
        break missingId;
      }

      id = R.id.animLoadingLayout;
      FrameLayout animLoadingLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (animLoadingLayout == null) {
        break missingId;
      }

      id = R.id.animTopLayout;
      ConstraintLayout animTopLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (animTopLayout == null) {
        break missingId;
      }

      id = R.id.controlLayout;
      ConstraintLayout controlLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.extraLayout;
      FrameLayout extraLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFull;
      ImageView ivFull = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.liveContainer;
      FrameLayout liveContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (liveContainer == null) {
        break missingId;
      }

      id = R.id.liveErrorLayout;
      FrameLayout liveErrorLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (liveErrorLayout == null) {
        break missingId;
      }

      id = R.id.liveLoading;
      TextView liveLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveLoading == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      ConstraintLayout tipLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.webContainer;
      FrameLayout webContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root cast to ConstraintLayout
      // happens here.
      return new LayoutMatchLiveAnimBinding((ConstraintLayout) rootView, animBottomLayout,
          animLoadingLayout, animTopLayout, controlLayout, extraLayout, ivBack, ivFull,
          liveContainer, liveErrorLayout, liveLoading, tipLayout, tvLoading, tvTip, webContainer);
    }
    // Reached only through a break, so id holds the required id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
