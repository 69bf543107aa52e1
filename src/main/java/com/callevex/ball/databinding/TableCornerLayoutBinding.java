/*
 * Wraps the table_corner_layout layout, whose root is itself a TextView. bind rejects a null root,
 * casts it, and stores the one view twice, as rootView and as cellData; the field shares its name
 * with the cell binding but refers to this layout's view.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class TableCornerLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Identical to getRoot(); no separate child is searched.
   */
  @NonNull
  public final TextView cellData;

  private TableCornerLayoutBinding(@NonNull TextView rootView, @NonNull TextView cellData) {
    this.rootView = rootView;
    this.cellData = cellData;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TableCornerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableCornerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters, because the view is attached by hand
    // afterwards.
    View root = inflater.inflate(R.layout.table_corner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableCornerLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView cellData = (TextView) rootView;

    return new TableCornerLayoutBinding((TextView) rootView, cellData);
  }
}
