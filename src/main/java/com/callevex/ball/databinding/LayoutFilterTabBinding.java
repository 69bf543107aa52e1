/*
 * Binds the layout_filter_tab layout, rooted at a ConstraintLayout, to three RoundedImageView
 * fields and two TextView fields. The inflate overloads create the tree and hand it to bind, which
 * looks up ivBackdrop, ivTabA, ivTabB, tvTabA and tvTabB in that order. The first id not found
 * ends the search with a NullPointerException naming it, and only a full set of five reaches the
 * private constructor.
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

public final class LayoutFilterTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivBackdrop;

  @NonNull
  public final RoundedImageView ivTabA;

  @NonNull
  public final RoundedImageView ivTabB;

  @NonNull
  public final TextView tvTabA;

  @NonNull
  public final TextView tvTabB;

  private LayoutFilterTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivBackdrop, @NonNull RoundedImageView ivTabA,
      @NonNull RoundedImageView ivTabB, @NonNull TextView tvTabA, @NonNull TextView tvTabB) {
    this.rootView = rootView;
    this.ivBackdrop = ivBackdrop;
    this.ivTabA = ivTabA;
    this.ivTabB = ivTabB;
    this.tvTabA = tvTabA;
    this.tvTabB = tvTabB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so bind receives the layout root rather than
    // the parent. Attaching is left to addView, which throws if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.layout_filter_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterTabBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block, carrying the failed id in id to the
    // throw below.
    missingId: {
      id = R.id.ivBackdrop;
      // findChildViewById looks only below rootView, so an id placed on the root itself would
      // count as missing.
      RoundedImageView ivBackdrop = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.ivTabA;
      RoundedImageView ivTabA = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTabA == null) {
        break missingId;
      }

      id = R.id.ivTabB;
      RoundedImageView ivTabB = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTabB == null) {
        break missingId;
      }

      id = R.id.tvTabA;
      TextView tvTabA = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTabA == null) {
        break missingId;
      }

      id = R.id.tvTabB;
      TextView tvTabB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTabB == null) {
        break missingId;
      }

      return new LayoutFilterTabBinding((ConstraintLayout) rootView, ivBackdrop, ivTabA, ivTabB,
          tvTabA, tvTabB);
    }
    // If ivTabB and tvTabB are both absent, the message names only ivTabB, the one checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
