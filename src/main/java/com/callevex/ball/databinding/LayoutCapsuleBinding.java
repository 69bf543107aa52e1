/*
 * Binds the capsule layout, a ConstraintLayout root holding three rounded images and three texts
 * in first, second and third pairs. Each inflate path builds the view tree, attaches it if asked,
 * and then calls bind. bind looks the six children up by id in field order. The binding is
 * returned only when all six are present; otherwise a NullPointerException names the first missing
 * one.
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

public final class LayoutCapsuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivFirst, ivSecond and ivThird pair by name with tvFirst, tvSecond and tvThird; the binding
   * itself sets no content on any of them.
   */
  @NonNull
  public final RoundedImageView ivFirst;

  @NonNull
  public final RoundedImageView ivSecond;

  @NonNull
  public final RoundedImageView ivThird;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  private LayoutCapsuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivFirst, @NonNull RoundedImageView ivSecond,
      @NonNull RoundedImageView ivThird, @NonNull TextView tvFirst, @NonNull TextView tvSecond,
      @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCapsuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView below does, so the returned root is
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_capsule, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCapsuleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivFirst;
      RoundedImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      RoundedImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ivThird;
      RoundedImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      // The three images are checked before the three texts, so if ivThird and tvFirst are both
      // missing, the message names ivThird.
      id = R.id.tvFirst;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvThird;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, which holds when the view came from inflate.
      return new LayoutCapsuleBinding((ConstraintLayout) rootView, ivFirst, ivSecond, ivThird,
          tvFirst, tvSecond, tvThird);
    }
    // Maps the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
