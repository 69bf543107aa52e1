package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for R.layout.contact_item: an avatar image and a name text under a LinearLayout root.
 */
public final class ContactItemBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final ImageView avatar;

  @p0_2
  public final TextView name;

  private ContactItemBinding(@p0_2 LinearLayout rootView, @p0_2 ImageView avatar,
      @p0_2 TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ContactItemBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ContactItemBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. A null parent is allowed unless attachToParent is true.
    View root = inflater.inflate(R.layout.contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in field order, so the exception reports the first one missing.
   */
  @p0_2
  public static ContactItemBinding bind(@p0_2 View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.ViewIds.avatar;
      ImageView avatar = c_2.a(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.ViewIds.name;
      TextView name = c_2.a(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new ContactItemBinding((LinearLayout) rootView, avatar, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
