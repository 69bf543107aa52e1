/*
 * Inflates the layout_line_text resource and binds four child views, among them a ShapeView from
 * the shape library, to final fields alongside the LinearLayout root. The inflate overloads lead
 * into bind, which looks up each id in turn and builds the holder only when none is missing; the
 * first missing id ends the lookups and is reported through a NullPointerException.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.shape.view.ShapeView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLineTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeView iv;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Held as a plain View, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tv;

  /**
   * Called only from bind after every lookup returned a view, so no field is ever null.
   */
  private LayoutLineTextBinding(@NonNull LinearLayout rootView, @NonNull ShapeView iv,
      @NonNull ImageView ivIcon, @NonNull View space, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivIcon = ivIcon;
    this.space = space;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root; the parent is passed only so the root
    // receives that container's layout params.
    View root = inflater.inflate(R.layout.layout_line_text, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLineTextBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id left at that view, which skips the return
    // and falls through to the throw.
    missingId: {
      id = R.id.iv;
      ShapeView iv = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutLineTextBinding((LinearLayout) rootView, iv, ivIcon, space, tv);
    }
    // With only four lookups, a missing tv means the first three succeeded and the message carries
    // the resource name ending in id/tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
