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
 * Holds the item_basket_match root, two number texts, a PercentView and a title. None of them is
 * null after bind.
 */
public final class ItemBasketMatchBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final TextView leftNum;

  @p0_2
  public final PercentView percentBar;

  @p0_2
  public final TextView rightNum;

  @p0_2
  public final TextView title;

  private ItemBasketMatchBinding(@p0_2 LinearLayout rootView, @p0_2 TextView leftNum,
      @p0_2 PercentView percentBar, @p0_2 TextView rightNum, @p0_2 TextView title) {
    this.rootView = rootView;
    this.leftNum = leftNum;
    this.percentBar = percentBar;
    this.rightNum = rightNum;
    this.title = title;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ItemBasketMatchBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ItemBasketMatchBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // false defers attaching. A non-null parent still supplies layout params for the new root.
    View root = inflater.inflate(R.layout.item_basket_match, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ItemBasketMatchBinding bind(@p0_2 View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.leftNum;
      TextView leftNum = (TextView) c_2.a(rootView, id);
      if (leftNum == null) {
        break missingId;
      }

      id = R.id.percentBar;
      PercentView percentBar = (PercentView) c_2.a(rootView, id);
      if (percentBar == null) {
        break missingId;
      }

      id = R.id.rightNum;
      TextView rightNum = (TextView) c_2.a(rootView, id);
      if (rightNum == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) c_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemBasketMatchBinding((LinearLayout) rootView, leftNum, percentBar, rightNum,
          title);
    }
    // id holds the ID whose lookup returned null. When several children are missing, only the
    // first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
