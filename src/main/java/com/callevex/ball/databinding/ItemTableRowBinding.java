package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;

public final class ItemTableRowBinding implements b_2 {
  @p0_2
  private final RecyclerView rootView;

  @p0_2
  public final RecyclerView innerRecycler;

  private ItemTableRowBinding(@p0_2 RecyclerView rootView,
      @p0_2 RecyclerView innerRecycler) {
    this.rootView = rootView;
    this.innerRecycler = innerRecycler;
  }

  @Override
  @p0_2
  public RecyclerView getRoot() {
    return rootView;
  }

  @p0_2
  public static ItemTableRowBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent.
   */
  @p0_2
  public static ItemTableRowBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * innerRecycler is the root itself, not a child, so both references point at one RecyclerView. A
   * null root throws NullPointerException naming rootView; a root that is not a RecyclerView
   * throws ClassCastException.
   */
  @p0_2
  public static ItemTableRowBinding bind(@p0_2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView innerRecycler = (RecyclerView) rootView;

    return new ItemTableRowBinding((RecyclerView) rootView, innerRecycler);
  }
}
