/*
 * Binds the new-register tip alert, a ConstraintLayout with two ImageViews: a background and a
 * close control. inflate builds the tree and hands it to bind, which checks bgView first and
 * closeView second. It returns the binding only when both are present and otherwise throws naming
 * the first missing one.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertNewRegisterTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final ImageView closeView;

  /**
   * Private, so every instance comes from bind with both image views confirmed non-null.
   */
  private LayoutAlertNewRegisterTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgView, @NonNull ImageView closeView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.closeView = closeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertNewRegisterTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertNewRegisterTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root for bind; the caller's flag is
    // applied afterwards, through addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.layout_alert_new_register_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertNewRegisterTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both ids are absent, only bgView is reported, because it is checked first.
      id = R.id.bgView;
      ImageView bgView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutAlertNewRegisterTipBinding((ConstraintLayout) rootView, bgView, closeView);
    }
    // The id still names the failed lookup, so the message reads like "Missing required view with
    // ID: <package>:id/closeView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
