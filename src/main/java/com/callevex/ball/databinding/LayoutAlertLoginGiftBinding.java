package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the views of layout_alert_login_gift. Every field is set once in the constructor, and bind
 * only returns an instance when all of them were found.
 */
public final class LayoutAlertLoginGiftBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final ConstraintLayout baseLayer;

  @p0_2
  public final ImageView bgView;

  @p0_2
  public final FrameLayout bubbleLayer;

  @p0_2
  public final BubbleInfoBinding bubbleView;

  @p0_2
  public final LinearLayout contentLayout;

  @p0_2
  public final FlexboxLayout flexLayout;

  @p0_2
  public final FrameLayout gainBtn;

  @p0_2
  public final ImageView switchBtn;

  private LayoutAlertLoginGiftBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ConstraintLayout baseLayer, @p0_2 ImageView bgView,
      @p0_2 FrameLayout bubbleLayer, @p0_2 BubbleInfoBinding bubbleView,
      @p0_2 LinearLayout contentLayout, @p0_2 FlexboxLayout flexLayout,
      @p0_2 FrameLayout gainBtn, @p0_2 ImageView switchBtn) {
    this.rootView = rootView;
    this.baseLayer = baseLayer;
    this.bgView = bgView;
    this.bubbleLayer = bubbleLayer;
    this.bubbleView = bubbleView;
    this.contentLayout = contentLayout;
    this.flexLayout = flexLayout;
    this.gainBtn = gainBtn;
    this.switchBtn = switchBtn;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutAlertLoginGiftBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutAlertLoginGiftBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root comes back, not the parent, which
    // bind needs. The parent still supplies layout parameters. With attachToParent true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_alert_login_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutAlertLoginGiftBinding bind(@p0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // baseLayer is the root itself, not a child lookup, so it and getRoot() are the same view. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout baseLayer = (ConstraintLayout) rootView;

      id = R.ViewIds.bgView;
      ImageView bgView = (ImageView) c_2.a(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.ViewIds.bubbleLayer;
      FrameLayout bubbleLayer = (FrameLayout) c_2.a(rootView, id);
      if (bubbleLayer == null) {
        break missingId;
      }

      id = R.ViewIds.bubbleView;
      View bubbleView = c_2.a(rootView, id);
      if (bubbleView == null) {
        break missingId;
      }
      // The included view is checked before its binding is built, so its absence reports this id.
      // The nested binding is created before the remaining ids are checked.
      BubbleInfoBinding bindingBubbleView = BubbleInfoBinding.bind(bubbleView);

      id = R.ViewIds.contentLayout;
      LinearLayout contentLayout = (LinearLayout) c_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.ViewIds.flexLayout;
      FlexboxLayout flexLayout = (FlexboxLayout) c_2.a(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.ViewIds.gainBtn;
      FrameLayout gainBtn = (FrameLayout) c_2.a(rootView, id);
      if (gainBtn == null) {
        break missingId;
      }

      id = R.ViewIds.switchBtn;
      ImageView switchBtn = (ImageView) c_2.a(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      return new LayoutAlertLoginGiftBinding((ConstraintLayout) rootView, baseLayer, bgView,
          bubbleLayer, bindingBubbleView, contentLayout, flexLayout, gainBtn, switchBtn);
    }
    // Reached only through a break, so id still holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
