/*
 * Binds layout_news_header, a ConstraintLayout root with an XBanner, a LinearLayout matchLayout, a
 * divider View and two included match layouts. bind looks up each child by id and wraps leftMatch
 * and rightMatch in their own ItemNewsMatchBinding. Callers therefore reach the inner views
 * through nested bindings instead of raw View references. A missing id raises a
 * NullPointerException naming it.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.stx.xhb.androidx.XBanner;

public final class LayoutNewsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final ItemNewsMatchBinding leftMatch;

  @NonNull
  public final LinearLayout matchLayout;

  @NonNull
  public final ItemNewsMatchBinding rightMatch;

  @NonNull
  public final View vLine;

  private LayoutNewsHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull XBanner banner,
      @NonNull ItemNewsMatchBinding leftMatch, @NonNull LinearLayout matchLayout,
      @NonNull ItemNewsMatchBinding rightMatch, @NonNull View vLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.leftMatch = leftMatch;
    this.matchLayout = matchLayout;
    this.rightMatch = rightMatch;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent during inflation. The following addView does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_news_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.leftMatch;
      // The included layout is fetched as a plain View because only its root is needed here. Its
      // typed children are resolved by the nested bind call that follows.
      View leftMatch = ViewBindings.findChildViewById(rootView, id);
      if (leftMatch == null) {
        break missingId;
      }
      // This runs before matchLayout is searched, so anything thrown while binding the included
      // layout leaves this method before the later ids are checked.
      ItemNewsMatchBinding binding_leftMatch = ItemNewsMatchBinding.bind(leftMatch);

      id = R.id.matchLayout;
      LinearLayout matchLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchLayout == null) {
        break missingId;
      }

      id = R.id.rightMatch;
      View rightMatch = ViewBindings.findChildViewById(rootView, id);
      if (rightMatch == null) {
        break missingId;
      }
      ItemNewsMatchBinding binding_rightMatch = ItemNewsMatchBinding.bind(rightMatch);

      id = R.id.vLine;
      // vLine stays a plain View, yet the lookup still requires it, so removing it from the layout
      // makes binding fail.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new LayoutNewsHeaderBinding((ConstraintLayout) rootView, banner, binding_leftMatch,
          matchLayout, binding_rightMatch, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
