/*
 * Binds one navigation item layout: a ConstraintLayout root holding a badge, an icon, a rounded
 * point image and a label. inflate creates the tree and passes its root to bind. bind resolves the
 * four children in order, badgeView first and tvLabel last, then builds the binding through the
 * private constructor. It stops with a NullPointerException naming the first id that has no
 * matching child.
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
import com.callevex.ball.widget.BadgeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNavigatinItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * ivPoint comes from the RoundedImageView library class. The view carrying this id must be that
   * class, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivPoint;

  @NonNull
  public final TextView tvLabel;

  private LayoutNavigatinItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeView badgeView, @NonNull ImageView ivIcon, @NonNull RoundedImageView ivPoint,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.ivIcon = ivIcon;
    this.ivPoint = ivPoint;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigatinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigatinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a fresh tree, so several items can be created from one inflater. Each
    // gets its own binding, and they share no views.
    View root = inflater.inflate(R.layout.layout_navigatin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigatinItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be named in the exception.
    int id;
    // Any null result breaks to the error path with id still set to that lookup.
    missingId: {
      id = R.id.badgeView;
      BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPoint;
      RoundedImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found, so a wrong
      // root type surfaces here.
      return new LayoutNavigatinItemBinding((ConstraintLayout) rootView, badgeView, ivIcon, ivPoint,
          tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
