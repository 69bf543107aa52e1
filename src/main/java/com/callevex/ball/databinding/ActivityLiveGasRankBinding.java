package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.hjq.bar.TitleBar;
import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds typed references to the views of R.layout.activity_live_gas_rank. All fields are final and
 * set once, only through bind.
 */
public final class ActivityLiveGasRankBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final LinearLayout gasLayout;

  @p0_2
  public final LinearLayout highlightLayout;

  @p0_2
  public final ExpertAvatarView ivMyAvatar;

  @p0_2
  public final ImageView ivMyNum;

  @p0_2
  public final ImageView ivRankIcon;

  @p0_2
  public final MaterialCardView myRankLayout;

  @p0_2
  public final FrameLayout numLayout;

  @p0_2
  public final TextView outRank;

  @p0_2
  public final PromptView promptView;

  @p0_2
  public final SmartRefreshLayout refreshLayout;

  @p0_2
  public final RecyclerView rvCoupon;

  @p0_2
  public final RecyclerView rvVideo;

  @p0_2
  public final View statusBar;

  @p0_2
  public final TitleBar titleBar;

  @p0_2
  public final TextView tvGas;

  @p0_2
  public final TextView tvMyName;

  @p0_2
  public final TextView tvMyNum;

  @p0_2
  public final TextView tvTabFans;

  @p0_2
  public final TextView tvTabGas;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ActivityLiveGasRankBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 LinearLayout gasLayout, @p0_2 LinearLayout highlightLayout,
      @p0_2 ExpertAvatarView ivMyAvatar, @p0_2 ImageView ivMyNum,
      @p0_2 ImageView ivRankIcon, @p0_2 MaterialCardView myRankLayout,
      @p0_2 FrameLayout numLayout, @p0_2 TextView outRank, @p0_2 PromptView promptView,
      @p0_2 SmartRefreshLayout refreshLayout, @p0_2 RecyclerView rvCoupon,
      @p0_2 RecyclerView rvVideo, @p0_2 View statusBar, @p0_2 TitleBar titleBar,
      @p0_2 TextView tvGas, @p0_2 TextView tvMyName, @p0_2 TextView tvMyNum,
      @p0_2 TextView tvTabFans, @p0_2 TextView tvTabGas) {
    this.rootView = rootView;
    this.gasLayout = gasLayout;
    this.highlightLayout = highlightLayout;
    this.ivMyAvatar = ivMyAvatar;
    this.ivMyNum = ivMyNum;
    this.ivRankIcon = ivRankIcon;
    this.myRankLayout = myRankLayout;
    this.numLayout = numLayout;
    this.outRank = outRank;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvCoupon = rvCoupon;
    this.rvVideo = rvVideo;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvGas = tvGas;
    this.tvMyName = tvMyName;
    this.tvMyNum = tvMyNum;
    this.tvTabFans = tvTabFans;
    this.tvTabGas = tvTabGas;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ActivityLiveGasRankBinding inflate(@p0_2 LayoutInflater inflater) {
    // A null parent with false means the view comes back detached, without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityLiveGasRankBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here. Attaching is done by hand so it happens
    // once, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_live_gas_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, this throws after the root may already have been added to
    // parent.
    return bind(root);
  }

  @p0_2
  public static ActivityLiveGasRankBinding bind(@p0_2 View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Checked in this order. The first null found ends the search, and that id alone names the
      // error.
      id = R.ViewIds.gasLayout;
      LinearLayout gasLayout = c_2.a(rootView, id);
      if (gasLayout == null) {
        break missingId;
      }

      id = R.ViewIds.highlightLayout;
      LinearLayout highlightLayout = c_2.a(rootView, id);
      if (highlightLayout == null) {
        break missingId;
      }

      id = R.ViewIds.ivMyAvatar;
      ExpertAvatarView ivMyAvatar = c_2.a(rootView, id);
      if (ivMyAvatar == null) {
        break missingId;
      }

      id = R.ViewIds.ivMyNum;
      ImageView ivMyNum = c_2.a(rootView, id);
      if (ivMyNum == null) {
        break missingId;
      }

      id = R.ViewIds.ivRankIcon;
      ImageView ivRankIcon = c_2.a(rootView, id);
      if (ivRankIcon == null) {
        break missingId;
      }

      id = R.ViewIds.myRankLayout;
      MaterialCardView myRankLayout = c_2.a(rootView, id);
      if (myRankLayout == null) {
        break missingId;
      }

      id = R.ViewIds.numLayout;
      FrameLayout numLayout = c_2.a(rootView, id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.ViewIds.outRank;
      TextView outRank = c_2.a(rootView, id);
      if (outRank == null) {
        break missingId;
      }

      id = R.ViewIds.promptView;
      PromptView promptView = c_2.a(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.ViewIds.refreshLayout;
      SmartRefreshLayout refreshLayout = c_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rvCoupon;
      RecyclerView rvCoupon = c_2.a(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.ViewIds.rvVideo;
      RecyclerView rvVideo = c_2.a(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      // statusBar is kept as a plain View, so any view type with this id passes.
      id = R.ViewIds.statusBar;
      View statusBar = c_2.a(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.ViewIds.titleBar;
      TitleBar titleBar = c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.ViewIds.tvGas;
      TextView tvGas = c_2.a(rootView, id);
      if (tvGas == null) {
        break missingId;
      }

      id = R.ViewIds.tvMyName;
      TextView tvMyName = c_2.a(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.ViewIds.tvMyNum;
      TextView tvMyNum = c_2.a(rootView, id);
      if (tvMyNum == null) {
        break missingId;
      }

      id = R.ViewIds.tvTabFans;
      TextView tvTabFans = c_2.a(rootView, id);
      if (tvTabFans == null) {
        break missingId;
      }

      id = R.ViewIds.tvTabGas;
      TextView tvTabGas = c_2.a(rootView, id);
      if (tvTabGas == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout. This
      // happens only after every child lookup has succeeded.
      return new ActivityLiveGasRankBinding((ConstraintLayout) rootView, gasLayout, highlightLayout,
          ivMyAvatar, ivMyNum, ivRankIcon, myRankLayout, numLayout, outRank, promptView,
          refreshLayout, rvCoupon, rvVideo, statusBar, titleBar, tvGas, tvMyName, tvMyNum,
          tvTabFans, tvTabGas);
    }
    // id is always set before any break, so it names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is treated as a fatal layout mismatch, not as an optional field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
