/*
 * Holds typed references to the views of the item_soccer_new layout so callers can reach them
 * without repeated id lookups. Callers get an instance through inflate, which inflates the layout
 * and passes its root to bind, or by calling bind directly on a view that is already inflated.
 * bind resolves every required child by id in a fixed order and builds the object only when all of
 * them are present. The first absent view ends the lookup with a NullPointerException that names
 * its resource id. After construction every public field is final, and getRoot and soccerBase both
 * expose the same root ConstraintLayout.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 赛事item
 */
public final class ItemSoccerNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind fills it with the same object it stores
   * in soccerBase, so both fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RoundedImageView from the makeramen library rather than a platform ImageView. If the layout
   * holds a view of an unrelated class under R.id.aniImage, the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView aniImage;

  @NonNull
  public final ConstraintLayout boxLayout;

  @NonNull
  public final LinearLayout btmLayout;

  @NonNull
  public final TextView competitionName;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView imageFollow;

  @NonNull
  public final ImageView imageIconLeft;

  @NonNull
  public final ImageView imageIconRight;

  @NonNull
  public final ImageView ivAudienceCount;

  /**
   * Declared as a plain View, so any view class in the layout under this id satisfies the lookup.
   * The same holds for rLineView.
   */
  @NonNull
  public final View lLineView;

  @NonNull
  public final ImageView lNode1;

  @NonNull
  public final ImageView lNode2;

  @NonNull
  public final TextView lShoot1;

  @NonNull
  public final TextView lShoot2;

  @NonNull
  public final TextView lTime1;

  @NonNull
  public final TextView lTime2;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility changes the visibility
   * of every view it references, so hiding or showing through this field affects several views at
   * once. The same holds for ltGroupResult, rbGroupResult and rtGroupResult.
   */
  @NonNull
  public final Group lbGroupResult;

  @NonNull
  public final ImageView leftBall;

  @NonNull
  public final ImageView leftBall2;

  @NonNull
  public final Group ltGroupResult;

  @NonNull
  public final LinearLayout matchLayout;

  @NonNull
  public final View rLineView;

  @NonNull
  public final ImageView rNode1;

  @NonNull
  public final ImageView rNode2;

  @NonNull
  public final TextView rShoot1;

  @NonNull
  public final TextView rShoot2;

  @NonNull
  public final TextView rTime1;

  @NonNull
  public final TextView rTime2;

  @NonNull
  public final Group rbGroupResult;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final ImageView rightBall;

  @NonNull
  public final ImageView rightBall2;

  @NonNull
  public final Group rtGroupResult;

  /**
   * Not found by id. bind casts the root view itself into this field, so it is the same object as
   * the private rootView and gives callers public access to it.
   */
  @NonNull
  public final ConstraintLayout soccerBase;

  /**
   * Guideline is a zero-sized positioning helper of ConstraintLayout. It is looked up like any
   * other child and must exist for bind to succeed.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView textBtm;

  @NonNull
  public final TextView textCurState;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textLeftName;

  @NonNull
  public final TextView textRightName;

  @NonNull
  public final TextView textScore;

  @NonNull
  public final TextView tvAudienceCount;

  @NonNull
  public final TextView tvCorner;

  @NonNull
  public final TextView tvHalf;

  @NonNull
  public final TextView tvLRank;

  @NonNull
  public final TextView tvLRed;

  @NonNull
  public final TextView tvLYellow;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvRRank;

  @NonNull
  public final TextView tvRRed;

  @NonNull
  public final TextView tvRYellow;

  @NonNull
  public final TextView tvReport;

  /**
   * Private, so bind is the only way to construct an instance. bind passes each looked-up view
   * only after checking that it is non-null, so the NonNull annotations hold for every instance.
   */
  private ItemSoccerNewBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView aniImage,
      @NonNull ConstraintLayout boxLayout, @NonNull LinearLayout btmLayout,
      @NonNull TextView competitionName, @NonNull LinearLayout headerLayout,
      @NonNull ImageView imageFollow, @NonNull ImageView imageIconLeft,
      @NonNull ImageView imageIconRight, @NonNull ImageView ivAudienceCount, @NonNull View lLineView,
      @NonNull ImageView lNode1, @NonNull ImageView lNode2, @NonNull TextView lShoot1,
      @NonNull TextView lShoot2, @NonNull TextView lTime1, @NonNull TextView lTime2,
      @NonNull Group lbGroupResult, @NonNull ImageView leftBall, @NonNull ImageView leftBall2,
      @NonNull Group ltGroupResult, @NonNull LinearLayout matchLayout, @NonNull View rLineView,
      @NonNull ImageView rNode1, @NonNull ImageView rNode2, @NonNull TextView rShoot1,
      @NonNull TextView rShoot2, @NonNull TextView rTime1, @NonNull TextView rTime2,
      @NonNull Group rbGroupResult, @NonNull ConstraintLayout resultLayout,
      @NonNull ImageView rightBall, @NonNull ImageView rightBall2, @NonNull Group rtGroupResult,
      @NonNull ConstraintLayout soccerBase, @NonNull Guideline startGuideline,
      @NonNull TextView textBtm, @NonNull TextView textCurState, @NonNull TextView textDate,
      @NonNull TextView textDay, @NonNull TextView textLeftName, @NonNull TextView textRightName,
      @NonNull TextView textScore, @NonNull TextView tvAudienceCount, @NonNull TextView tvCorner,
      @NonNull TextView tvHalf, @NonNull TextView tvLRank, @NonNull TextView tvLRed,
      @NonNull TextView tvLYellow, @NonNull TextView tvPlan, @NonNull TextView tvRRank,
      @NonNull TextView tvRRed, @NonNull TextView tvRYellow, @NonNull TextView tvReport) {
    // Only stores references. No listener or state is set up here, so all behaviour comes from the
    // views as the layout defines them.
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

  /**
   * Part of the ViewBinding contract. It returns the stored root instead of looking it up again,
   * so repeated calls are cheap and always return the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, LayoutInflater has no container
   * to build LayoutParams from, so the root's own layout_ attributes are dropped until something
   * adds the view to a parent.
   */
  @NonNull
  public static ItemSoccerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to build LayoutParams and never lets LayoutInflater attach the view; when
   * asked, attachment is done by hand afterwards. If attachToParent is true, parent must be
   * non-null, because parent.addView is called without a check.
   */
  @NonNull
  public static ItemSoccerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root. With true, LayoutInflater
    // would return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_soccer_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, but bind does not depend on that order because it only searches
    // beneath root.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id, in declaration order, and builds the binding
   * in one step. rootView must be a ConstraintLayout, because it is cast both for soccerBase and
   * for the root field. Any other class fails with a ClassCastException, but only once all the
   * lookups before the cast have passed. Nothing is cached, so each call repeats the full set of
   * lookups.
   */
  @NonNull
  public static ItemSoccerNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // Labelled block: a break leaves it and lands on the error path below. The only way out
    // without a break is the return at its end.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. For example, if aniImage is found but boxLayout is not, id equals R.id.boxLayout
      // when control reaches the message below.
      id = R.id.aniImage;
      RoundedImageView aniImage = ViewBindings.findChildViewById(rootView, id);
      if (aniImage == null) {
        break missingId;
      }

      id = R.id.boxLayout;
      ConstraintLayout boxLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxLayout == null) {
        break missingId;
      }

      id = R.id.btmLayout;
      LinearLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.competitionName;
      TextView competitionName = ViewBindings.findChildViewById(rootView, id);
      if (competitionName == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imageFollow;
      ImageView imageFollow = ViewBindings.findChildViewById(rootView, id);
      if (imageFollow == null) {
        break missingId;
      }

      id = R.id.imageIconLeft;
      ImageView imageIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageIconLeft == null) {
        break missingId;
      }

      id = R.id.imageIconRight;
      ImageView imageIconRight = ViewBindings.findChildViewById(rootView, id);
      if (imageIconRight == null) {
        break missingId;
      }

      id = R.id.ivAudienceCount;
      ImageView ivAudienceCount = ViewBindings.findChildViewById(rootView, id);
      if (ivAudienceCount == null) {
        break missingId;
      }

      id = R.id.lLineView;
      View lLineView = ViewBindings.findChildViewById(rootView, id);
      if (lLineView == null) {
        break missingId;
      }

      id = R.id.lNode1;
      ImageView lNode1 = ViewBindings.findChildViewById(rootView, id);
      if (lNode1 == null) {
        break missingId;
      }

      id = R.id.lNode2;
      ImageView lNode2 = ViewBindings.findChildViewById(rootView, id);
      if (lNode2 == null) {
        break missingId;
      }

      id = R.id.lShoot1;
      TextView lShoot1 = ViewBindings.findChildViewById(rootView, id);
      if (lShoot1 == null) {
        break missingId;
      }

      id = R.id.lShoot2;
      TextView lShoot2 = ViewBindings.findChildViewById(rootView, id);
      if (lShoot2 == null) {
        break missingId;
      }

      id = R.id.lTime1;
      TextView lTime1 = ViewBindings.findChildViewById(rootView, id);
      if (lTime1 == null) {
        break missingId;
      }

      id = R.id.lTime2;
      TextView lTime2 = ViewBindings.findChildViewById(rootView, id);
      if (lTime2 == null) {
        break missingId;
      }

      id = R.id.lbGroupResult;
      Group lbGroupResult = ViewBindings.findChildViewById(rootView, id);
      if (lbGroupResult == null) {
        break missingId;
      }

      id = R.id.leftBall;
      ImageView leftBall = ViewBindings.findChildViewById(rootView, id);
      if (leftBall == null) {
        break missingId;
      }

      id = R.id.leftBall2;
      ImageView leftBall2 = ViewBindings.findChildViewById(rootView, id);
      if (leftBall2 == null) {
        break missingId;
      }

      id = R.id.ltGroupResult;
      Group ltGroupResult = ViewBindings.findChildViewById(rootView, id);
      if (ltGroupResult == null) {
        break missingId;
      }

      id = R.id.matchLayout;
      LinearLayout matchLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchLayout == null) {
        break missingId;
      }

      id = R.id.rLineView;
      View rLineView = ViewBindings.findChildViewById(rootView, id);
      if (rLineView == null) {
        break missingId;
      }

      id = R.id.rNode1;
      ImageView rNode1 = ViewBindings.findChildViewById(rootView, id);
      if (rNode1 == null) {
        break missingId;
      }

      id = R.id.rNode2;
      ImageView rNode2 = ViewBindings.findChildViewById(rootView, id);
      if (rNode2 == null) {
        break missingId;
      }

      id = R.id.rShoot1;
      TextView rShoot1 = ViewBindings.findChildViewById(rootView, id);
      if (rShoot1 == null) {
        break missingId;
      }

      id = R.id.rShoot2;
      TextView rShoot2 = ViewBindings.findChildViewById(rootView, id);
      if (rShoot2 == null) {
        break missingId;
      }

      id = R.id.rTime1;
      TextView rTime1 = ViewBindings.findChildViewById(rootView, id);
      if (rTime1 == null) {
        break missingId;
      }

      id = R.id.rTime2;
      TextView rTime2 = ViewBindings.findChildViewById(rootView, id);
      if (rTime2 == null) {
        break missingId;
      }

      id = R.id.rbGroupResult;
      Group rbGroupResult = ViewBindings.findChildViewById(rootView, id);
      if (rbGroupResult == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.rightBall;
      ImageView rightBall = ViewBindings.findChildViewById(rootView, id);
      if (rightBall == null) {
        break missingId;
      }

      id = R.id.rightBall2;
      ImageView rightBall2 = ViewBindings.findChildViewById(rootView, id);
      if (rightBall2 == null) {
        break missingId;
      }

      id = R.id.rtGroupResult;
      Group rtGroupResult = ViewBindings.findChildViewById(rootView, id);
      if (rtGroupResult == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up. id is left unchanged here because
      // this step cannot break out of the block.
      ConstraintLayout soccerBase = (ConstraintLayout) rootView;

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.textBtm;
      TextView textBtm = ViewBindings.findChildViewById(rootView, id);
      if (textBtm == null) {
        break missingId;
      }

      id = R.id.textCurState;
      TextView textCurState = ViewBindings.findChildViewById(rootView, id);
      if (textCurState == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textDay;
      TextView textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.textLeftName;
      TextView textLeftName = ViewBindings.findChildViewById(rootView, id);
      if (textLeftName == null) {
        break missingId;
      }

      id = R.id.textRightName;
      TextView textRightName = ViewBindings.findChildViewById(rootView, id);
      if (textRightName == null) {
        break missingId;
      }

      id = R.id.textScore;
      TextView textScore = ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      id = R.id.tvAudienceCount;
      TextView tvAudienceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceCount == null) {
        break missingId;
      }

      id = R.id.tvCorner;
      TextView tvCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvCorner == null) {
        break missingId;
      }

      id = R.id.tvHalf;
      TextView tvHalf = ViewBindings.findChildViewById(rootView, id);
      if (tvHalf == null) {
        break missingId;
      }

      id = R.id.tvLRank;
      TextView tvLRank = ViewBindings.findChildViewById(rootView, id);
      if (tvLRank == null) {
        break missingId;
      }

      id = R.id.tvLRed;
      TextView tvLRed = ViewBindings.findChildViewById(rootView, id);
      if (tvLRed == null) {
        break missingId;
      }

      id = R.id.tvLYellow;
      TextView tvLYellow = ViewBindings.findChildViewById(rootView, id);
      if (tvLYellow == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvRRank;
      TextView tvRRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRRank == null) {
        break missingId;
      }

      id = R.id.tvRRed;
      TextView tvRRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRRed == null) {
        break missingId;
      }

      id = R.id.tvRYellow;
      TextView tvRYellow = ViewBindings.findChildViewById(rootView, id);
      if (tvRYellow == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required view was found.
      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, giving the same object as
      // soccerBase.
      return new ItemSoccerNewBinding((ConstraintLayout) rootView, aniImage, boxLayout, btmLayout,
          competitionName, headerLayout, imageFollow, imageIconLeft, imageIconRight,
          ivAudienceCount, lLineView, lNode1, lNode2, lShoot1, lShoot2, lTime1, lTime2, lbGroupResult,
          leftBall, leftBall2, ltGroupResult, matchLayout, rLineView, rNode1, rNode2, rShoot1,
          rShoot2, rTime1, rTime2, rbGroupResult, resultLayout, rightBall, rightBall2,
          rtGroupResult, soccerBase, startGuideline, textBtm, textCurState, textDate, textDay,
          textLeftName, textRightName, textScore, tvAudienceCount, tvCorner, tvHalf, tvLRank,
          tvLRed, tvLYellow, tvPlan, tvRRank, tvRRed, tvRYellow, tvReport);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing textScore
    // yields a name ending in :id/textScore, which makes the message readable. It throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing instead of returning null lets callers rely on every field being non-null. inflate
    // passes this exception on unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
