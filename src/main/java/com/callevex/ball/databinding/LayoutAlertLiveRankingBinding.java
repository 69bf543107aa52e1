package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for layout_alert_live_ranking. bind returns a binding with all seven children set, or it
 * throws.
 */
public final class LayoutAlertLiveRankingBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final LinearLayout fixedLayout;

  @p0_2
  public final RoundedImageView ivBackdrop;

  @p0_2
  public final ImageView ivClose;

  @p0_2
  public final SmartRefreshLayout refreshLayout;

  @p0_2
  public final RecyclerView rvRanking;

  @p0_2
  public final TextView tvTitle;

  @p0_2
  public final TextView tvType;

  private LayoutAlertLiveRankingBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 LinearLayout fixedLayout, @p0_2 RoundedImageView ivBackdrop,
      @p0_2 ImageView ivClose, @p0_2 SmartRefreshLayout refreshLayout,
      @p0_2 RecyclerView rvRanking, @p0_2 TextView tvTitle, @p0_2 TextView tvType) {
    this.rootView = rootView;
    this.fixedLayout = fixedLayout;
    this.ivBackdrop = ivBackdrop;
    this.ivClose = ivClose;
    this.refreshLayout = refreshLayout;
    this.rvRanking = rvRanking;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutAlertLiveRankingBinding inflate(@p0_2 LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not applied. The caller must
    // supply params when adding the root.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutAlertLiveRankingBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. A non-null parent still provides layout params, and
    // attaching is done below only when requested.
    View root = inflater.inflate(R.layout.layout_alert_live_ranking, parent, false);
    // attachToParent may be true only with a non-null parent. Otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutAlertLiveRankingBinding bind(@p0_2 View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order from fixedLayout to tvType and stop at the first null. Only that
    // id is named.
    missingId: {
      id = R.ViewIds.fixedLayout;
      LinearLayout fixedLayout = c_2.a(rootView, id);
      if (fixedLayout == null) {
        break missingId;
      }

      id = R.ViewIds.ivBackdrop;
      RoundedImageView ivBackdrop = c_2.a(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.ViewIds.ivClose;
      ImageView ivClose = c_2.a(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ViewIds.refreshLayout;
      SmartRefreshLayout refreshLayout = c_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rvRanking;
      RecyclerView rvRanking = c_2.a(rootView, id);
      if (rvRanking == null) {
        break missingId;
      }

      id = R.ViewIds.tvTitle;
      TextView tvTitle = c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tvType;
      TextView tvType = c_2.a(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast after every lookup succeeds, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new LayoutAlertLiveRankingBinding((ConstraintLayout) rootView, fixedLayout, ivBackdrop,
          ivClose, refreshLayout, rvRanking, tvTitle, tvType);
    }
    // If the id has no resource entry, getResourceName throws Resources.NotFoundException in place
    // of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
