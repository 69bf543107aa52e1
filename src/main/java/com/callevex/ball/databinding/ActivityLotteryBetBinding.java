/*
 * Gives typed access to twenty-four children of the activity_lottery_bet layout and to its
 * LinearLayout root. The children include the app's own LotteryBetParlayView, NumberStepperView,
 * ProgressWheel and PromptView. inflate creates the tree and hands it to bind. bind resolves each
 * child by id in declaration order and throws a NullPointerException naming the first absent id,
 * so a binding that is returned has all twenty-four fields non-null. Nothing here sets text or
 * listeners; the fields are handed out as they are, for the calling code to fill in.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.LotteryBetParlayView;
import com.callevex.ball.widget.NumberStepperView;
import com.callevex.ball.widget.ProgressWheel;
import com.callevex.ball.widget.PromptView;

/**
 * Final and built only through the static factories; each instance is tied to one inflated tree
 * and holds no other state.
 */
public final class ActivityLotteryBetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout configLayout;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final View navSpace;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final LotteryBetParlayView parlayView;

  @NonNull
  public final FrameLayout pinLayout;

  @NonNull
  public final ConstraintLayout prizePoolLayout;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final NumberStepperView stepperView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBetAmount;

  @NonNull
  public final ShapeTextView tvBetType;

  @NonNull
  public final TextView tvCategoryType;

  @NonNull
  public final ShapeTextView tvMatchCount;

  @NonNull
  public final AppCompatTextView tvPrizePool;

  @NonNull
  public final TextView tvPrizePoolLabel;

  @NonNull
  public final TextView tvPrizePoolUnit;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  /**
   * Takes views that are already resolved and non-null. It is private so the only way in is bind,
   * which keeps the null checks in one place.
   */
  private ActivityLotteryBetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout configLayout, @NonNull LinearLayout contentContainer,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivClear,
      @NonNull LinearLayout loadingLayout, @NonNull View navSpace,
      @NonNull ConstraintLayout panelLayout, @NonNull LotteryBetParlayView parlayView,
      @NonNull FrameLayout pinLayout, @NonNull ConstraintLayout prizePoolLayout,
      @NonNull ProgressWheel progressWheel, @NonNull PromptView promptView,
      @NonNull NestedScrollView scroller, @NonNull NumberStepperView stepperView,
      @NonNull TitleBar titleBar, @NonNull TextView tvBetAmount,
      @NonNull ShapeTextView tvBetType, @NonNull TextView tvCategoryType,
      @NonNull ShapeTextView tvMatchCount, @NonNull AppCompatTextView tvPrizePool,
      @NonNull TextView tvPrizePoolLabel, @NonNull TextView tvPrizePoolUnit,
      @NonNull TextView tvSubmit, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.configLayout = configLayout;
    this.contentContainer = contentContainer;
    this.contentLayout = contentLayout;
    this.ivClear = ivClear;
    this.loadingLayout = loadingLayout;
    this.navSpace = navSpace;
    this.panelLayout = panelLayout;
    this.parlayView = parlayView;
    this.pinLayout = pinLayout;
    this.prizePoolLayout = prizePoolLayout;
    this.progressWheel = progressWheel;
    this.promptView = promptView;
    this.scroller = scroller;
    this.stepperView = stepperView;
    this.titleBar = titleBar;
    this.tvBetAmount = tvBetAmount;
    this.tvBetType = tvBetType;
    this.tvCategoryType = tvCategoryType;
    this.tvMatchCount = tvMatchCount;
    this.tvPrizePool = tvPrizePool;
    this.tvPrizePoolLabel = tvPrizePoolLabel;
    this.tvPrizePoolUnit = tvPrizePoolUnit;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
  }

  /**
   * Returns the exact view handed to bind, typed as LinearLayout so callers need no cast; after
   * inflate, this is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotteryBetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes, such as its width and height, have no
    // parent to turn them into LayoutParams, and the tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because LayoutInflater would otherwise
    // return the parent instead of the inflated root. A non-null parent still shapes the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_lottery_bet, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; addView
      // without an index appends the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryBetBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is then reported below.
    int id;
    missingId: {
      // findChildViewById searches beneath rootView, so each id may sit at any depth inside the
      // layout.
      id = R.id.configLayout;
      LinearLayout configLayout = ViewBindings.findChildViewById(rootView, id);
      if (configLayout == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.navSpace;
      View navSpace = ViewBindings.findChildViewById(rootView, id);
      if (navSpace == null) {
        break missingId;
      }

      id = R.id.panelLayout;
      ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.parlayView;
      LotteryBetParlayView parlayView = ViewBindings.findChildViewById(rootView, id);
      if (parlayView == null) {
        break missingId;
      }

      id = R.id.pinLayout;
      FrameLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.prizePoolLayout;
      ConstraintLayout prizePoolLayout = ViewBindings.findChildViewById(rootView, id);
      if (prizePoolLayout == null) {
        break missingId;
      }

      // This id name differs from the field name progressWheel. Renaming either side must keep the
      // pairing, and a failure reports the name progress_wheel.
      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.scroller;
      NestedScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.stepperView;
      NumberStepperView stepperView = ViewBindings.findChildViewById(rootView, id);
      if (stepperView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBetAmount;
      TextView tvBetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBetAmount == null) {
        break missingId;
      }

      id = R.id.tvBetType;
      ShapeTextView tvBetType = ViewBindings.findChildViewById(rootView, id);
      if (tvBetType == null) {
        break missingId;
      }

      id = R.id.tvCategoryType;
      TextView tvCategoryType = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryType == null) {
        break missingId;
      }

      id = R.id.tvMatchCount;
      ShapeTextView tvMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCount == null) {
        break missingId;
      }

      id = R.id.tvPrizePool;
      AppCompatTextView tvPrizePool = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizePool == null) {
        break missingId;
      }

      id = R.id.tvPrizePoolLabel;
      TextView tvPrizePoolLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizePoolLabel == null) {
        break missingId;
      }

      id = R.id.tvPrizePoolUnit;
      TextView tvPrizePoolUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizePoolUnit == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast comes last: a root of another ViewGroup type passes every id lookup and then
      // fails with ClassCastException rather than the NullPointerException below.
      return new ActivityLotteryBetBinding((LinearLayout) rootView, configLayout, contentContainer,
          contentLayout, ivClear, loadingLayout, navSpace, panelLayout, parlayView, pinLayout,
          prizePoolLayout, progressWheel, promptView, scroller, stepperView, titleBar, tvBetAmount,
          tvBetType, tvCategoryType, tvMatchCount, tvPrizePool, tvPrizePoolLabel, tvPrizePoolUnit,
          tvSubmit, tvTip);
    }
    // getResourceName gives the full name, for example com.callevex.ball:id/tvTip when tvTip is the
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as NullPointerException, so code that catches binding failures
    // must catch that type. The message is the fixed prefix followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
