package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;

public final class ItemTableCellBinding implements b_2 {
  @p0_2
  private final TextView rootView;

  @p0_2
  public final TextView cellText;

  private ItemTableCellBinding(@p0_2 TextView rootView, @p0_2 TextView cellText) {
    this.rootView = rootView;
    this.cellText = cellText;
  }

  @Override
  @p0_2
  public TextView getRoot() {
    return rootView;
  }

  @p0_2
  public static ItemTableCellBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ItemTableCellBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_table_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout's root is its only view, so cellText and getRoot() return the same TextView. A null
   * root fails fast with the message "rootView"; a root of another type throws ClassCastException.
   */
  @p0_2
  public static ItemTableCellBinding bind(@p0_2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView cellText = (TextView) rootView;

    return new ItemTableCellBinding((TextView) rootView, cellText);
  }
}
