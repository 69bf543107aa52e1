package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Typed references to the views of item_task_hub, resolved once in bind because the constructor is
 * private.
 */
public final class ItemTaskHubBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final FrameLayout actionLayout;

  @p0_2
  public final ImageView ivIcon;

  @p0_2
  public final LinearLayout tagLayout;

  @p0_2
  public final ShapeTextView tvAction;

  @p0_2
  public final TextView tvDesc;

  @p0_2
  public final TextView tvName;

  @p0_2
  public final TextView tvReceive;

  private ItemTaskHubBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 FrameLayout actionLayout, @p0_2 ImageView ivIcon,
      @p0_2 LinearLayout tagLayout, @p0_2 ShapeTextView tvAction, @p0_2 TextView tvDesc,
      @p0_2 TextView tvName, @p0_2 TextView tvReceive) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.ivIcon = ivIcon;
    this.tagLayout = tagLayout;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvReceive = tvReceive;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached view; add getRoot() to a parent before showing it.
   */
  @p0_2
  public static ItemTaskHubBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view. When attachToParent is true the root is added to parent
   * afterwards, so parent must then be non-null.
   */
  @p0_2
  public static ItemTaskHubBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ItemTaskHubBinding bind(@p0_2 View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run in the order shown and stop at the first null, so id then names that view in the
    // exception below.
    missingId: {
      id = R.ViewIds.actionLayout;
      FrameLayout actionLayout = (FrameLayout) c_2.a(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.ViewIds.ivIcon;
      ImageView ivIcon = (ImageView) c_2.a(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.ViewIds.tagLayout;
      LinearLayout tagLayout = (LinearLayout) c_2.a(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tvAction;
      ShapeTextView tvAction = (ShapeTextView) c_2.a(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.ViewIds.tvDesc;
      TextView tvDesc = (TextView) c_2.a(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.ViewIds.tvName;
      TextView tvName = (TextView) c_2.a(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.ViewIds.tvReceive;
      TextView tvReceive = (TextView) c_2.a(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemTaskHubBinding((ConstraintLayout) rootView, actionLayout, ivIcon, tagLayout,
          tvAction, tvDesc, tvName, tvReceive);
    }
    // Only reached by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
