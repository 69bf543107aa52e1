/*
 * Provides typed access to the layout_alert_avatar_frame_tip layout: a back icon, a content
 * container, a shaped backdrop image, an acknowledge button and title and body texts. bind looks
 * up the six required children and builds an instance only when every one is found. Otherwise it
 * throws a NullPointerException naming the first absent ID. Both inflate overloads reach bind
 * after creating the view tree, so the two paths produce identical bindings.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.callevex.ball.R;

public final class LayoutAlertAvatarFrameTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so the layout may use any ImageView subclass for this ID.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ShapeImageView ivBackdrop;

  @NonNull
  public final AppCompatTextView knowBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutAlertAvatarFrameTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull LinearLayout contentLayout,
      @NonNull ShapeImageView ivBackdrop, @NonNull AppCompatTextView knowBtn,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.contentLayout = contentLayout;
    this.ivBackdrop = ivBackdrop;
    this.knowBtn = knowBtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertAvatarFrameTipBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it points at the missing child.
    int id;
    // Lookups go in the order backBtn, contentLayout, ivBackdrop, knowBtn, tvContent, tvTitle, and
    // the first failure ends the search.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // contentLayout is looked up as a child like the others, unlike a root-level container, so
      // it must carry its own ID in the layout.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivBackdrop;
      // The implicit cast requires a ShapeImageView or subclass under this ID; any other class
      // throws ClassCastException here.
      ShapeImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.knowBtn;
      AppCompatTextView knowBtn = ViewBindings.findChildViewById(rootView, id);
      if (knowBtn == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups succeeded; the root view must be a ConstraintLayout for this cast.
      return new LayoutAlertAvatarFrameTipBinding((ConstraintLayout) rootView, backBtn,
          contentLayout, ivBackdrop, knowBtn, tvContent, tvTitle);
    }
    // Translates the failed ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutAlertAvatarFrameTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertAvatarFrameTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent, if given, contributes layout params only.
    View root = inflater.inflate(R.layout.layout_alert_avatar_frame_tip, parent, false);
    // True here with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
