package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;
import com.callevex.ball.widget.RoundPosterView;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for item_live_cohost_battle_top_user. Its root is a LinearLayout, so getRoot returns
 * that type.
 */
public final class ItemLiveCohostBattleTopUserBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final RoundPosterView ivAvatar;

  @p0_2
  public final TextView tvName;

  private ItemLiveCohostBattleTopUserBinding(@p0_2 LinearLayout rootView,
      @p0_2 RoundPosterView ivAvatar, @p0_2 TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ItemLiveCohostBattleTopUserBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ItemLiveCohostBattleTopUserBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated root. Attaching is done by addView
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_cohost_battle_top_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ItemLiveCohostBattleTopUserBinding bind(@p0_2 View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.ViewIds.ivAvatar;
      RoundPosterView ivAvatar = (RoundPosterView) c_2.a(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.ViewIds.tvName;
      TextView tvName = (TextView) c_2.a(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Changing the layout's root tag away from LinearLayout makes this cast throw
      // ClassCastException.
      return new ItemLiveCohostBattleTopUserBinding((LinearLayout) rootView, ivAvatar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
