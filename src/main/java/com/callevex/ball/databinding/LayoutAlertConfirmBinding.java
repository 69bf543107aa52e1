/*
 * Holds typed references to the eight required child views of the layout_alert_confirm layout,
 * whose root is a ConstraintLayout. Among them are a RoundedImageView from the makeramen library
 * and two children declared only as plain View. inflate always routes through bind, which finds
 * each child by id in order and throws a NullPointerException naming the first absent one. As a
 * result, every field of a returned instance is non-null.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

public final class LayoutAlertConfirmBinding implements ViewBinding {
  /**
   * getRoot returns it as ConstraintLayout, which narrows the View type that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivBackdrop;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as plain View, so any kind of view with this id satisfies the lookup; the same holds for
   * vLine.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWeaken;

  @NonNull
  public final View vLine;

  private LayoutAlertConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivBackdrop, @NonNull ImageView ivClose, @NonNull View lineView,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWeaken,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivBackdrop = ivBackdrop;
    this.ivClose = ivClose;
    this.lineView = lineView;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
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
  public static LayoutAlertConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout_ attributes are not applied
    // until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the attach step below can stay under this method's control.
    View root = inflater.inflate(R.layout.layout_alert_confirm, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share one failure path. The last id assigned before a break is the missing
    // one: if ivBackdrop and ivClose exist but lineView does not, the message names lineView and
    // the remaining five are never searched.
    missingId: {
      id = R.id.ivBackdrop;
      RoundedImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown here instead of the missing-view error.
      return new LayoutAlertConfirmBinding((ConstraintLayout) rootView, ivBackdrop, ivClose,
          lineView, tvConfirm, tvContent, tvTitle, tvWeaken, vLine);
    }
    // The id is converted to its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
