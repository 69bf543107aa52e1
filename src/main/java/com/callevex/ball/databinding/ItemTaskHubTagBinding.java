package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;

public final class ItemTaskHubTagBinding implements b_2 {
  @p0_2
  private final ImageView rootView;

  @p0_2
  public final ImageView ivTag;

  private ItemTaskHubTagBinding(@p0_2 ImageView rootView, @p0_2 ImageView ivTag) {
    this.rootView = rootView;
    this.ivTag = ivTag;
  }

  @Override
  @p0_2
  public ImageView getRoot() {
    return rootView;
  }

  @p0_2
  public static ItemTaskHubTagBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent as true requires parent to be non-null.
   */
  @p0_2
  public static ItemTaskHubTagBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_hub_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The whole layout is one ImageView, so ivTag is the root. A null argument throws
   * NullPointerException with the message "rootView"; any other view type fails the cast.
   */
  @p0_2
  public static ItemTaskHubTagBinding bind(@p0_2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivTag = (ImageView) rootView;

    return new ItemTaskHubTagBinding((ImageView) rootView, ivTag);
  }
}
