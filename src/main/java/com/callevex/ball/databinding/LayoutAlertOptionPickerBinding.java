/*
 * Binds the option-picker alert, a ConstraintLayout with a rounded backdrop, a FrameLayout picker
 * area, a title and cancel and confirm text views. Both inflate overloads end in bind, which
 * resolves the five ids in order and constructs the binding only when every one is found.
 * Otherwise bind stops at the first absent id and throws with its resource name, so a layout
 * missing, say, pickerLayout fails as soon as it is bound.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertOptionPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivBackdrop;

  /**
   * Typed as FrameLayout; a view under this id of another class fails the cast in bind with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout pickerLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor, reached only from bind after all five views pass their null checks.
   */
  private LayoutAlertOptionPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivBackdrop, @NonNull FrameLayout pickerLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackdrop = ivBackdrop;
    this.pickerLayout = pickerLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertOptionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root is detached, and the caller adds it to a
    // container if one is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertOptionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes the inflater return the layout root, which bind casts, rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_alert_option_picker, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertOptionPickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, so with both tvCancel and tvTitle absent, only tvCancel is named
    // in the error.
    missingId: {
      id = R.id.ivBackdrop;
      RoundedImageView ivBackdrop = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.pickerLayout;
      FrameLayout pickerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pickerLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast requires the root itself to be a
      // ConstraintLayout.
      return new LayoutAlertOptionPickerBinding((ConstraintLayout) rootView, ivBackdrop,
          pickerLayout, tvCancel, tvConfirm, tvTitle);
    }
    // Turns the id left from the failed lookup into a name such as "<package>:id/tvConfirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
