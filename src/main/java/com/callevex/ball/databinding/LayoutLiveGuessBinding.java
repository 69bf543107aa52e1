/*
 * Holds typed references to the layout_live_guess views: a LinearLayout root and five views under
 * it, among them a ShimmerFrameLayout and a RoundClipFrameLayout. The inflate overloads build the
 * tree and delegate to bind. bind resolves each id in turn and throws on the first one missing, so
 * a returned object has every field set.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.callevex.ball.R;
import com.callevex.ball.widget.RoundClipFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveGuessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundClipFrameLayout cardContainer;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final View maskView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * Private so that no instance exists with unchecked views; only bind calls it.
   */
  private LayoutLiveGuessBinding(@NonNull LinearLayout rootView,
      @NonNull RoundClipFrameLayout cardContainer, @NonNull FrameLayout contentLayout,
      @NonNull View maskView, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.contentLayout = contentLayout;
    this.maskView = maskView;
    this.shimmerLayout = shimmerLayout;
    this.webContainer = webContainer;
  }

  /**
   * Returns the LinearLayout the tree was bound from, not a copy or wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveGuessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, if asked, is a separate addView, which
    // fails on a null parent.
    View root = inflater.inflate(R.layout.layout_live_guess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveGuessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cardContainer;
      // The search covers descendants of the root's children, not the root itself; a null result
      // means no such id anywhere below.
      RoundClipFrameLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // Here contentLayout is a FrameLayout, unlike the ConstraintLayout or LinearLayout fields of
      // the same name in the other bindings; each type follows its own layout.
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.webContainer;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // All five lookups passed. The cast requires a LinearLayout root.
      return new LayoutLiveGuessBinding((LinearLayout) rootView, cardContainer, contentLayout,
          maskView, shimmerLayout, webContainer);
    }
    // For a missing shimmerLayout, id holds R.id.shimmerLayout, which turns into a message ending
    // "<package>:id/shimmerLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
