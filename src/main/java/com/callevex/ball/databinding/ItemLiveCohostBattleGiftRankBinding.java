package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for item_live_cohost_battle_gift_rank with seven required child views. A built instance
 * never holds a null field.
 */
public final class ItemLiveCohostBattleGiftRankBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final ExpertAvatarView avatarView;

  @p0_2
  public final ImageView ivVipTag;

  @p0_2
  public final FrameLayout rankLayout;

  @p0_2
  public final TextView tvAmount;

  @p0_2
  public final TextView tvName;

  @p0_2
  public final TextView tvRank;

  @p0_2
  public final ShapeTextView tvTop;

  private ItemLiveCohostBattleGiftRankBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ExpertAvatarView avatarView, @p0_2 ImageView ivVipTag,
      @p0_2 FrameLayout rankLayout, @p0_2 TextView tvAmount, @p0_2 TextView tvName,
      @p0_2 TextView tvRank, @p0_2 ShapeTextView tvTop) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.ivVipTag = ivVipTag;
    this.rankLayout = rankLayout;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvTop = tvTop;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ItemLiveCohostBattleGiftRankBinding inflate(@p0_2 LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ItemLiveCohostBattleGiftRankBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. addView below does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_cohost_battle_gift_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ItemLiveCohostBattleGiftRankBinding bind(@p0_2 View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Checks run in field order. The first null ends the block with id still holding that view's
      // ID, so later views are not looked up.
      id = R.ViewIds.avatarView;
      ExpertAvatarView avatarView = (ExpertAvatarView) c_2.a(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.ViewIds.ivVipTag;
      ImageView ivVipTag = (ImageView) c_2.a(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.ViewIds.rankLayout;
      FrameLayout rankLayout = (FrameLayout) c_2.a(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tvAmount;
      TextView tvAmount = (TextView) c_2.a(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.ViewIds.tvName;
      TextView tvName = (TextView) c_2.a(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.ViewIds.tvRank;
      TextView tvRank = (TextView) c_2.a(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.ViewIds.tvTop;
      ShapeTextView tvTop = (ShapeTextView) c_2.a(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new ItemLiveCohostBattleGiftRankBinding((ConstraintLayout) rootView, avatarView,
          ivVipTag, rankLayout, tvAmount, tvName, tvRank, tvTop);
    }
    // getResourceName turns the numeric ID into a "package:type/entry" name for the message. It
    // throws Resources.NotFoundException if these resources don't know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
