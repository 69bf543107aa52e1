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
 * Binding for R.layout.contact_item_header, whose root TextView is also the header.
 */
public final class ContactItemHeaderBinding implements b_2 {
  @p0_2
  private final TextView rootView;

  @p0_2
  public final TextView header;

  private ContactItemHeaderBinding(@p0_2 TextView rootView, @p0_2 TextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @p0_2
  public TextView getRoot() {
    return rootView;
  }

  @p0_2
  public static ContactItemHeaderBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ContactItemHeaderBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ContactItemHeaderBinding bind(@p0_2 View rootView) {
    // There is no child lookup and so no missing-id path. A null root is rejected here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // header and rootView are the same object. A non-TextView root throws ClassCastException.
    TextView header = (TextView) rootView;

    return new ContactItemHeaderBinding((TextView) rootView, header);
  }
}
