/*
 * Wraps the table_row_header_layout layout, one TextView acting as root and as rowHeader. Either
 * inflate overload passes the inflated root to bind, which throws NullPointerException on null and
 * ClassCastException if the root is not a TextView, then returns the holder.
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

public final class TableRowHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same view as rootView; writing its text changes the whole row header.
   */
  @NonNull
  public final TextView rowHeader;

  private TableRowHeaderLayoutBinding(@NonNull TextView rootView, @NonNull TextView rowHeader) {
    this.rootView = rootView;
    this.rowHeader = rowHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TableRowHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableRowHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.table_row_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableRowHeaderLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView rowHeader = (TextView) rootView;

    return new TableRowHeaderLayoutBinding((TextView) rootView, rowHeader);
  }
}
