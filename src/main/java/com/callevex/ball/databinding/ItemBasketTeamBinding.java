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
 * Binding for item_basket_team with nine required children. ItemBasketNewBinding also runs bind on
 * its homeTeamLayout and awayTeamLayout containers, so every ID looked up below must exist in
 * both.
 */
public final class ItemBasketTeamBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final ImageView ivLogo;

  @p0_2
  public final TextView textClass1;

  @p0_2
  public final TextView textClass2;

  @p0_2
  public final TextView textClass3;

  @p0_2
  public final TextView textClass4;

  @p0_2
  public final TextView textClass5;

  @p0_2
  public final TextView textTotal;

  @p0_2
  public final TextView tvRank;

  @p0_2
  public final TextView tvTeamName;

  private ItemBasketTeamBinding(@p0_2 LinearLayout rootView, @p0_2 ImageView ivLogo,
      @p0_2 TextView textClass1, @p0_2 TextView textClass2, @p0_2 TextView textClass3,
      @p0_2 TextView textClass4, @p0_2 TextView textClass5, @p0_2 TextView textTotal,
      @p0_2 TextView tvRank, @p0_2 TextView tvTeamName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.textClass1 = textClass1;
    this.textClass2 = textClass2;
    this.textClass3 = textClass3;
    this.textClass4 = textClass4;
    this.textClass5 = textClass5;
    this.textTotal = textTotal;
    this.tvRank = tvRank;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ItemBasketTeamBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ItemBasketTeamBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the code below. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_basket_team, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ItemBasketTeamBinding bind(@p0_2 View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order. When several children are missing, only the first in this
      // order is named.
      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) c_2.a(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.textClass1;
      TextView textClass1 = (TextView) c_2.a(rootView, id);
      if (textClass1 == null) {
        break missingId;
      }

      id = R.id.textClass2;
      TextView textClass2 = (TextView) c_2.a(rootView, id);
      if (textClass2 == null) {
        break missingId;
      }

      id = R.id.textClass3;
      TextView textClass3 = (TextView) c_2.a(rootView, id);
      if (textClass3 == null) {
        break missingId;
      }

      id = R.id.textClass4;
      TextView textClass4 = (TextView) c_2.a(rootView, id);
      if (textClass4 == null) {
        break missingId;
      }

      id = R.id.textClass5;
      TextView textClass5 = (TextView) c_2.a(rootView, id);
      if (textClass5 == null) {
        break missingId;
      }

      id = R.id.textTotal;
      TextView textTotal = (TextView) c_2.a(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = (TextView) c_2.a(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = (TextView) c_2.a(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. This also applies to the
      // containers passed in by ItemBasketNewBinding.
      return new ItemBasketTeamBinding((LinearLayout) rootView, ivLogo, textClass1, textClass2,
          textClass3, textClass4, textClass5, textTotal, tvRank, tvTeamName);
    }
    // id was last set by the lookup that returned null. This exception propagates out of
    // ItemBasketNewBinding.bind unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
