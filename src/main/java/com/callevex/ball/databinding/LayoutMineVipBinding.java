/*
 * Binds the "mine vip" layout: a ConstraintLayout root with a content container, three images and
 * two texts. inflate builds the view tree and hands its root to bind. bind finds the six children
 * by id in field order and passes them to the private constructor. It fails with a
 * NullPointerException naming the first id it could not find.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMineVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTip;

  /**
   * vBlank is typed as ImageView, so the view with this id must be an ImageView or one of its
   * subclasses. Otherwise bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView vBlank;

  /**
   * Only bind calls this, so every instance carries all six non-null child references.
   */
  private LayoutMineVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivLogo, @NonNull ImageView ivType,
      @NonNull TextView tvAction, @NonNull TextView tvTip, @NonNull ImageView vBlank) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivLogo = ivLogo;
    this.ivType = ivType;
    this.tvAction = tvAction;
    this.tvTip = tvTip;
    this.vBlank = vBlank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back. When attachToParent is true, the
    // root is then added to the parent by hand, and that parent must not be null.
    View root = inflater.inflate(R.layout.layout_mine_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineVipBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id left at the failing id. No child after it
    // is searched.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      id = R.id.vBlank;
      ImageView vBlank = ViewBindings.findChildViewById(rootView, id);
      if (vBlank == null) {
        break missingId;
      }

      // The root cast comes last, so a non-ConstraintLayout root surfaces as a ClassCastException
      // only once all six children are found.
      return new LayoutMineVipBinding((ConstraintLayout) rootView, contentLayout, ivLogo, ivType,
          tvAction, tvTip, vBlank);
    }
    // The id reaching here always belongs to the first absent child in the order contentLayout,
    // ivLogo, ivType, tvAction, tvTip, vBlank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
