/*
 * Wraps the views of layout_slide_item so callers reach its Slider and title TextView without
 * repeated lookups. Either inflate overload builds the tree from that layout and passes its root
 * to bind. bind can also be called on a tree inflated elsewhere. It resolves each child by id and
 * stores it in a final field, and it requires the root to be a LinearLayout.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSlideItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Slider slideBar;

  @NonNull
  public final LinearLayout slideItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so within this class only bind creates instances, and only after both looked-up
   * children were found.
   */
  private LayoutSlideItemBinding(@NonNull LinearLayout rootView, @NonNull Slider slideBar,
      @NonNull LinearLayout slideItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.slideBar = slideBar;
    this.slideItem = slideItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from it, while attaching is
    // done separately by addView; with attachToParent true the parent must therefore be non-null.
    View root = inflater.inflate(R.layout.layout_slide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlideItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.slideBar;
      Slider slideBar = ViewBindings.findChildViewById(rootView, id);
      if (slideBar == null) {
        break missingId;
      }

      // No lookup here: slideItem is the root itself cast to LinearLayout, so slideItem and
      // getRoot() return the same object.
      LinearLayout slideItem = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutSlideItemBinding((LinearLayout) rootView, slideBar, slideItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
