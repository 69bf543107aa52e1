/*
 * Holds typed references to sixteen views of activity_recharge, among them a RecyclerView, a
 * SmartRefreshLayout and a FrameLayout, under a LinearLayout root. inflate builds the layout and
 * passes it to bind. bind looks up each ID in alphabetical field order and throws on the first
 * absent one, naming it. The binding only stores the views; it sets no listeners, adapters or
 * content.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same view that inflate or bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aliPayLayout;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivWxPay;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The binding sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView rvCoin;

  /**
   * Declared as plain View, so any view type under this ID is accepted.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBalanceData;

  @NonNull
  public final TextView tvPayAction;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final LinearLayout waysLayout;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final LinearLayout wxPayLayout;

  /**
   * Called only from bind once all sixteen lookups have succeeded. The parameter order must match
   * the call there.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aliPayLayout, @NonNull ImageView ivAliPay,
      @NonNull ImageView ivPrivacy, @NonNull ImageView ivWxPay,
      @NonNull LinearLayout privacyLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCoin, @NonNull View statusBar, @NonNull TitleBar titleBar,
      @NonNull TextView tvBalanceData, @NonNull TextView tvPayAction, @NonNull TextView tvPrivacy,
      @NonNull TextView tvTips, @NonNull LinearLayout waysLayout, @NonNull FrameLayout webContainer,
      @NonNull LinearLayout wxPayLayout) {
    this.rootView = rootView;
    this.aliPayLayout = aliPayLayout;
    this.ivAliPay = ivAliPay;
    this.ivPrivacy = ivPrivacy;
    this.ivWxPay = ivWxPay;
    this.privacyLayout = privacyLayout;
    this.refreshLayout = refreshLayout;
    this.rvCoin = rvCoin;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvBalanceData = tvBalanceData;
    this.tvPayAction = tvPayAction;
    this.tvPrivacy = tvPrivacy;
    this.tvTips = tvTips;
    this.waysLayout = waysLayout;
    this.webContainer = webContainer;
    this.wxPayLayout = wxPayLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes resolve against it. The view stays
    // detached until the optional addView below.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // The last ID tried. It is what the exception reports if the block is left early.
    int id;
    // Each break jumps past the return to the throw after the block, so reaching the return means
    // every view was found.
    missingId: {
      id = R.id.aliPayLayout;
      // findChildViewById returns null, not an exception, when nothing below rootView has the ID.
      LinearLayout aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.ivAliPay;
      ImageView ivAliPay = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.ivPrivacy;
      ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.ivWxPay;
      ImageView ivWxPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWxPay == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCoin;
      // The search reaches views nested at any depth below the root, so rvCoin is found wherever
      // it sits in the tree.
      RecyclerView rvCoin = ViewBindings.findChildViewById(rootView, id);
      if (rvCoin == null) {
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

      id = R.id.tvBalanceData;
      TextView tvBalanceData = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceData == null) {
        break missingId;
      }

      id = R.id.tvPayAction;
      TextView tvPayAction = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAction == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.waysLayout;
      LinearLayout waysLayout = ViewBindings.findChildViewById(rootView, id);
      if (waysLayout == null) {
        break missingId;
      }

      id = R.id.webContainer;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.wxPayLayout;
      LinearLayout wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      // Unlike the children, the root is only cast. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityRechargeBinding((LinearLayout) rootView, aliPayLayout, ivAliPay,
          ivPrivacy, ivWxPay, privacyLayout, refreshLayout, rvCoin, statusBar, titleBar,
          tvBalanceData, tvPayAction, tvPrivacy, tvTips, waysLayout, webContainer, wxPayLayout);
    }
    // For a layout that has aliPayLayout but lacks ivAliPay, id is R.id.ivAliPay here and the
    // message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
