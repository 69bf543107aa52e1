package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binds the thirteen child views of R.layout.layout_live_bottom under a ConstraintLayout root.
 * bind returns an instance only when all thirteen are found.
 */
public final class LayoutLiveBottomBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final LinearLayout anchorActionLayout;

  @p0_2
  public final LinearLayout audienceActionLayout;

  @p0_2
  public final ImageView ivAudienceCohost;

  @p0_2
  public final ImageView ivChat;

  @p0_2
  public final ImageView ivGift;

  @p0_2
  public final ImageView ivLike;

  @p0_2
  public final ImageView ivShop;

  @p0_2
  public final TextView tvBet;

  @p0_2
  public final TextView tvCohost;

  @p0_2
  public final TextView tvComment;

  @p0_2
  public final TextView tvExit;

  @p0_2
  public final TextView tvMore;

  @p0_2
  public final TextView tvPause;

  private LayoutLiveBottomBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 LinearLayout anchorActionLayout, @p0_2 LinearLayout audienceActionLayout,
      @p0_2 ImageView ivAudienceCohost, @p0_2 ImageView ivChat, @p0_2 ImageView ivGift,
      @p0_2 ImageView ivLike, @p0_2 ImageView ivShop, @p0_2 TextView tvBet,
      @p0_2 TextView tvCohost, @p0_2 TextView tvComment, @p0_2 TextView tvExit,
      @p0_2 TextView tvMore, @p0_2 TextView tvPause) {
    this.rootView = rootView;
    this.anchorActionLayout = anchorActionLayout;
    this.audienceActionLayout = audienceActionLayout;
    this.ivAudienceCohost = ivAudienceCohost;
    this.ivChat = ivChat;
    this.ivGift = ivGift;
    this.ivLike = ivLike;
    this.ivShop = ivShop;
    this.tvBet = tvBet;
    this.tvCohost = tvCohost;
    this.tvComment = tvComment;
    this.tvExit = tvExit;
    this.tvMore = tvMore;
    this.tvPause = tvPause;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutLiveBottomBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutLiveBottomBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as the inflated view. The parent, if any, only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.layout_live_bottom, parent, false);
    // parent must be non-null when attachToParent is true, otherwise NullPointerException is
    // thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutLiveBottomBinding bind(@p0_2 View rootView) {
    int id;
    // Checks run in field order, from anchorActionLayout to tvPause. id is reassigned before each
    // lookup, so a break leaves it on the first missing view, and later views are not looked up.
    missingId: {
      id = R.id.anchorActionLayout;
      // Both action layouts are required, so a layout containing only one of them fails bind.
      LinearLayout anchorActionLayout = (LinearLayout) c_2.a(rootView, id);
      if (anchorActionLayout == null) {
        break missingId;
      }

      id = R.id.audienceActionLayout;
      LinearLayout audienceActionLayout = (LinearLayout) c_2.a(rootView, id);
      if (audienceActionLayout == null) {
        break missingId;
      }

      id = R.id.ivAudienceCohost;
      ImageView ivAudienceCohost = (ImageView) c_2.a(rootView, id);
      if (ivAudienceCohost == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = (ImageView) c_2.a(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = (ImageView) c_2.a(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = (ImageView) c_2.a(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivShop;
      ImageView ivShop = (ImageView) c_2.a(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.tvBet;
      TextView tvBet = (TextView) c_2.a(rootView, id);
      if (tvBet == null) {
        break missingId;
      }

      id = R.id.tvCohost;
      TextView tvCohost = (TextView) c_2.a(rootView, id);
      if (tvCohost == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = (TextView) c_2.a(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = (TextView) c_2.a(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = (TextView) c_2.a(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPause;
      TextView tvPause = (TextView) c_2.a(rootView, id);
      if (tvPause == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, but only
      // after all thirteen lookups succeed.
      return new LayoutLiveBottomBinding((ConstraintLayout) rootView, anchorActionLayout,
          audienceActionLayout, ivAudienceCohost, ivChat, ivGift, ivLike, ivShop, tvBet, tvCohost,
          tvComment, tvExit, tvMore, tvPause);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying its resource name rather than
    // leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
