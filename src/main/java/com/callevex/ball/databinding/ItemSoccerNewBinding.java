package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * 赛事item
 */
public final class ItemSoccerNewBinding implements b_2 {
  /**
   * The root of the inflated item layout. It is held privately and exposed only through
   * `getRoot()`.
   */
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final RoundedImageView aniImage;

  @p0_2
  public final ConstraintLayout boxLayout;

  @p0_2
  public final LinearLayout btmLayout;

  @p0_2
  public final TextView competitionName;

  @p0_2
  public final LinearLayout headerLayout;

  @p0_2
  public final ImageView imageFollow;

  @p0_2
  public final ImageView imageIconLeft;

  @p0_2
  public final ImageView imageIconRight;

  @p0_2
  public final ImageView ivAudienceCount;

  @p0_2
  public final View lLineView;

  @p0_2
  public final ImageView lNode1;

  @p0_2
  public final ImageView lNode2;

  @p0_2
  public final TextView lShoot1;

  @p0_2
  public final TextView lShoot2;

  @p0_2
  public final TextView lTime1;

  @p0_2
  public final TextView lTime2;

  /**
   * The four result Groups (lb, lt, rb, rt) are looked up like any other view. A layout without
   * one of them fails in `bind`.
   */
  @p0_2
  public final Group lbGroupResult;

  @p0_2
  public final ImageView leftBall;

  @p0_2
  public final ImageView leftBall2;

  @p0_2
  public final Group ltGroupResult;

  @p0_2
  public final LinearLayout matchLayout;

  @p0_2
  public final View rLineView;

  @p0_2
  public final ImageView rNode1;

  @p0_2
  public final ImageView rNode2;

  @p0_2
  public final TextView rShoot1;

  @p0_2
  public final TextView rShoot2;

  @p0_2
  public final TextView rTime1;

  @p0_2
  public final TextView rTime2;

  @p0_2
  public final Group rbGroupResult;

  @p0_2
  public final ConstraintLayout resultLayout;

  @p0_2
  public final ImageView rightBall;

  @p0_2
  public final ImageView rightBall2;

  @p0_2
  public final Group rtGroupResult;

  /**
   * This holds the same object as the root, not a separate child view.
   */
  @p0_2
  public final ConstraintLayout soccerBase;

  /**
   * A Guideline is also a required child, so removing it from the layout breaks binding, even
   * though nothing here sets it.
   */
  @p0_2
  public final Guideline startGuideline;

  @p0_2
  public final TextView textBtm;

  @p0_2
  public final TextView textCurState;

  @p0_2
  public final TextView textDate;

  @p0_2
  public final TextView textDay;

  @p0_2
  public final TextView textLeftName;

  @p0_2
  public final TextView textRightName;

  @p0_2
  public final TextView textScore;

  @p0_2
  public final TextView tvAudienceCount;

  @p0_2
  public final TextView tvCorner;

  @p0_2
  public final TextView tvHalf;

  @p0_2
  public final TextView tvLRank;

  @p0_2
  public final TextView tvLRed;

  @p0_2
  public final TextView tvLYellow;

  @p0_2
  public final TextView tvPlan;

  @p0_2
  public final TextView tvRRank;

  @p0_2
  public final TextView tvRRed;

  @p0_2
  public final TextView tvRYellow;

  @p0_2
  public final TextView tvReport;

