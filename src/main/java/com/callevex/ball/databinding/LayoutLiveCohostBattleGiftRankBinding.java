/*
 * Binds the views of the layout_live_cohost_battle_gift_rank layout to typed fields, so callers
 * reach them without their own lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind finds each required child by id and only then calls the private constructor,
 * so any binding it returns has every field set. A layout lacking any of those ids makes bind
 * throw instead of returning a partial binding. Instances hold only view references and no other
 * state.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutLiveCohostBattleGiftRankBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts it to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once from the lookups in bind, so after a binding is
   * returned callers can use them without null checks.
   */
  @NonNull
  public final ExpertAvatarView avatarView;

  @NonNull
  public final RoundedImageView ivBackdrop;

  @NonNull
  public final ImageView ivTopLabel;

  @NonNull
  public final ImageView ivTopTag;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final FrameLayout rankLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGiftRank;

  @NonNull
  public final ConstraintLayout selfLayout;

  @NonNull
  public final ShapeFrameLayout topLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvGiveGift;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ShapeTextView tvTop;

  @NonNull
  public final View vBlank;

  /**
   * Private so that bind is the only way to get an instance; it stores the views without checking
   * them and relies on bind to have rejected nulls already.
   */
  private LayoutLiveCohostBattleGiftRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpertAvatarView avatarView, @NonNull RoundedImageView ivBackdrop,
      @NonNull ImageView ivTopLabel, @NonNull ImageView ivTopTag, @NonNull ImageView ivVipTag,
      @NonNull PromptView promptView, @NonNull FrameLayout rankLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGiftRank,
      @NonNull ConstraintLayout selfLayout, @NonNull ShapeFrameLayout topLayout,
      @NonNull TextView tvAmount, @NonNull TextView tvGiveGift, @NonNull TextView tvName,
      @NonNull TextView tvRank, @NonNull TextView tvTip, @NonNull ShapeTextView tvTop,
      @NonNull View vBlank) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.ivBackdrop = ivBackdrop;
    this.ivTopLabel = ivTopLabel;
    this.ivTopTag = ivTopTag;
    this.ivVipTag = ivVipTag;
    this.promptView = promptView;
    this.rankLayout = rankLayout;
    this.refreshLayout = refreshLayout;
    this.rvGiftRank = rvGiftRank;
    this.selfLayout = selfLayout;
    this.topLayout = topLayout;
    this.tvAmount = tvAmount;
    this.tvGiveGift = tvGiveGift;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvTip = tvTip;
    this.tvTop = tvTop;
    this.vBlank = vBlank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, not a new inflation.
    return rootView;
  }

  @NonNull
  public static LayoutLiveCohostBattleGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are not applied; use the three-argument form when the target ViewGroup is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveCohostBattleGiftRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while inflate still returns
    // the new root itself; with true it would return the parent, and bind would then search the
    // wrong tree.
    View root = inflater.inflate(R.layout.layout_live_cohost_battle_gift_rank, parent, false);
    if (attachToParent) {
      // Attached by hand after inflation; parent must be non-null whenever attachToParent is true,
      // or this call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutLiveCohostBattleGiftRankBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names, which decides the reported id when
      // several are missing: if tvRank and vBlank are both absent, the message names tvRank.
      id = R.id.avatarView;
      ExpertAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.ivBackdrop;
      RoundedImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.ivTopLabel;
      ImageView ivTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLabel == null) {
        break missingId;
      }

      id = R.id.ivTopTag;
      ImageView ivTopTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTag == null) {
        break missingId;
      }

      id = R.id.ivVipTag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.rankLayout;
      FrameLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvGiftRank;
      RecyclerView rvGiftRank = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftRank == null) {
        break missingId;
      }

      id = R.id.selfLayout;
      ConstraintLayout selfLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ShapeFrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvGiveGift;
      TextView tvGiveGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveGift == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTop;
      ShapeTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.vBlank;
      View vBlank = ViewBindings.findChildViewById(rootView, id);
      if (vBlank == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast still requires the root itself
      // to be a ConstraintLayout.
      return new LayoutLiveCohostBattleGiftRankBinding((ConstraintLayout) rootView, avatarView,
          ivBackdrop, ivTopLabel, ivTopTag, ivVipTag, promptView, rankLayout, refreshLayout,
          rvGiftRank, selfLayout, topLayout, tvAmount, tvGiveGift, tvName, tvRank, tvTip, tvTop,
          vBlank);
    }
    // Reached only through a break, so id holds the first id whose lookup came back null;
    // getResourceName turns it into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks one of these views fails here, at bind time, rather than later at the
    // first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
