/*
 * Wraps the view tree of the login-gift alert layout, keeping typed references to its root and
 * seven descendants so callers skip repeated id lookups. A caller either inflates, which builds
 * the tree from layout_alert_login_gift and then binds it, or binds an existing tree directly.
 * Both paths end in bind, which resolves every view in a fixed order and builds the instance only
 * once all are found. The bubble area is wrapped in a nested BubbleInfoBinding, so its children
 * are reached through bubbleView rather than from this root.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertLoginGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout baseLayer;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final FrameLayout bubbleLayer;

  /**
   * Holds a binding over the bubbleView subtree rather than the view itself, so that subtree's
   * children come from BubbleInfoBinding's own fields.
   */
  @NonNull
  public final BubbleInfoBinding bubbleView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final FrameLayout gainBtn;

  @NonNull
  public final ImageView switchBtn;

  private LayoutAlertLoginGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseLayer, @NonNull ImageView bgView,
      @NonNull FrameLayout bubbleLayer, @NonNull BubbleInfoBinding bubbleView,
      @NonNull LinearLayout contentLayout, @NonNull FlexboxLayout flexLayout,
      @NonNull FrameLayout gainBtn, @NonNull ImageView switchBtn) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is returned
   * unattached.
   */
  @NonNull
  public static LayoutAlertLoginGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false; parent, when given, only supplies
   * layout params, and attaching happens by hand through addView. With attachToParent true, parent
   * must be non-null or addView throws.
   */
  @NonNull
  public static LayoutAlertLoginGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_alert_login_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertLoginGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casts the root without a lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is searched.
      ConstraintLayout baseLayer = (ConstraintLayout) rootView;

      id = R.id.bgView;
      ImageView bgView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bubbleLayer;
      FrameLayout bubbleLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayer == null) {
        break missingId;
      }

      id = R.id.bubbleView;
      View bubbleView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleView == null) {
        break missingId;
      }
      // Binding the nested view here means a missing view inside the bubble fails in
      // BubbleInfoBinding, before the remaining ids of this layout are checked.
      BubbleInfoBinding bindingBubbleView = BubbleInfoBinding.bind(bubbleView);

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.flexLayout;
      FlexboxLayout flexLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.gainBtn;
      FrameLayout gainBtn = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (gainBtn == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      ImageView switchBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      return new LayoutAlertLoginGiftBinding((ConstraintLayout) rootView, baseLayer, bgView,
          bubbleLayer, bindingBubbleView, contentLayout, flexLayout, gainBtn, switchBtn);
    }
    // Example: if bgView and bubbleLayer are found but bubbleView is not, id still holds
    // R.id.bubbleView when the block is left, so the message names that resource. A view that
    // exists with an id but has another type throws ClassCastException at its cast instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
