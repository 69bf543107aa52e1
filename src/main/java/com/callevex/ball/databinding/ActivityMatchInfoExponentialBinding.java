package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.hjq.bar.TitleBar;
import com.callevex.ball.R;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds direct references to the views of activity_match_info_exponential, so callers need no
 * repeated lookups. After a successful bind, every field is set once and none is null.
 */
public final class ActivityMatchInfoExponentialBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final BlurTarget blurTarget;

  @p0_2
  public final LinearLayout companyContainer;

  @p0_2
  public final ScrollView companyScroll;

  @p0_2
  public final LinearLayout dataContainer;

  @p0_2
  public final ShimmerFrameLayout detailSkeleton;

  @p0_2
  public final FrameLayout detailSkeletonContainer;

  @p0_2
  public final LinearLayout detailSkeletonRows;

  @p0_2
  public final BlurView floatingActions;

  @p0_2
  public final LinearLayout postMatchAction;

  @p0_2
  public final LinearLayout preMatchAction;

  @p0_2
  public final FrameLayout rightContent;

  @p0_2
  public final ScrollView scoreScroll;

  @p0_2
  public final View statusBar;

  @p0_2
  public final LinearLayout tableBody;

  @p0_2
  public final LinearLayout tableHeader;

  @p0_2
  public final LinearLayout tableHeaderContent;

  @p0_2
  public final TitleBar titleBar;

  @p0_2
  public final TextView tvCorners;

  @p0_2
  public final TextView tvHandicap;

  @p0_2
  public final TextView tvTotalGoals;

  @p0_2
  public final TextView tvWinDrawLose;

  @p0_2
  public final LinearLayout typeTabs;

  /**
   * Private, so instances come only from inflate or bind, which check every view before calling
   * it.
   */
  private ActivityMatchInfoExponentialBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 BlurTarget blurTarget, @p0_2 LinearLayout companyContainer,
      @p0_2 ScrollView companyScroll, @p0_2 LinearLayout dataContainer,
      @p0_2 ShimmerFrameLayout detailSkeleton, @p0_2 FrameLayout detailSkeletonContainer,
      @p0_2 LinearLayout detailSkeletonRows, @p0_2 BlurView floatingActions,
      @p0_2 LinearLayout postMatchAction, @p0_2 LinearLayout preMatchAction,
      @p0_2 FrameLayout rightContent, @p0_2 ScrollView scoreScroll, @p0_2 View statusBar,
      @p0_2 LinearLayout tableBody, @p0_2 LinearLayout tableHeader,
      @p0_2 LinearLayout tableHeaderContent, @p0_2 TitleBar titleBar,
      @p0_2 TextView tvCorners, @p0_2 TextView tvHandicap, @p0_2 TextView tvTotalGoals,
      @p0_2 TextView tvWinDrawLose, @p0_2 LinearLayout typeTabs) {
    this.rootView = rootView;
    this.blurTarget = blurTarget;
    this.companyContainer = companyContainer;
    this.companyScroll = companyScroll;
    this.dataContainer = dataContainer;
    this.detailSkeleton = detailSkeleton;
    this.detailSkeletonContainer = detailSkeletonContainer;
    this.detailSkeletonRows = detailSkeletonRows;
    this.floatingActions = floatingActions;
    this.postMatchAction = postMatchAction;
    this.preMatchAction = preMatchAction;
    this.rightContent = rightContent;
    this.scoreScroll = scoreScroll;
    this.statusBar = statusBar;
    this.tableBody = tableBody;
    this.tableHeader = tableHeader;
    this.tableHeaderContent = tableHeaderContent;
    this.titleBar = titleBar;
    this.tvCorners = tvCorners;
    this.tvHandicap = tvHandicap;
    this.tvTotalGoals = tvTotalGoals;
    this.tvWinDrawLose = tvWinDrawLose;
    this.typeTabs = typeTabs;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from XML have no container to resolve against,
   * so the root gets no layout params from them.
   */
  @p0_2
  public static ActivityMatchInfoExponentialBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is dereferenced to add the
   * root.
   */
  @p0_2
  public static ActivityMatchInfoExponentialBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching here would
    // make the inflater return the parent instead of the root, so attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_match_info_exponential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. Only the first missing view is named,
   * even if several are absent.
   */
  @p0_2
  public static ActivityMatchInfoExponentialBinding bind(@p0_2 View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break from a
    // failed lookup.
    missingId: {
      id = R.ViewIds.blurTarget;
      BlurTarget blurTarget = c_2.a(rootView, id);
      if (blurTarget == null) {
        break missingId;
      }

      id = R.ViewIds.companyContainer;
      LinearLayout companyContainer = c_2.a(rootView, id);
      if (companyContainer == null) {
        break missingId;
      }

      id = R.ViewIds.companyScroll;
      ScrollView companyScroll = c_2.a(rootView, id);
      if (companyScroll == null) {
        break missingId;
      }

      id = R.ViewIds.dataContainer;
      LinearLayout dataContainer = c_2.a(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.ViewIds.detailSkeleton;
      ShimmerFrameLayout detailSkeleton = c_2.a(rootView, id);
      if (detailSkeleton == null) {
        break missingId;
      }

      id = R.ViewIds.detailSkeletonContainer;
      FrameLayout detailSkeletonContainer = c_2.a(rootView, id);
      if (detailSkeletonContainer == null) {
        break missingId;
      }

      id = R.ViewIds.detailSkeletonRows;
      LinearLayout detailSkeletonRows = c_2.a(rootView, id);
      if (detailSkeletonRows == null) {
        break missingId;
      }

      id = R.ViewIds.floatingActions;
      BlurView floatingActions = c_2.a(rootView, id);
      if (floatingActions == null) {
        break missingId;
      }

      id = R.ViewIds.postMatchAction;
      LinearLayout postMatchAction = c_2.a(rootView, id);
      if (postMatchAction == null) {
        break missingId;
      }

      id = R.ViewIds.preMatchAction;
      LinearLayout preMatchAction = c_2.a(rootView, id);
      if (preMatchAction == null) {
        break missingId;
      }

      id = R.ViewIds.rightContent;
      FrameLayout rightContent = c_2.a(rootView, id);
      if (rightContent == null) {
        break missingId;
      }

      id = R.ViewIds.scoreScroll;
      ScrollView scoreScroll = c_2.a(rootView, id);
      if (scoreScroll == null) {
        break missingId;
      }

      id = R.ViewIds.statusBar;
      View statusBar = c_2.a(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.ViewIds.tableBody;
      LinearLayout tableBody = c_2.a(rootView, id);
      if (tableBody == null) {
        break missingId;
      }

      id = R.ViewIds.tableHeader;
      LinearLayout tableHeader = c_2.a(rootView, id);
      if (tableHeader == null) {
        break missingId;
      }

      id = R.ViewIds.tableHeaderContent;
      LinearLayout tableHeaderContent = c_2.a(rootView, id);
      if (tableHeaderContent == null) {
        break missingId;
      }

      id = R.ViewIds.titleBar;
      TitleBar titleBar = c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.ViewIds.tvCorners;
      TextView tvCorners = c_2.a(rootView, id);
      if (tvCorners == null) {
        break missingId;
      }

      id = R.ViewIds.tvHandicap;
      TextView tvHandicap = c_2.a(rootView, id);
      if (tvHandicap == null) {
        break missingId;
      }

      id = R.ViewIds.tvTotalGoals;
      TextView tvTotalGoals = c_2.a(rootView, id);
      if (tvTotalGoals == null) {
        break missingId;
      }

      id = R.ViewIds.tvWinDrawLose;
      TextView tvWinDrawLose = c_2.a(rootView, id);
      if (tvWinDrawLose == null) {
        break missingId;
      }

      id = R.ViewIds.typeTabs;
      LinearLayout typeTabs = c_2.a(rootView, id);
      if (typeTabs == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass. A root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new ActivityMatchInfoExponentialBinding((ConstraintLayout) rootView, blurTarget,
          companyContainer, companyScroll, dataContainer, detailSkeleton, detailSkeletonContainer,
          detailSkeletonRows, floatingActions, postMatchAction, preMatchAction, rightContent,
          scoreScroll, statusBar, tableBody, tableHeader, tableHeaderContent, titleBar, tvCorners,
          tvHandicap, tvTotalGoals, tvWinDrawLose, typeTabs);
    }
    // getResourceName turns the id of the failed lookup into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
