/*
 * Binds the alert that is shown for a real-name-required status code to typed final fields: a
 * blank view, an inner content container, a backdrop, and title, content and cancel texts. inflate
 * builds R.layout.layout_alert_real_name_code_tip and passes the root to bind. bind requires all
 * six views. It stops at the first one that is missing and throws with that id's resource name.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 需要实名状态码提示弹框
 */
public final class LayoutAlertRealNameCodeTipBinding implements ViewBinding {
  /**
   * The outer root, distinct from contentLayout even though both are ConstraintLayouts. It is
   * reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blankView;

  /**
   * A nested ConstraintLayout found among the root's descendants. It is not the root itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RoundedImageView ivBackdrop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutAlertRealNameCodeTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blankView, @NonNull ConstraintLayout contentLayout,
      @NonNull RoundedImageView ivBackdrop, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.contentLayout = contentLayout;
    this.ivBackdrop = ivBackdrop;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertRealNameCodeTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertRealNameCodeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.layout_alert_real_name_code_tip, parent, false);
    // The parent must be non-null if attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertRealNameCodeTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order runs blankView, contentLayout, ivBackdrop, tvCancel, tvContent, tvTitle,
    // and the first failure decides which id is reported.
    missingId: {
      id = R.id.blankView;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // This looks only inside the root, so contentLayout is never the root view itself, even
      // though both have the same type.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivBackdrop;
      RoundedImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the outer root, so the layout's top element must be a ConstraintLayout.
      return new LayoutAlertRealNameCodeTipBinding((ConstraintLayout) rootView, blankView,
          contentLayout, ivBackdrop, tvCancel, tvContent, tvTitle);
    }
    // Example: if blankView is found but contentLayout is not, id is R.id.contentLayout, and the
    // message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
