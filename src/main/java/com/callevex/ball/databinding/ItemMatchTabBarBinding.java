/*
 * Binds the item_match_tab_bar layout: a ConstraintLayout root with two ImageViews, a
 * RoundedImageView and a TextView. inflate builds the tree and hands its root to bind. bind
 * resolves the four children in order and returns a holder only when every one is present.
 * Otherwise it names the first missing id in a NullPointerException, so callers never get a
 * binding with an unset field.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMatchTabBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as RoundedImageView from the roundedimageview library, so the XML must declare that
   * class for this id or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivTab;

  @NonNull
  public final TextView tvTab;

  private ItemMatchTabBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon, @NonNull RoundedImageView ivTab, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.ivTab = ivTab;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes stay unapplied until the view is added
    // to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the ConstraintLayout root with parent-fitted
    // params. bind needs that root, not the parent.
    View root = inflater.inflate(R.layout.item_match_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchTabBarBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      // ivArrow is checked first. With ivArrow and tvTab both missing, id still holds R.id.ivArrow
      // when the block exits.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivTab;
      RoundedImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.tvTab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A non-ConstraintLayout root
      // throws ClassCastException here.
      return new ItemMatchTabBarBinding((ConstraintLayout) rootView, ivArrow, ivIcon, ivTab, tvTab);
    }
    // getResourceName gives the full name, e.g. ending in id/ivTab, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
