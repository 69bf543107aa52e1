/*
 * Gives typed access to the views of the layout_alert_apply_join_group layout: an input field, a
 * backdrop image, a title and two text views. inflate builds the layout and delegates to bind.
 * bind resolves each child by ID and returns a binding only when all five are present. Otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

public final class LayoutAlertApplyJoinGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RoundedImageView ivBackdrop;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWeaken;

  private LayoutAlertApplyJoinGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull RoundedImageView ivBackdrop,
      @NonNull AppCompatTextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvWeaken) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBackdrop = ivBackdrop;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvWeaken = tvWeaken;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertApplyJoinGroupBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path can name the exact ID that came back null.
    int id;
    // Checks run in the order etContent, ivBackdrop, tvConfirm, tvTitle, tvWeaken; if two views
    // are missing, only the earlier one in this order is reported.
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivBackdrop;
      RoundedImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      // The declared type AppCompatTextView is enforced by the implicit cast, so the layout must
      // place an AppCompatTextView or a subclass under this ID.
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeaken;
      AppCompatTextView tvWeaken = ViewBindings.findChildViewById(rootView, id);
      if (tvWeaken == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the root must be a ConstraintLayout for the cast
      // to pass.
      return new LayoutAlertApplyJoinGroupBinding((ConstraintLayout) rootView, etContent, ivBackdrop, tvConfirm, tvTitle, tvWeaken);
    }
    // Builds the error message from the resource name, such as "com.callevex.ball:id/tvWeaken",
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutAlertApplyJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertApplyJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach the view; attachment happens only in the branch below.
    View root = inflater.inflate(R.layout.layout_alert_apply_join_group, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