  private ItemSoccerNewBinding(@p0_2 ConstraintLayout rootView, @p0_2 RoundedImageView aniImage,
      @p0_2 ConstraintLayout boxLayout, @p0_2 LinearLayout btmLayout,
      @p0_2 TextView competitionName, @p0_2 LinearLayout headerLayout,
      @p0_2 ImageView imageFollow, @p0_2 ImageView imageIconLeft,
      @p0_2 ImageView imageIconRight, @p0_2 ImageView ivAudienceCount, @p0_2 View lLineView,
      @p0_2 ImageView lNode1, @p0_2 ImageView lNode2, @p0_2 TextView lShoot1,
      @p0_2 TextView lShoot2, @p0_2 TextView lTime1, @p0_2 TextView lTime2,
      @p0_2 Group lbGroupResult, @p0_2 ImageView leftBall, @p0_2 ImageView leftBall2,
      @p0_2 Group ltGroupResult, @p0_2 LinearLayout matchLayout, @p0_2 View rLineView,
      @p0_2 ImageView rNode1, @p0_2 ImageView rNode2, @p0_2 TextView rShoot1,
      @p0_2 TextView rShoot2, @p0_2 TextView rTime1, @p0_2 TextView rTime2,
      @p0_2 Group rbGroupResult, @p0_2 ConstraintLayout resultLayout,
      @p0_2 ImageView rightBall, @p0_2 ImageView rightBall2, @p0_2 Group rtGroupResult,
      @p0_2 ConstraintLayout soccerBase, @p0_2 Guideline startGuideline,
      @p0_2 TextView textBtm, @p0_2 TextView textCurState, @p0_2 TextView textDate,
      @p0_2 TextView textDay, @p0_2 TextView textLeftName, @p0_2 TextView textRightName,
      @p0_2 TextView textScore, @p0_2 TextView tvAudienceCount, @p0_2 TextView tvCorner,
      @p0_2 TextView tvHalf, @p0_2 TextView tvLRank, @p0_2 TextView tvLRed,
      @p0_2 TextView tvLYellow, @p0_2 TextView tvPlan, @p0_2 TextView tvRRank,
      @p0_2 TextView tvRRed, @p0_2 TextView tvRYellow, @p0_2 TextView tvReport) {
    // The constructor only stores references and checks nothing. It is private, so `bind` is the
    // only way to build an instance, and every field comes from a lookup that was already checked
    // for null.
    this.rootView = rootView;
    this.aniImage = aniImage;
    this.boxLayout = boxLayout;
    this.btmLayout = btmLayout;
    this.competitionName = competitionName;
    this.headerLayout = headerLayout;
    this.imageFollow = imageFollow;
    this.imageIconLeft = imageIconLeft;
    this.imageIconRight = imageIconRight;
    this.ivAudienceCount = ivAudienceCount;
    this.lLineView = lLineView;
    this.lNode1 = lNode1;
    this.lNode2 = lNode2;
    this.lShoot1 = lShoot1;
    this.lShoot2 = lShoot2;
    this.lTime1 = lTime1;
    this.lTime2 = lTime2;
    this.lbGroupResult = lbGroupResult;
    this.leftBall = leftBall;
    this.leftBall2 = leftBall2;
    this.ltGroupResult = ltGroupResult;
    this.matchLayout = matchLayout;
    this.rLineView = rLineView;
    this.rNode1 = rNode1;
    this.rNode2 = rNode2;
    this.rShoot1 = rShoot1;
    this.rShoot2 = rShoot2;
    this.rTime1 = rTime1;
    this.rTime2 = rTime2;
    this.rbGroupResult = rbGroupResult;
    this.resultLayout = resultLayout;
    this.rightBall = rightBall;
    this.rightBall2 = rightBall2;
    this.rtGroupResult = rtGroupResult;
    this.soccerBase = soccerBase;
    this.startGuideline = startGuideline;
    this.textBtm = textBtm;
    this.textCurState = textCurState;
    this.textDate = textDate;
    this.textDay = textDay;
    this.textLeftName = textLeftName;
    this.textRightName = textRightName;
    this.textScore = textScore;
    this.tvAudienceCount = tvAudienceCount;
    this.tvCorner = tvCorner;
    this.tvHalf = tvHalf;
    this.tvLRank = tvLRank;
    this.tvLRed = tvLRed;
    this.tvLYellow = tvLYellow;
    this.tvPlan = tvPlan;
    this.tvRRank = tvRRank;
    this.tvRRed = tvRRed;
    this.tvRYellow = tvRYellow;
    this.tvReport = tvReport;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    // This is the same instance as `soccerBase`, since both come from the view passed to `bind`.
    return rootView;
  }

  @p0_2
  public static ItemSoccerNewBinding inflate(@p0_2 LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent to build layout params from.
    // The container that later adds the view supplies its own.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ItemSoccerNewBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so the returned root is the item view itself and not
    // the parent. When a parent is given, it still supplies layout params for the root, which
    // keeps the XML width and height.
    View root = inflater.inflate(R.layout.item_soccer_new, parent, false);
    // Attaching happens here, after inflation, so the root is the view that gets added. With
    // `attachToParent` true and a null parent, `addView` throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // This throws when the inflated layout lacks any of the required ids. Inflation alone gives no
    // such check.
    return bind(root);
  }

