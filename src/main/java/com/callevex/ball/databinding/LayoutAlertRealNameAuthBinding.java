/*
 * Binds the layout of the alert that asks whether to start real-name verification. Its fields
 * cover a backdrop image, a title, the content text, cancel and confirm texts, and two plain
 * separator views. inflate builds R.layout.layout_alert_real_name_auth, attaches the root only on
 * request, and passes it to bind. bind resolves the seven ids in declaration order and constructs
 * the binding only when all of them are found. The first missing id ends the lookup and raises a
 * NullPointerException that names it.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 是否进入实名认证流程
 */
public final class LayoutAlertRealNameAuthBinding implements ViewBinding {
  /**
   * The root view. It stays private and is exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView ivBackdrop;

  /**
   * lineView and vLine are bound as plain Views, so only View methods apply to them without a
   * cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * The private constructor means that instances come only from bind.
   */
  private LayoutAlertRealNameAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView ivBackdrop, @NonNull View lineView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivBackdrop = ivBackdrop;
    this.lineView = lineView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, and the caller is responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the value returned is the layout's own root, which bind then
    // searches.
    View root = inflater.inflate(R.layout.layout_alert_real_name_auth, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertRealNameAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBackdrop;
      // The backdrop is typed as ShapeImageView, and the lookup result is assigned to that type.
      ShapeImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      // vLine is checked last, so if both lineView and vLine are missing, the error reports
      // lineView.
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new LayoutAlertRealNameAuthBinding((ConstraintLayout) rootView, ivBackdrop, lineView,
          tvCancel, tvConfirm, tvContent, tvTitle, vLine);
    }
    // The numeric id from the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
