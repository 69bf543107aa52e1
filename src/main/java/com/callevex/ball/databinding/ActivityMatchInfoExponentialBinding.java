/*
 * Binds the views of the activity_match_info_exponential layout to typed final fields, so callers
 * reach each view without doing their own lookups. Either inflate overload builds the layout and
 * hands its root to bind. bind finds twenty-two child views by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent. On success the constructor stores
 * every reference together with the root, which getRoot returns; after bind the object never
 * queries the hierarchy again.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMatchInfoExponentialBinding implements ViewBinding {
  /**
   * This is the inflated or supplied root itself, not a child. bind casts it to ConstraintLayout,
   * so getRoot can return that type with no further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurTarget blurTarget;

  @NonNull
  public final LinearLayout companyContainer;

  @NonNull
  public final ScrollView companyScroll;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final ShimmerFrameLayout detailSkeleton;

  @NonNull
  public final FrameLayout detailSkeletonContainer;

  @NonNull
  public final LinearLayout detailSkeletonRows;

  @NonNull
  public final BlurView floatingActions;

  @NonNull
  public final LinearLayout postMatchAction;

  @NonNull
  public final LinearLayout preMatchAction;

  @NonNull
  public final FrameLayout rightContent;

  @NonNull
  public final ScrollView scoreScroll;

  /**
   * This field is typed as plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout tableBody;

  @NonNull
  public final LinearLayout tableHeader;

  @NonNull
  public final LinearLayout tableHeaderContent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCorners;

  @NonNull
  public final TextView tvHandicap;

  @NonNull
  public final TextView tvTotalGoals;

  @NonNull
  public final TextView tvWinDrawLose;

  @NonNull
  public final LinearLayout typeTabs;

  /**
   * The arguments arrive in the same order as the fields and are stored without checks. Non-null
   * values and the correct root type are ensured by bind before it gets here.
   */
  private ActivityMatchInfoExponentialBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurTarget blurTarget, @NonNull LinearLayout companyContainer,
      @NonNull ScrollView companyScroll, @NonNull LinearLayout dataContainer,
      @NonNull ShimmerFrameLayout detailSkeleton, @NonNull FrameLayout detailSkeletonContainer,
      @NonNull LinearLayout detailSkeletonRows, @NonNull BlurView floatingActions,
      @NonNull LinearLayout postMatchAction, @NonNull LinearLayout preMatchAction,
      @NonNull FrameLayout rightContent, @NonNull ScrollView scoreScroll, @NonNull View statusBar,
      @NonNull LinearLayout tableBody, @NonNull LinearLayout tableHeader,
      @NonNull LinearLayout tableHeaderContent, @NonNull TitleBar titleBar,
      @NonNull TextView tvCorners, @NonNull TextView tvHandicap, @NonNull TextView tvTotalGoals,
      @NonNull TextView tvWinDrawLose, @NonNull LinearLayout typeTabs) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchInfoExponentialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container. This suits a caller that
    // later hands getRoot() to something like setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchInfoExponentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply LayoutParams for the root, but attachToRoot stays
    // false. With true, LayoutInflater would return the parent instead of the inflated view, and
    // bind would then search the wrong root.
    View root = inflater.inflate(R.layout.activity_match_info_exponential, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchInfoExponentialBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path, with id still holding the lookup that
    // failed. For example, if blurTarget is found but companyContainer is not, id equals
    // R.id.companyContainer when the block exits.
    missingId: {
      // Lookups run in declaration order. When several views are missing, only the first in this
      // sequence is reported.
      id = R.id.blurTarget;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view that has the right id but the wrong class throws ClassCastException here rather
      // than being reported as missing.
      BlurTarget blurTarget = ViewBindings.findChildViewById(rootView, id);
      if (blurTarget == null) {
        break missingId;
      }

      id = R.id.companyContainer;
      LinearLayout companyContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyContainer == null) {
        break missingId;
      }

      id = R.id.companyScroll;
      ScrollView companyScroll = ViewBindings.findChildViewById(rootView, id);
      if (companyScroll == null) {
        break missingId;
      }

      id = R.id.dataContainer;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.detailSkeleton;
      ShimmerFrameLayout detailSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (detailSkeleton == null) {
        break missingId;
      }

      id = R.id.detailSkeletonContainer;
      FrameLayout detailSkeletonContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailSkeletonContainer == null) {
        break missingId;
      }

      id = R.id.detailSkeletonRows;
      LinearLayout detailSkeletonRows = ViewBindings.findChildViewById(rootView, id);
      if (detailSkeletonRows == null) {
        break missingId;
      }

      id = R.id.floatingActions;
      BlurView floatingActions = ViewBindings.findChildViewById(rootView, id);
      if (floatingActions == null) {
        break missingId;
      }

      id = R.id.postMatchAction;
      LinearLayout postMatchAction = ViewBindings.findChildViewById(rootView, id);
      if (postMatchAction == null) {
        break missingId;
      }

      id = R.id.preMatchAction;
      LinearLayout preMatchAction = ViewBindings.findChildViewById(rootView, id);
      if (preMatchAction == null) {
        break missingId;
      }

      id = R.id.rightContent;
      FrameLayout rightContent = ViewBindings.findChildViewById(rootView, id);
      if (rightContent == null) {
        break missingId;
      }

      id = R.id.scoreScroll;
      ScrollView scoreScroll = ViewBindings.findChildViewById(rootView, id);
      if (scoreScroll == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tableBody;
      LinearLayout tableBody = ViewBindings.findChildViewById(rootView, id);
      if (tableBody == null) {
        break missingId;
      }

      id = R.id.tableHeader;
      LinearLayout tableHeader = ViewBindings.findChildViewById(rootView, id);
      if (tableHeader == null) {
        break missingId;
      }

      id = R.id.tableHeaderContent;
      LinearLayout tableHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (tableHeaderContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCorners;
      TextView tvCorners = ViewBindings.findChildViewById(rootView, id);
      if (tvCorners == null) {
        break missingId;
      }

      id = R.id.tvHandicap;
      TextView tvHandicap = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicap == null) {
        break missingId;
      }

      id = R.id.tvTotalGoals;
      TextView tvTotalGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGoals == null) {
        break missingId;
      }

      id = R.id.tvWinDrawLose;
      TextView tvWinDrawLose = ViewBindings.findChildViewById(rootView, id);
      if (tvWinDrawLose == null) {
        break missingId;
      }

      id = R.id.typeTabs;
      LinearLayout typeTabs = ViewBindings.findChildViewById(rootView, id);
      if (typeTabs == null) {
        break missingId;
      }

      // This line is reached only when all lookups return non-null. A root that is not a
      // ConstraintLayout still fails here with ClassCastException, after every child has been
      // found.
      return new ActivityMatchInfoExponentialBinding((ConstraintLayout) rootView, blurTarget,
          companyContainer, companyScroll, dataContainer, detailSkeleton, detailSkeletonContainer,
          detailSkeletonRows, floatingActions, postMatchAction, preMatchAction, rightContent,
          scoreScroll, statusBar, tableBody, tableHeader, tableHeaderContent, titleBar, tvCorners,
          tvHandicap, tvTotalGoals, tvWinDrawLose, typeTabs);
    }
    // getResourceName expands the numeric id into its package:type/entry form, so the message
    // reads as a readable name such as …:id/tableBody and not as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a complete binding or throws. No partially filled instance ever escapes
    // to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