  @p0_2
  public static ItemSoccerNewBinding bind(@p0_2 View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // Every view lookup below must succeed. The first null result leaves this block early, and
    // `id` still holds the id that failed, so the error after the block names that view. Views are
    // checked in the order written, so when several are missing, only the first in this order is
    // reported.
    missingId: {
      // `id` is set before each lookup because the exit path reads it. A lookup that skipped this
      // assignment would report the previous view's id instead.
      id = R.ViewIds.aniImage;
      RoundedImageView aniImage = c_2.a(rootView, id);
      if (aniImage == null) {
        break missingId;
      }

      id = R.ViewIds.boxLayout;
      ConstraintLayout boxLayout = c_2.a(rootView, id);
      if (boxLayout == null) {
        break missingId;
      }

      id = R.ViewIds.btmLayout;
      LinearLayout btmLayout = c_2.a(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.ViewIds.competitionName;
      TextView competitionName = c_2.a(rootView, id);
      if (competitionName == null) {
        break missingId;
      }

      id = R.ViewIds.headerLayout;
      LinearLayout headerLayout = c_2.a(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.ViewIds.imageFollow;
      ImageView imageFollow = c_2.a(rootView, id);
      if (imageFollow == null) {
        break missingId;
      }

      id = R.ViewIds.imageIconLeft;
      ImageView imageIconLeft = c_2.a(rootView, id);
      if (imageIconLeft == null) {
        break missingId;
      }

      id = R.ViewIds.imageIconRight;
      ImageView imageIconRight = c_2.a(rootView, id);
      if (imageIconRight == null) {
        break missingId;
      }

      id = R.ViewIds.ivAudienceCount;
      ImageView ivAudienceCount = c_2.a(rootView, id);
      if (ivAudienceCount == null) {
        break missingId;
      }

      id = R.ViewIds.lLineView;
      View lLineView = c_2.a(rootView, id);
      if (lLineView == null) {
        break missingId;
      }

      id = R.ViewIds.lNode1;
      ImageView lNode1 = c_2.a(rootView, id);
      if (lNode1 == null) {
        break missingId;
      }

      id = R.ViewIds.lNode2;
      ImageView lNode2 = c_2.a(rootView, id);
      if (lNode2 == null) {
        break missingId;
      }

      id = R.ViewIds.lShoot1;
      TextView lShoot1 = c_2.a(rootView, id);
      if (lShoot1 == null) {
        break missingId;
      }

      id = R.ViewIds.lShoot2;
      TextView lShoot2 = c_2.a(rootView, id);
      if (lShoot2 == null) {
        break missingId;
      }

      id = R.ViewIds.lTime1;
      TextView lTime1 = c_2.a(rootView, id);
      if (lTime1 == null) {
        break missingId;
      }

      id = R.ViewIds.lTime2;
      TextView lTime2 = c_2.a(rootView, id);
      if (lTime2 == null) {
        break missingId;
      }

      id = R.ViewIds.lbGroupResult;
      Group lbGroupResult = c_2.a(rootView, id);
      if (lbGroupResult == null) {
        break missingId;
      }

      id = R.ViewIds.leftBall;
      ImageView leftBall = c_2.a(rootView, id);
      if (leftBall == null) {
        break missingId;
      }

      id = R.ViewIds.leftBall2;
      ImageView leftBall2 = c_2.a(rootView, id);
      if (leftBall2 == null) {
        break missingId;
      }

      id = R.ViewIds.ltGroupResult;
      Group ltGroupResult = c_2.a(rootView, id);
      if (ltGroupResult == null) {
        break missingId;
      }

      id = R.ViewIds.matchLayout;
      LinearLayout matchLayout = c_2.a(rootView, id);
      if (matchLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rLineView;
      View rLineView = c_2.a(rootView, id);
      if (rLineView == null) {
        break missingId;
      }

      id = R.ViewIds.rNode1;
      ImageView rNode1 = c_2.a(rootView, id);
      if (rNode1 == null) {
        break missingId;
      }

      id = R.ViewIds.rNode2;
      ImageView rNode2 = c_2.a(rootView, id);
      if (rNode2 == null) {
        break missingId;
      }

      id = R.ViewIds.rShoot1;
      TextView rShoot1 = c_2.a(rootView, id);
      if (rShoot1 == null) {
        break missingId;
      }

      id = R.ViewIds.rShoot2;
      TextView rShoot2 = c_2.a(rootView, id);
      if (rShoot2 == null) {
        break missingId;
      }

      id = R.ViewIds.rTime1;
      TextView rTime1 = c_2.a(rootView, id);
      if (rTime1 == null) {
        break missingId;
      }

      id = R.ViewIds.rTime2;
      TextView rTime2 = c_2.a(rootView, id);
      if (rTime2 == null) {
        break missingId;
      }

      id = R.ViewIds.rbGroupResult;
      Group rbGroupResult = c_2.a(rootView, id);
      if (rbGroupResult == null) {
        break missingId;
      }

      id = R.ViewIds.resultLayout;
      ConstraintLayout resultLayout = c_2.a(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rightBall;
      ImageView rightBall = c_2.a(rootView, id);
      if (rightBall == null) {
        break missingId;
      }

      id = R.ViewIds.rightBall2;
      ImageView rightBall2 = c_2.a(rootView, id);
      if (rightBall2 == null) {
        break missingId;
      }

      id = R.ViewIds.rtGroupResult;
      Group rtGroupResult = c_2.a(rootView, id);
      if (rtGroupResult == null) {
        break missingId;
      }

      // This is the root itself, so no lookup is done. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout. `soccerBase` and `getRoot()` therefore always
      // return the same object.
      ConstraintLayout soccerBase = (ConstraintLayout) rootView;

      id = R.ViewIds.startGuideline;
      Guideline startGuideline = c_2.a(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.ViewIds.textBtm;
      TextView textBtm = c_2.a(rootView, id);
      if (textBtm == null) {
        break missingId;
      }

      id = R.ViewIds.textCurState;
      TextView textCurState = c_2.a(rootView, id);
      if (textCurState == null) {
        break missingId;
      }

      id = R.ViewIds.textDate;
      TextView textDate = c_2.a(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.ViewIds.textDay;
      TextView textDay = c_2.a(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      id = R.ViewIds.textLeftName;
      TextView textLeftName = c_2.a(rootView, id);
      if (textLeftName == null) {
        break missingId;
      }

      id = R.ViewIds.textRightName;
      TextView textRightName = c_2.a(rootView, id);
      if (textRightName == null) {
        break missingId;
      }

      id = R.ViewIds.textScore;
      TextView textScore = c_2.a(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      id = R.ViewIds.tvAudienceCount;
      TextView tvAudienceCount = c_2.a(rootView, id);
      if (tvAudienceCount == null) {
        break missingId;
      }

      id = R.ViewIds.tvCorner;
      TextView tvCorner = c_2.a(rootView, id);
      if (tvCorner == null) {
        break missingId;
      }

      id = R.ViewIds.tvHalf;
      TextView tvHalf = c_2.a(rootView, id);
      if (tvHalf == null) {
        break missingId;
      }

      id = R.ViewIds.tvLRank;
      TextView tvLRank = c_2.a(rootView, id);
      if (tvLRank == null) {
        break missingId;
      }

      id = R.ViewIds.tvLRed;
      TextView tvLRed = c_2.a(rootView, id);
      if (tvLRed == null) {
        break missingId;
      }

      id = R.ViewIds.tvLYellow;
      TextView tvLYellow = c_2.a(rootView, id);
      if (tvLYellow == null) {
        break missingId;
      }

      id = R.ViewIds.tvPlan;
      TextView tvPlan = c_2.a(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.ViewIds.tvRRank;
      TextView tvRRank = c_2.a(rootView, id);
      if (tvRRank == null) {
        break missingId;
      }

      id = R.ViewIds.tvRRed;
      TextView tvRRed = c_2.a(rootView, id);
      if (tvRRed == null) {
        break missingId;
      }

      id = R.ViewIds.tvRYellow;
      TextView tvRYellow = c_2.a(rootView, id);
      if (tvRYellow == null) {
        break missingId;
      }

      id = R.ViewIds.tvReport;
      TextView tvReport = c_2.a(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The constructor takes more than fifty views, and many share a type. Two same-typed
      // arguments swapped here would still compile and would silently bind the wrong views, so
      // this list must follow the constructor's parameter order exactly.
      return new ItemSoccerNewBinding((ConstraintLayout) rootView, aniImage, boxLayout, btmLayout,
          competitionName, headerLayout, imageFollow, imageIconLeft, imageIconRight,
          ivAudienceCount, lLineView, lNode1, lNode2, lShoot1, lShoot2, lTime1, lTime2, lbGroupResult,
          leftBall, leftBall2, ltGroupResult, matchLayout, rLineView, rNode1, rNode2, rShoot1,
          rShoot2, rTime1, rTime2, rbGroupResult, resultLayout, rightBall, rightBall2,
          rtGroupResult, soccerBase, startGuideline, textBtm, textCurState, textDate, textDay,
          textLeftName, textRightName, textScore, tvAudienceCount, tvCorner, tvHalf, tvLRank,
          tvLRed, tvLYellow, tvPlan, tvRRank, tvRRed, tvRYellow, tvReport);
    }
    // This turns the numeric id back into its resource name for the message. If the id is not a
    // known resource, this call throws Resources.NotFoundException instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a null binding. Callers never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
