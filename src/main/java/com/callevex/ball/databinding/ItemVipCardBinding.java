/*
 * Binds the four views of the item_vip_card layout. inflate creates R.layout.item_vip_card and
 * hands the root to bind. bind looks up ivBackdrop, ivLevel, tvDesc and tvName by ID, then either
 * builds the binding or throws a NullPointerException naming the first one absent.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVipCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView ivBackdrop;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Private; instances come only from bind, after each of the four views has passed its null
   * check.
   */
  private ItemVipCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView ivBackdrop, @NonNull ImageView ivLevel, @NonNull TextView tvDesc,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBackdrop = ivBackdrop;
    this.ivLevel = ivLevel;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent: the root gets no LayoutParams from a parent and stays detached.
   */
  @NonNull
  public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root, not parent, comes back for bind. addView below
    // attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_vip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBackdrop;
      ShapeImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; ivBackdrop likewise had to be a
      // ShapeImageView at its lookup.
      return new ItemVipCardBinding((ConstraintLayout) rootView, ivBackdrop, ivLevel, tvDesc,
          tvName);
    }
    // For example, if ivBackdrop and ivLevel are found but tvDesc is not, id is R.id.tvDesc here
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
