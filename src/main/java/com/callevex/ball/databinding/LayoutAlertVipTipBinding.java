/*
 * Binds the VIP tip layout, a ConstraintLayout root with a plain View, a rounded backdrop, three
 * images and two texts, each kept in a final field. Both inflate overloads produce a root and pass
 * it to bind. bind checks the seven children in order and builds the binding only if every one is
 * present. A missing child ends in a NullPointerException naming its resource.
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

public final class LayoutAlertVipTipBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the ConstraintLayout type rather than
   * a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blankView;

  @NonNull
  public final RoundedImageView ivBackdrop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTip;

  private LayoutAlertVipTipBinding(@NonNull ConstraintLayout rootView, @NonNull View blankView,
      @NonNull RoundedImageView ivBackdrop, @NonNull ImageView ivClose, @NonNull ImageView ivTip,
      @NonNull ImageView ivType, @NonNull TextView tvAction, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.ivBackdrop = ivBackdrop;
    this.ivClose = ivClose;
    this.ivTip = ivTip;
    this.ivType = ivType;
    this.tvAction = tvAction;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertVipTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertVipTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the returned root equal to the
    // layout root, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_alert_vip_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertVipTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // blankView is typed as a plain View, so any view class under this id satisfies the lookup.
      id = R.id.blankView;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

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

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is handed a root that is not a
      // ConstraintLayout.
      return new LayoutAlertVipTipBinding((ConstraintLayout) rootView, blankView, ivBackdrop,
          ivClose, ivTip, ivType, tvAction, tvTip);
    }
    // id still holds the value of the lookup that failed, since each step sets it before
    // searching, so the name here is the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
