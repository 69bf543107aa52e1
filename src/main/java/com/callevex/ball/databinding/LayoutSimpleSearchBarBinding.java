/*
 * Binds layout_simple_search_bar under a ConstraintLayout root. It exposes an EditText, two
 * ImageViews, a ShapeConstraintLayout container and a TextView. Both inflate overloads hand the
 * new root to bind, which finds the five ids in order and throws on the first one missing, so a
 * constructed instance has no null field.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSimpleSearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ShapeConstraintLayout searchLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private LayoutSimpleSearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivClear, @NonNull ImageView ivSearch,
      @NonNull ShapeConstraintLayout searchLayout, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.searchLayout = searchLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below. Passing true for attachToParent with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_simple_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleSearchBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // searchLayout is looked up by id like the other views, so it must be a descendant of the
      // root rather than the root itself. It is a separate object from the ConstraintLayout that
      // getRoot returns.
      id = R.id.searchLayout;
      ShapeConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or a ClassCastException is thrown
      // after all five lookups have succeeded.
      return new LayoutSimpleSearchBarBinding((ConstraintLayout) rootView, etSearch, ivClear,
          ivSearch, searchLayout, tvSearch);
    }
    // For example, if only tvSearch is missing, the four earlier checks pass, id is R.id.tvSearch,
    // and the message ends in id/tvSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
