/*
 * Binds item_table_row, whose root is a RecyclerView that also serves as innerRecycler, so both
 * fields hold one object and getRoot returns the same list view callers configure.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemTableRowBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView innerRecycler;

  private ItemTableRowBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView innerRecycler) {
    this.rootView = rootView;
    this.innerRecycler = innerRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent can provide layout params; when attachToParent is
    // true, the explicit addView below attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableRowBinding bind(@NonNull View rootView) {
    // The null check fails early with the parameter name, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used as the inner list directly, so a root that is not a RecyclerView throws a
    // ClassCastException.
    RecyclerView innerRecycler = (RecyclerView) rootView;

    return new ItemTableRowBinding((RecyclerView) rootView, innerRecycler);
  }
}
