package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for layout_alert_live_control. The root must be a ConstraintLayout, and all fourteen
 * child ids must be found.
 */
public final class LayoutAlertLiveControlBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final LinearLayout chatLayout;

  @p0_2
  public final LinearLayout frameLayout;

  @p0_2
  public final RoundedImageView ivBackdrop;

  @p0_2
  public final ImageView ivChat;

  @p0_2
  public final ImageView ivClose;

  @p0_2
  public final ImageView ivFrame;

  @p0_2
  public final ImageView ivMic;

  @p0_2
  public final ImageView ivPlan;

  @p0_2
  public final LinearLayout micLayout;

  @p0_2
  public final LinearLayout planLayout;

  /**
   * toggleLayout is a FlexboxLayout, unlike the LinearLayout fields, so casting it to LinearLayout
   * fails.
   */
  @p0_2
  public final FlexboxLayout toggleLayout;

  @p0_2
  public final TextView tvLiveFinish;

  @p0_2
  public final TextView tvLiveToggle;

  @p0_2
  public final TextView tvTitle;

  /**
   * Arguments must follow field order. Five ImageViews and four LinearLayouts share types, so
   * swapping two of them still compiles but binds the wrong view.
   */
  private LayoutAlertLiveControlBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 LinearLayout chatLayout, @p0_2 LinearLayout frameLayout,
      @p0_2 RoundedImageView ivBackdrop, @p0_2 ImageView ivChat, @p0_2 ImageView ivClose,
      @p0_2 ImageView ivFrame, @p0_2 ImageView ivMic, @p0_2 ImageView ivPlan,
      @p0_2 LinearLayout micLayout, @p0_2 LinearLayout planLayout,
      @p0_2 FlexboxLayout toggleLayout, @p0_2 TextView tvLiveFinish,
      @p0_2 TextView tvLiveToggle, @p0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.frameLayout = frameLayout;
    this.ivBackdrop = ivBackdrop;
    this.ivChat = ivChat;
    this.ivClose = ivClose;
    this.ivFrame = ivFrame;
    this.ivMic = ivMic;
    this.ivPlan = ivPlan;
    this.micLayout = micLayout;
    this.planLayout = planLayout;
    this.toggleLayout = toggleLayout;
    this.tvLiveFinish = tvLiveFinish;
    this.tvLiveToggle = tvLiveToggle;
    this.tvTitle = tvTitle;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutAlertLiveControlBinding inflate(@p0_2 LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element of the layout are not
    // applied.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutAlertLiveControlBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the view is attached once at most. A non-null parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_alert_live_control, parent, false);
    // This requires a non-null parent. With a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutAlertLiveControlBinding bind(@p0_2 View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The fourteen lookups stop at the first null. Fixing one missing id can expose the next on
    // the following run.
    missingId: {
      id = R.ViewIds.chatLayout;
      LinearLayout chatLayout = c_2.a(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.ViewIds.frameLayout;
      LinearLayout frameLayout = c_2.a(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.ViewIds.ivBackdrop;
      RoundedImageView ivBackdrop = c_2.a(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.ViewIds.ivChat;
      ImageView ivChat = c_2.a(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.ViewIds.ivClose;
      ImageView ivClose = c_2.a(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ViewIds.ivFrame;
      ImageView ivFrame = c_2.a(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.ViewIds.ivMic;
      ImageView ivMic = c_2.a(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.ViewIds.ivPlan;
      ImageView ivPlan = c_2.a(rootView, id);
      if (ivPlan == null) {
        break missingId;
      }

      id = R.ViewIds.micLayout;
      LinearLayout micLayout = c_2.a(rootView, id);
      if (micLayout == null) {
        break missingId;
      }

      id = R.ViewIds.planLayout;
      LinearLayout planLayout = c_2.a(rootView, id);
      if (planLayout == null) {
        break missingId;
      }

      id = R.ViewIds.toggleLayout;
      FlexboxLayout toggleLayout = c_2.a(rootView, id);
      if (toggleLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tvLiveFinish;
      TextView tvLiveFinish = c_2.a(rootView, id);
      if (tvLiveFinish == null) {
        break missingId;
      }

      id = R.ViewIds.tvLiveToggle;
      TextView tvLiveToggle = c_2.a(rootView, id);
      if (tvLiveToggle == null) {
        break missingId;
      }

      id = R.ViewIds.tvTitle;
      TextView tvTitle = c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The order here must match the constructor. Same-typed views, such as ivChat and ivClose,
      // would be swapped silently if reordered.
      return new LayoutAlertLiveControlBinding((ConstraintLayout) rootView, chatLayout, frameLayout,
          ivBackdrop, ivChat, ivClose, ivFrame, ivMic, ivPlan, micLayout, planLayout, toggleLayout,
          tvLiveFinish, tvLiveToggle, tvTitle);
    }
    // If the id has no resource entry, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
