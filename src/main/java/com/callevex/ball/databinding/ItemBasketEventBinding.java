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
 * Holds the item_basket_event root and four required children. bind either fills every field or
 * throws.
 */
public final class ItemBasketEventBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final ImageView iconView;

  @p0_2
  public final TextView textDate;

  @p0_2
  public final TextView textInfo;

  @p0_2
  public final TextView textTime;

  private ItemBasketEventBinding(@p0_2 LinearLayout rootView, @p0_2 ImageView iconView,
      @p0_2 TextView textDate, @p0_2 TextView textInfo, @p0_2 TextView textTime) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.textDate = textDate;
    this.textInfo = textInfo;
    this.textTime = textTime;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ItemBasketEventBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ItemBasketEventBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still supplies its layout
    // params. Attaching happens below only on request.
    View root = inflater.inflate(R.layout.item_basket_event, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ItemBasketEventBinding bind(@p0_2 View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iconView;
      ImageView iconView = (ImageView) c_2.a(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = (TextView) c_2.a(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textInfo;
      TextView textInfo = (TextView) c_2.a(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = (TextView) c_2.a(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemBasketEventBinding((LinearLayout) rootView, iconView, textDate, textInfo,
          textTime);
    }
    // id was last set by the failing lookup, so the message names the first missing child in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
