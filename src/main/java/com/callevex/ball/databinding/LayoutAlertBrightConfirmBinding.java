/*
 * Binds the layout_alert_bright_confirm layout: a ConstraintLayout root containing a
 * ShapeImageView, an ImageView and four AppCompatTextViews. inflate produces the tree and
 * delegates to bind. bind resolves the six children in declaration order and either builds the
 * binding or throws a NullPointerException naming the first child not found. Every public field is
 * final and non-null once an instance exists.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertBrightConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView ivBackdrop;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWeaken;

  private LayoutAlertBrightConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView ivBackdrop, @NonNull ImageView ivTip,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWeaken) {
    this.rootView = rootView;
    this.ivBackdrop = ivBackdrop;
    this.ivTip = ivTip;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvWeaken = tvWeaken;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertBrightConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument overload with a null parent, so the root's own layout params are not
    // taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertBrightConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decoupled from inflation: the inflater is always told not to attach, and
    // parent.addView runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_alert_bright_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertBrightConfirmBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its id.
    int id;
    missingId: {
      // Assigning id first is what lets the code after the labelled block report which lookup
      // failed; a lookup added here must follow the same pattern or the wrong id would be
      // reported.
      id = R.id.ivBackdrop;
      ShapeImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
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

      // All six lookups succeeded; the cast root and the children are stored as they are by the
      // private constructor.
      return new LayoutAlertBrightConfirmBinding((ConstraintLayout) rootView, ivBackdrop, ivTip,
          tvConfirm, tvContent, tvTitle, tvWeaken);
    }
    // Resolves the id of the missing view to its resource name, which is appended to the message
    // of the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
