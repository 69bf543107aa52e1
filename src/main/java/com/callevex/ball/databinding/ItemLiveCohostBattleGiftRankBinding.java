/*
 * Binds the item_live_cohost_battle_gift_rank layout, exposing its avatar, VIP tag image, rank
 * container, amount, name, rank and top views as typed fields. Callers get an instance either by
 * inflating the layout or by binding an existing view. Both routes end in bind, which resolves
 * seven child views in a fixed order and throws on the first one that is absent. Once built, the
 * binding only hands out these references.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLiveCohostBattleGiftRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpertAvatarView avatarView;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final FrameLayout rankLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final ShapeTextView tvTop;

  private ItemLiveCohostBattleGiftRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpertAvatarView avatarView, @NonNull ImageView ivVipTag,
      @NonNull FrameLayout rankLayout, @NonNull TextView tvAmount, @NonNull TextView tvName,
      @NonNull TextView tvRank, @NonNull ShapeTextView tvTop) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCohostBattleGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are dropped; the overload that takes a
    // parent keeps them when the item goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCohostBattleGiftRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_cohost_battle_gift_rank, parent, false);
    // A non-null parent is required whenever attachToParent is true. The add happens after
    // inflation so that the root passed to bind is the item itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCohostBattleGiftRankBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.avatarView;
      // Each lookup casts to the expected widget type; a view with this ID but of another type
      // throws ClassCastException rather than taking the missing-ID path.
      ExpertAvatarView avatarView = (ExpertAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.ivVipTag;
      ImageView ivVipTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.rankLayout;
      FrameLayout rankLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTop;
      ShapeTextView tvTop = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // All seven references are non-null here; the cast of the root to ConstraintLayout throws if
      // the layout's root is another type.
      return new ItemLiveCohostBattleGiftRankBinding((ConstraintLayout) rootView, avatarView,
          ivVipTag, rankLayout, tvAmount, tvName, tvRank, tvTop);
    }
    // The message uses the full resource name of the first absent ID; for example, it ends in
    // id/rankLayout if avatarView and ivVipTag were found but rankLayout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
