/*
 * Binds the "mine wallet" layout, whose root is a ShapeConstraintLayout holding an arrow, a tag
 * image, a count and a label. inflate creates the tree and passes its root to bind. bind treats
 * the root itself as the container, looks up the other four views by id, and then calls the
 * private constructor. A missing child ends in a NullPointerException that names its id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMineWalletBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * container is not looked up by id; bind assigns it the root view itself. container and
   * getRoot() are therefore the same object.
   */
  @NonNull
  public final ShapeConstraintLayout container;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLabel;

  private LayoutMineWalletBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout container, @NonNull ImageView ivArrow, @NonNull ImageView ivTag,
      @NonNull TextView tvCount, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.container = container;
    this.ivArrow = ivArrow;
    this.ivTag = ivTag;
    this.tvCount = tvCount;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent adds the root afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mine_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineWalletBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong class throws a ClassCastException
      // even when every child exists.
      ShapeConstraintLayout container = (ShapeConstraintLayout) rootView;

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // rootView is cast a second time here and passed as both the root and the container, which
      // keeps the two fields identical.
      return new LayoutMineWalletBinding((ShapeConstraintLayout) rootView, container, ivArrow, ivTag,
          tvCount, tvLabel);
    }
    // Example: if tvCount is missing, ivArrow and ivTag are found, id becomes R.id.tvCount, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
