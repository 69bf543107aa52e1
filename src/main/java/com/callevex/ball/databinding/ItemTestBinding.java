package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;

public final class ItemTestBinding implements b_2 {
  @p0_2
  private final TextView rootView;

  @p0_2
  public final TextView textView;

  private ItemTestBinding(@p0_2 TextView rootView, @p0_2 TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @p0_2
  public TextView getRoot() {
    return rootView;
  }

  @p0_2
  public static ItemTestBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds to parent only when asked, so parent may be null only if
   * attachToParent is false.
   */
  @p0_2
  public static ItemTestBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * textView and the root are the same TextView, since the layout holds nothing else. Null input
   * throws NullPointerException("rootView"); a root that is not a TextView throws
   * ClassCastException.
   */
  @p0_2
  public static ItemTestBinding bind(@p0_2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new ItemTestBinding((TextView) rootView, textView);
  }
}
