/*
 * Binds the notify-tip alert, a ConstraintLayout with a rounded backdrop, close and tip icons, and
 * text views for title, content and an action. inflate creates the tree and gives it to bind. bind
 * walks the six ids in field order, returns a binding when all are found, and otherwise throws a
 * NullPointerException carrying the resource name of the first absent view. The fields are final,
 * so each binding stays tied to the one tree it was built from.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertNotifyTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivBackdrop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, with bind the only caller, so no field can hold null.
   */
  private LayoutAlertNotifyTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivBackdrop, @NonNull ImageView ivClose, @NonNull ImageView ivTip,
      @NonNull TextView tvAction, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackdrop = ivBackdrop;
    this.ivClose = ivClose;
    this.ivTip = ivTip;
    this.tvAction = tvAction;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertNotifyTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false: the root stays detached with default layout params, and addView is
    // skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertNotifyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns this layout's root; with true it would return
    // the parent, which bind cannot bind.
    View root = inflater.inflate(R.layout.layout_alert_notify_tip, parent, false);
    // parent must be non-null when the flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertNotifyTipBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break happens it holds the failing id and no other.
    int id;
    missingId: {
      id = R.id.ivBackdrop;
      RoundedImageView ivBackdrop = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.ivClose;
      // A view found under this id but of another class fails the cast with ClassCastException
      // rather than the missing-view error.
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a ConstraintLayout fails
      // this cast.
      return new LayoutAlertNotifyTipBinding((ConstraintLayout) rootView, ivBackdrop, ivClose,
          ivTip, tvAction, tvContent, tvTitle);
    }
    // Converts the failing id into its full resource name, for example "<package>:id/tvAction",
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
