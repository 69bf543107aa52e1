/*
 * Binds the poster alert layout, which holds a banner carousel, a close button and a row for
 * indicator points, to typed final fields. Both inflate overloads inflate
 * R.layout.layout_alert_poster and hand the root to bind. bind resolves all three ids before it
 * constructs the binding, and it throws on the first id it cannot find.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.stx.xhb.androidx.XBanner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 海报弹框
 */
public final class LayoutAlertPosterBinding implements ViewBinding {
  /**
   * Private root. getRoot is the only way callers can reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout pointLayout;

  private LayoutAlertPosterBinding(@NonNull ConstraintLayout rootView, @NonNull XBanner banner,
      @NonNull ImageView ivClose, @NonNull LinearLayout pointLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivClose = ivClose;
    this.pointLayout = pointLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the poster root instead of the parent. The parent,
    // when present, is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_alert_poster, parent, false);
    // A true flag together with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertPosterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pointLayout;
      // The last lookup. If pointLayout is missing, id still holds R.id.pointLayout when control
      // leaves the block.
      LinearLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LayoutAlertPosterBinding((ConstraintLayout) rootView, banner, ivClose,
          pointLayout);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
