package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;

/**
 * Binding for R.layout.custom_tab, whose root TextView doubles as tabText.
 */
public final class CustomTabBinding implements b_2 {
  @p0_2
  private final TextView rootView;

  @p0_2
  public final TextView tabText;

  private CustomTabBinding(@p0_2 TextView rootView, @p0_2 TextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @p0_2
  public TextView getRoot() {
    return rootView;
  }

  @p0_2
  public static CustomTabBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static CustomTabBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static CustomTabBinding bind(@p0_2 View rootView) {
    // Without any child lookup, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tabText is the root itself. A root of another type throws ClassCastException.
    TextView tabText = (TextView) rootView;

    return new CustomTabBinding((TextView) rootView, tabText);
  }
}
