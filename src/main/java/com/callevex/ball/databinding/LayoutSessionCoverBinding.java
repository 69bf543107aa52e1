/*
 * Binds the views of layout_session_cover, whose root is a NestedScrollView, to typed final
 * fields, so callers can reach the cover and theme sections without their own lookups. Both
 * inflate overloads finish in bind. bind searches the root's descendants for nine ids in a fixed
 * order and creates an instance only when every one of them resolves. The first missing view makes
 * bind throw, so no instance ever holds a null field.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSessionCoverBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout coverDataLayout;

  @NonNull
  public final ConstraintLayout coverLayout;

  @NonNull
  public final LinearLayout coverTipLayout;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final RoundedImageView ivTheme;

  @NonNull
  public final ConstraintLayout themeDataLayout;

  @NonNull
  public final ConstraintLayout themeLayout;

  @NonNull
  public final LinearLayout themeTipLayout;

  @NonNull
  public final TextView tvDemo;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private LayoutSessionCoverBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout coverDataLayout, @NonNull ConstraintLayout coverLayout,
      @NonNull LinearLayout coverTipLayout, @NonNull RoundedImageView ivCover,
      @NonNull RoundedImageView ivTheme, @NonNull ConstraintLayout themeDataLayout,
      @NonNull ConstraintLayout themeLayout, @NonNull LinearLayout themeTipLayout,
      @NonNull TextView tvDemo) {
    this.rootView = rootView;
    this.coverDataLayout = coverDataLayout;
    this.coverLayout = coverLayout;
    this.coverTipLayout = coverTipLayout;
    this.ivCover = ivCover;
    this.ivTheme = ivTheme;
    this.themeDataLayout = themeDataLayout;
    this.themeLayout = themeLayout;
    this.themeTipLayout = themeTipLayout;
    this.tvDemo = tvDemo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSessionCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes in the XML are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSessionCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is forced off, so the inflater can size layout params for
    // parent while the addView below does the attaching. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_session_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSessionCoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.coverDataLayout;
      ConstraintLayout coverDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverDataLayout == null) {
        break missingId;
      }

      id = R.id.coverLayout;
      ConstraintLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.coverTipLayout;
      LinearLayout coverTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverTipLayout == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivTheme;
      RoundedImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.themeDataLayout;
      ConstraintLayout themeDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeDataLayout == null) {
        break missingId;
      }

      id = R.id.themeLayout;
      ConstraintLayout themeLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeLayout == null) {
        break missingId;
      }

      id = R.id.themeTipLayout;
      LinearLayout themeTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeTipLayout == null) {
        break missingId;
      }

      id = R.id.tvDemo;
      TextView tvDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvDemo == null) {
        break missingId;
      }

      // The cast requires the bound root to be a NestedScrollView. Any other root type fails here
      // with a ClassCastException rather than with the missing-view message.
      return new LayoutSessionCoverBinding((NestedScrollView) rootView, coverDataLayout, coverLayout,
          coverTipLayout, ivCover, ivTheme, themeDataLayout, themeLayout, themeTipLayout, tvDemo);
    }
    // id still holds the last value assigned before the break. For example, if only ivTheme is
    // absent, the five earlier lookups succeed, id is R.id.ivTheme, and the message ends in
    // id/ivTheme.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
