/*
 * Collects fourteen child views of the layout_lottery_bet_extra layout, whose root is a
 * ShapeLinearLayout, into final fields of one object. The inflate methods build the tree and pass
 * its root to bind. Bind looks the children up one by one in field order, from extraContentLayout
 * to tvRecentForm, and hands them to the private constructor only when every lookup succeeds. A
 * failed lookup ends the labelled block early and becomes a NullPointerException naming the
 * missing id, so callers never receive a half-filled binding.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLotteryBetExtraBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as ShapeLinearLayout, so callers get that type without
   * casting.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final FrameLayout extraContentLayout;

  @NonNull
  public final LinearLayout extraEmptyLayout;

  @NonNull
  public final LinearLayout headToHeadLayout;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final LinearLayout recentFormLayout;

  @NonNull
  public final RecyclerView rvExtra;

  @NonNull
  public final TextView tvExtraMore;

  @NonNull
  public final TextView tvHeadToHead;

  @NonNull
  public final ShapeTextView tvIntelligence;

  @NonNull
  public final ShapeTextView tvLive;

  @NonNull
  public final ShapeTextView tvNews;

  @NonNull
  public final ShapeTextView tvPlan;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvRecentForm;

  /**
   * Performs no checks of its own; the non-null promise on every field rests on bind rejecting
   * each missing view first.
   */
  private LayoutLotteryBetExtraBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull FrameLayout extraContentLayout, @NonNull LinearLayout extraEmptyLayout,
      @NonNull LinearLayout headToHeadLayout, @NonNull LinearLayout indicatorLayout,
      @NonNull LinearLayout recentFormLayout, @NonNull RecyclerView rvExtra,
      @NonNull TextView tvExtraMore, @NonNull TextView tvHeadToHead,
      @NonNull ShapeTextView tvIntelligence, @NonNull ShapeTextView tvLive,
      @NonNull ShapeTextView tvNews, @NonNull ShapeTextView tvPlan, @NonNull TextView tvPrompt,
      @NonNull TextView tvRecentForm) {
    this.rootView = rootView;
    this.extraContentLayout = extraContentLayout;
    this.extraEmptyLayout = extraEmptyLayout;
    this.headToHeadLayout = headToHeadLayout;
    this.indicatorLayout = indicatorLayout;
    this.recentFormLayout = recentFormLayout;
    this.rvExtra = rvExtra;
    this.tvExtraMore = tvExtraMore;
    this.tvHeadToHead = tvHeadToHead;
    this.tvIntelligence = tvIntelligence;
    this.tvLive = tvLive;
    this.tvNews = tvNews;
    this.tvPlan = tvPlan;
    this.tvPrompt = tvPrompt;
    this.tvRecentForm = tvRecentForm;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLotteryBetExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from its layout_ attributes, and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLotteryBetExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not parent; attachment is
    // done by hand just below.
    View root = inflater.inflate(R.layout.layout_lottery_bet_extra, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLotteryBetExtraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.extraContentLayout;
      // The search covers only the views below rootView; if two views share an id, the first match
      // in child order is bound.
      FrameLayout extraContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraContentLayout == null) {
        break missingId;
      }

      id = R.id.extraEmptyLayout;
      LinearLayout extraEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraEmptyLayout == null) {
        break missingId;
      }

      id = R.id.headToHeadLayout;
      LinearLayout headToHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (headToHeadLayout == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.recentFormLayout;
      LinearLayout recentFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentFormLayout == null) {
        break missingId;
      }

      id = R.id.rvExtra;
      // The generic result is cast to RecyclerView on assignment, so a view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      RecyclerView rvExtra = ViewBindings.findChildViewById(rootView, id);
      if (rvExtra == null) {
        break missingId;
      }

      id = R.id.tvExtraMore;
      TextView tvExtraMore = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraMore == null) {
        break missingId;
      }

      id = R.id.tvHeadToHead;
      TextView tvHeadToHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadToHead == null) {
        break missingId;
      }

      id = R.id.tvIntelligence;
      ShapeTextView tvIntelligence = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelligence == null) {
        break missingId;
      }

      id = R.id.tvLive;
      ShapeTextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvNews;
      ShapeTextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      ShapeTextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvRecentForm;
      TextView tvRecentForm = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentForm == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind was handed a tree whose root is not a
      // ShapeLinearLayout, even when all fourteen ids are present.
      return new LayoutLotteryBetExtraBinding((ShapeLinearLayout) rootView, extraContentLayout,
          extraEmptyLayout, headToHeadLayout, indicatorLayout, recentFormLayout, rvExtra,
          tvExtraMore, tvHeadToHead, tvIntelligence, tvLive, tvNews, tvPlan, tvPrompt, tvRecentForm);
    }
    // Example: with only tvRecentForm absent, all thirteen earlier lookups succeed and the message
    // ends in id/tvRecentForm. If extraEmptyLayout is also absent, that id is reported instead,
    // since it is checked second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
