/*
 * Gives typed, non-null access to the nineteen required children of the activity_live_gas_rank
 * layout, plus its ConstraintLayout root. inflate builds the tree from
 * R.layout.activity_live_gas_rank, optionally adds it to a parent, then calls bind. bind looks up
 * each child by id and passes them to the private constructor. Every child here is bound as a
 * plain view, so no nested binding is built. A missing id ends binding with a NullPointerException
 * naming it, and the final, once-set fields make each instance a fixed view of one tree.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLiveGasRankBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view that inflate adds to a parent when asked.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout gasLayout;

  @NonNull
  public final LinearLayout highlightLayout;

  @NonNull
  public final ExpertAvatarView ivMyAvatar;

  @NonNull
  public final ImageView ivMyNum;

  @NonNull
  public final ImageView ivRankIcon;

  @NonNull
  public final MaterialCardView myRankLayout;

  @NonNull
  public final FrameLayout numLayout;

  @NonNull
  public final TextView outRank;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvVideo;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGas;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvMyNum;

  @NonNull
  public final TextView tvTabFans;

  @NonNull
  public final TextView tvTabGas;

  private ActivityLiveGasRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout gasLayout, @NonNull LinearLayout highlightLayout,
      @NonNull ExpertAvatarView ivMyAvatar, @NonNull ImageView ivMyNum,
      @NonNull ImageView ivRankIcon, @NonNull MaterialCardView myRankLayout,
      @NonNull FrameLayout numLayout, @NonNull TextView outRank, @NonNull PromptView promptView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCoupon,
      @NonNull RecyclerView rvVideo, @NonNull View statusBar, @NonNull TitleBar titleBar,
      @NonNull TextView tvGas, @NonNull TextView tvMyName, @NonNull TextView tvMyNum,
      @NonNull TextView tvTabFans, @NonNull TextView tvTabGas) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveGasRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back unattached and without
    // LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveGasRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater never attaches; parent only supplies
    // LayoutParams. If attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_live_gas_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called even after the root has been added, so a failed lookup throws with the view
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLiveGasRankBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    // Children are checked in the same order as the constructor's parameters, and the first absent
    // id is the one reported: missing both rvCoupon and tvGas yields a message naming only
    // rvCoupon.
    missingId: {
      id = R.id.gasLayout;
      // The generic result is cast to the local's type, so a view of a different class under this
      // id throws ClassCastException rather than the missing-id error.
      LinearLayout gasLayout = ViewBindings.findChildViewById(rootView, id);
      if (gasLayout == null) {
        break missingId;
      }

      id = R.id.highlightLayout;
      LinearLayout highlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (highlightLayout == null) {
        break missingId;
      }

      id = R.id.ivMyAvatar;
      ExpertAvatarView ivMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAvatar == null) {
        break missingId;
      }

      id = R.id.ivMyNum;
      ImageView ivMyNum = ViewBindings.findChildViewById(rootView, id);
      if (ivMyNum == null) {
        break missingId;
      }

      id = R.id.ivRankIcon;
      ImageView ivRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRankIcon == null) {
        break missingId;
      }

      id = R.id.myRankLayout;
      MaterialCardView myRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (myRankLayout == null) {
        break missingId;
      }

      id = R.id.numLayout;
      FrameLayout numLayout = ViewBindings.findChildViewById(rootView, id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.outRank;
      TextView outRank = ViewBindings.findChildViewById(rootView, id);
      if (outRank == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCoupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.rvVideo;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvGas;
      TextView tvGas = ViewBindings.findChildViewById(rootView, id);
      if (tvGas == null) {
        break missingId;
      }

      id = R.id.tvMyName;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tvMyNum;
      TextView tvMyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNum == null) {
        break missingId;
      }

      id = R.id.tvTabFans;
      TextView tvTabFans = ViewBindings.findChildViewById(rootView, id);
      if (tvTabFans == null) {
        break missingId;
      }

      id = R.id.tvTabGas;
      TextView tvTabGas = ViewBindings.findChildViewById(rootView, id);
      if (tvTabGas == null) {
        break missingId;
      }

      // The root is cast only here, after all nineteen lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException only when every child exists.
      return new ActivityLiveGasRankBinding((ConstraintLayout) rootView, gasLayout, highlightLayout,
          ivMyAvatar, ivMyNum, ivRankIcon, myRankLayout, numLayout, outRank, promptView,
          refreshLayout, rvCoupon, rvVideo, statusBar, titleBar, tvGas, tvMyName, tvMyNum,
          tvTabFans, tvTabGas);
    }
    // Runs only after a break, with id still holding the failed lookup; getResourceName yields the
    // package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
