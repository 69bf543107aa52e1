/*
 * Binds the privacy-policy alert layout to typed final fields: a backdrop image, and title,
 * content, tip, cancel and confirm texts. inflate inflates R.layout.layout_alert_privacy without
 * attaching it, adds it to the parent only if asked, and then calls bind. bind checks the six ids
 * in a fixed order and creates the binding only when each one is found. Otherwise it throws a
 * NullPointerException that names the first id that is absent.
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
 * 隐私政策提示弹框
 */
public final class LayoutAlertPrivacyBinding implements ViewBinding {
  /**
   * The inflated root. It is kept private, and getRoot exposes it to callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivBackdrop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, so no binding can hold a null view.
   */
  private LayoutAlertPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivBackdrop, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackdrop = ivBackdrop;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false flag, the returned root has no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the privacy layout's root, not the parent, so bind
    // receives the view it searches.
    View root = inflater.inflate(R.layout.layout_alert_privacy, parent, false);
    // Attaching is done by hand after inflating. This needs a non-null parent whenever the flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so a failed lookup leaves exactly that id behind
    // for the error message.
    missingId: {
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

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. A root that is not a ConstraintLayout causes a
      // ClassCastException here.
      return new LayoutAlertPrivacyBinding((ConstraintLayout) rootView, ivBackdrop, tvCancel,
          tvConfirm, tvContent, tvTip, tvTitle);
    }
    // Example: with tvCancel present but tvConfirm absent, the message names R.id.tvConfirm's
    // resource, because that was the last id stored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
