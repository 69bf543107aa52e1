package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the views of the live animation layout. Every view here is required, so all fields are
 * non-null once bind returns. Unlike the field of the same name in the lineup chart binding,
 * extraLayout here is a FrameLayout and must be present.
 */
public final class LayoutMatchLiveAnimBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final ConstraintLayout animBottomLayout;

  @p0_2
  public final FrameLayout animLoadingLayout;

  @p0_2
  public final ConstraintLayout animTopLayout;

  @p0_2
  public final ConstraintLayout controlLayout;

  @p0_2
  public final FrameLayout extraLayout;

  @p0_2
  public final ImageView ivBack;

  @p0_2
  public final ImageView ivFull;

  @p0_2
  public final FrameLayout liveContainer;

  @p0_2
  public final FrameLayout liveErrorLayout;

  @p0_2
  public final TextView liveLoading;

  @p0_2
  public final ConstraintLayout tipLayout;

  @p0_2
  public final TextView tvLoading;

  @p0_2
  public final TextView tvTip;

  @p0_2
  public final FrameLayout webContainer;

  private LayoutMatchLiveAnimBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ConstraintLayout animBottomLayout, @p0_2 FrameLayout animLoadingLayout,
      @p0_2 ConstraintLayout animTopLayout, @p0_2 ConstraintLayout controlLayout,
      @p0_2 FrameLayout extraLayout, @p0_2 ImageView ivBack, @p0_2 ImageView ivFull,
      @p0_2 FrameLayout liveContainer, @p0_2 FrameLayout liveErrorLayout,
      @p0_2 TextView liveLoading, @p0_2 ConstraintLayout tipLayout,
      @p0_2 TextView tvLoading, @p0_2 TextView tvTip, @p0_2 FrameLayout webContainer) {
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

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutMatchLiveAnimBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutMatchLiveAnimBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so bind receives the layout's own root. Setting
    // attachToParent to true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_match_live_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutMatchLiveAnimBinding bind(@p0_2 View rootView) {
    // A missing required view leaves the block with its id still in "id".
    int id;
    // A failed lookup breaks out of this block with its id still set. Reaching the code after the
    // block always means one of the fourteen views is missing.
    missingId: {
      id = R.ViewIds.animBottomLayout;
      ConstraintLayout animBottomLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (animBottomLayout == null) {
        break missingId;
      }

      id = R.ViewIds.animLoadingLayout;
      FrameLayout animLoadingLayout = (FrameLayout) c_2.a(rootView, id);
      if (animLoadingLayout == null) {
        break missingId;
      }

      id = R.ViewIds.animTopLayout;
      ConstraintLayout animTopLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (animTopLayout == null) {
        break missingId;
      }

      id = R.ViewIds.controlLayout;
      ConstraintLayout controlLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.ViewIds.extraLayout;
      FrameLayout extraLayout = (FrameLayout) c_2.a(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.ViewIds.ivBack;
      ImageView ivBack = (ImageView) c_2.a(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.ViewIds.ivFull;
      ImageView ivFull = (ImageView) c_2.a(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.ViewIds.liveContainer;
      FrameLayout liveContainer = (FrameLayout) c_2.a(rootView, id);
      if (liveContainer == null) {
        break missingId;
      }

      id = R.ViewIds.liveErrorLayout;
      FrameLayout liveErrorLayout = (FrameLayout) c_2.a(rootView, id);
      if (liveErrorLayout == null) {
        break missingId;
      }

      id = R.ViewIds.liveLoading;
      TextView liveLoading = (TextView) c_2.a(rootView, id);
      if (liveLoading == null) {
        break missingId;
      }

      id = R.ViewIds.tipLayout;
      ConstraintLayout tipLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tvLoading;
      TextView tvLoading = (TextView) c_2.a(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.ViewIds.tvTip;
      TextView tvTip = (TextView) c_2.a(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.ViewIds.webContainer;
      FrameLayout webContainer = (FrameLayout) c_2.a(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a ConstraintLayout. The argument order
      // must match the constructor, where several FrameLayouts and ConstraintLayouts can be
      // swapped without a type error.
      return new LayoutMatchLiveAnimBinding((ConstraintLayout) rootView, animBottomLayout,
          animLoadingLayout, animTopLayout, controlLayout, extraLayout, ivBack, ivFull,
          liveContainer, liveErrorLayout, liveLoading, tipLayout, tvLoading, tvTip, webContainer);
    }
    // Only the first missing view in lookup order is reported, because later ones are never
    // checked. Fixing one may therefore expose the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
