/*
 * Holds typed references to the seven required child views of the layout_alert_confirm_input
 * layout, under a ConstraintLayout root. The children include an EditText, a RoundedImageView,
 * three AppCompatTextViews and two plain View fields. inflate produces the view tree and bind
 * fills the fields, failing fast with the name of the first child it cannot find. An instance
 * exists only once every lookup has succeeded.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

public final class LayoutAlertConfirmInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RoundedImageView ivBackdrop;

  /**
   * Declared as View, so the lookup accepts any widget type under this id, as it does for vLine.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWeaken;

  @NonNull
  public final View vLine;

  private LayoutAlertConfirmInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull RoundedImageView ivBackdrop, @NonNull View lineView,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWeaken, @NonNull View vLine) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivBackdrop = ivBackdrop;
    this.lineView = lineView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvWeaken = tvWeaken;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertConfirmInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the caller owns adding the root to a container and its layout_
    // attributes take effect only then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertConfirmInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attachment happens in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_alert_confirm_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertConfirmInputBinding bind(@NonNull View rootView) {
    int id;
    // Checks run from etInput to vLine, with id updated before each one. If etInput, ivBackdrop
    // and lineView are found but tvConfirm is not, the break leaves id as R.id.tvConfirm, and
    // tvTitle, tvWeaken and vLine are never searched.
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivBackdrop;
      RoundedImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeaken;
      AppCompatTextView tvWeaken = ViewBindings.findChildViewById(rootView, id);
      if (tvWeaken == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // All seven children were found at this point. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutAlertConfirmInputBinding((ConstraintLayout) rootView, etInput, ivBackdrop,
          lineView, tvConfirm, tvTitle, tvWeaken, vLine);
    }
    // The exception carries the id's resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
