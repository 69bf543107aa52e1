package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;
import com.callevex.ball.widget.PercentView;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the item_bar_match root and its three required children. Every field is set once in the
 * constructor and is never null after bind.
 */
public final class ItemBarMatchBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final PercentView lineBar;

  @p0_2
  public final TextView textLeft;

  @p0_2
  public final TextView textRight;

  private ItemBarMatchBinding(@p0_2 LinearLayout rootView, @p0_2 PercentView lineBar,
      @p0_2 TextView textLeft, @p0_2 TextView textRight) {
    this.rootView = rootView;
    this.lineBar = lineBar;
    this.textLeft = textLeft;
    this.textRight = textRight;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ItemBarMatchBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ItemBarMatchBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, but a non-null parent still
    // supplies its layout params. Attaching is done below instead.
    View root = inflater.inflate(R.layout.item_bar_match, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ItemBarMatchBinding bind(@p0_2 View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.lineBar;
      PercentView lineBar = (PercentView) c_2.a(rootView, id);
      if (lineBar == null) {
        break missingId;
      }

      id = R.id.textLeft;
      TextView textLeft = (TextView) c_2.a(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.textRight;
      TextView textRight = (TextView) c_2.a(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      return new ItemBarMatchBinding((LinearLayout) rootView, lineBar, textLeft, textRight);
    }
    // id still holds the ID of the lookup that returned null, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
