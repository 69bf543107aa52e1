package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the two required children of layout_alert_upload under a FrameLayout root.
 */
public final class LayoutAlertUploadBinding implements b_2 {
  @p0_2
  private final FrameLayout rootView;

  @p0_2
  public final ImageView ivLoading;

  @p0_2
  public final TextView tvContent;

  private LayoutAlertUploadBinding(@p0_2 FrameLayout rootView, @p0_2 ImageView ivLoading,
      @p0_2 TextView tvContent) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.tvContent = tvContent;
  }

  @Override
  @p0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutAlertUploadBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutAlertUploadBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and parent only shapes the layout params until the addView below.
    View root = inflater.inflate(R.layout.layout_alert_upload, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutAlertUploadBinding bind(@p0_2 View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.ViewIds.ivLoading;
      ImageView ivLoading = c_2.a(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.ViewIds.tvContent;
      TextView tvContent = c_2.a(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast throws ClassCastException unless the root is a
      // FrameLayout.
      return new LayoutAlertUploadBinding((FrameLayout) rootView, ivLoading, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
