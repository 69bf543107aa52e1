/*
 * Gives typed access to the required child views of the lottery bet info layout, each held in a
 * final field so callers skip repeated lookups. The one-argument inflate calls the three-argument
 * inflate with no parent. That overload inflates R.layout.activity_lottery_bet_info, adds the root
 * to the parent if asked, and hands it to bind. bind resolves each child id under the root in a
 * fixed order and builds an instance only when every lookup succeeds; otherwise it throws. An
 * instance holds only these references, set once in the constructor and never reassigned.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.LotteryBetDivider;
import com.callevex.ball.widget.ProgressWheel;
import com.callevex.ball.widget.PromptView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLotteryBetInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout there; getRoot returns it, so it is the layout's
   * own root element, never the parent it may have been added to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout betInfoLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * ivBottom, ivCenter and ivTop share the LotteryBetDivider type, so the compiler will not catch
   * a mix-up between them; only the id each was looked up with tells them apart.
   */
  @NonNull
  public final LotteryBetDivider ivBottom;

  @NonNull
  public final LotteryBetDivider ivCenter;

  @NonNull
  public final LotteryBetDivider ivTop;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LinearLayout matchContainer;

  /**
   * Typed as plain View, so calls beyond View methods need a cast; statusBar below is held the
   * same way.
   */
  @NonNull
  public final View navSpace;

  @NonNull
  public final LinearLayout priceInfoLayout;

  /**
   * Filled from the id R.id.progress_wheel, not R.id.progressWheel, so the layout must keep the
   * snake-case id for bind to find it.
   */
  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final ShapeLinearLayout resultLayout;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final LinearLayout scrollerContentLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout ticketLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvAgain;

  @NonNull
  public final TextView tvBet;

  @NonNull
  public final TextView tvBetAmt;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final ShapeTextView tvLabel;

  @NonNull
  public final TextView tvParlay;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final ShapeTextView tvResult;

  @NonNull
  public final TextView tvResultLabel;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so bind is the only way to get an instance, and every field it sets is non-null by
   * the time the constructor runs.
   */
  private ActivityLotteryBetInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout betInfoLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout emptyLayout,
      @NonNull ConstraintLayout infoLayout, @NonNull LotteryBetDivider ivBottom,
      @NonNull LotteryBetDivider ivCenter, @NonNull LotteryBetDivider ivTop,
      @NonNull LinearLayout loadingLayout, @NonNull LinearLayout matchContainer,
      @NonNull View navSpace, @NonNull LinearLayout priceInfoLayout,
      @NonNull ProgressWheel progressWheel, @NonNull PromptView promptView,
      @NonNull ShapeLinearLayout resultLayout, @NonNull NestedScrollView scroller,
      @NonNull LinearLayout scrollerContentLayout, @NonNull View statusBar,
      @NonNull LinearLayout ticketLayout, @NonNull TitleBar titleBar, @NonNull ShapeTextView tvAgain,
      @NonNull TextView tvBet, @NonNull TextView tvBetAmt, @NonNull TextView tvBonus,
      @NonNull ShapeTextView tvLabel, @NonNull TextView tvParlay, @NonNull TextView tvPost,
      @NonNull TextView tvPrompt, @NonNull ShapeTextView tvResult,
      @NonNull TextView tvResultLabel, @NonNull TextView tvTip) {
    // Values are matched by position, so the argument list in bind has to follow the same order;
    // two adjacent parameters of one type, such as ivBottom and ivCenter, would be swapped
    // silently if only one side changed.
    this.rootView = rootView;
    this.betInfoLayout = betInfoLayout;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.infoLayout = infoLayout;
    this.ivBottom = ivBottom;
    this.ivCenter = ivCenter;
    this.ivTop = ivTop;
    this.loadingLayout = loadingLayout;
    this.matchContainer = matchContainer;
    this.navSpace = navSpace;
    this.priceInfoLayout = priceInfoLayout;
    this.progressWheel = progressWheel;
    this.promptView = promptView;
    this.resultLayout = resultLayout;
    this.scroller = scroller;
    this.scrollerContentLayout = scrollerContentLayout;
    this.statusBar = statusBar;
    this.ticketLayout = ticketLayout;
    this.titleBar = titleBar;
    this.tvAgain = tvAgain;
    this.tvBet = tvBet;
    this.tvBetAmt = tvBetAmt;
    this.tvBonus = tvBonus;
    this.tvLabel = tvLabel;
    this.tvParlay = tvParlay;
    this.tvPost = tvPost;
    this.tvPrompt = tvPrompt;
    this.tvResult = tvResult;
    this.tvResultLabel = tvResultLabel;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element gets no LayoutParams from a container, so any layout_
   * attributes on it are ignored until the caller adds it to a parent or sets it as content.
   */
  @NonNull
  public static ActivityLotteryBetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent needs a non-null parent: with null and true, parent.addView throws
   * NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityLotteryBetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in only so the inflater can build matching LayoutParams, while false keeps
    // the result the layout's root; passing true would make inflate return the parent itself, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_lottery_bet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works both on a view inflated above and on one inflated elsewhere, for example a layout
   * already set as content. Each lookup assigns to a typed local, so a child found with an
   * unexpected class fails with ClassCastException on that line instead of reaching the
   * missing-view path.
   */
  @NonNull
  public static ActivityLotteryBetInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one leaves the block with its id.
    int id;
    // Leaving the block by break skips the return and lands on the throw with id still set;
    // reaching the return means no lookup came back null.
    missingId: {
      // The id is stored before each lookup so a break carries the id that failed. If tvBonus and
      // tvTip were both absent, lookups stop at tvBonus and only that name reaches the message.
      id = R.id.betInfoLayout;
      LinearLayout betInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (betInfoLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ivBottom;
      LotteryBetDivider ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivCenter;
      LotteryBetDivider ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ivTop;
      LotteryBetDivider ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.matchContainer;
      LinearLayout matchContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchContainer == null) {
        break missingId;
      }

      id = R.id.navSpace;
      View navSpace = ViewBindings.findChildViewById(rootView, id);
      if (navSpace == null) {
        break missingId;
      }

      id = R.id.priceInfoLayout;
      LinearLayout priceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoLayout == null) {
        break missingId;
      }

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

      id = R.id.resultLayout;
      ShapeLinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.scroller;
      NestedScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.scrollerContentLayout;
      LinearLayout scrollerContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerContentLayout == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.ticketLayout;
      LinearLayout ticketLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAgain;
      ShapeTextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tvBet;
      TextView tvBet = ViewBindings.findChildViewById(rootView, id);
      if (tvBet == null) {
        break missingId;
      }

      id = R.id.tvBetAmt;
      TextView tvBetAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvBetAmt == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      ShapeTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvParlay;
      TextView tvParlay = ViewBindings.findChildViewById(rootView, id);
      if (tvParlay == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvResult;
      ShapeTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvResultLabel;
      TextView tvResultLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvResultLabel == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root fails here
      // with ClassCastException, and only after every child lookup has succeeded.
      return new ActivityLotteryBetInfoBinding((LinearLayout) rootView, betInfoLayout, bottomLayout,
          contentLayout, emptyLayout, infoLayout, ivBottom, ivCenter, ivTop, loadingLayout,
          matchContainer, navSpace, priceInfoLayout, progressWheel, promptView, resultLayout,
          scroller, scrollerContentLayout, statusBar, ticketLayout, titleBar, tvAgain, tvBet,
          tvBetAmt, tvBonus, tvLabel, tvParlay, tvPost, tvPrompt, tvResult, tvResultLabel, tvTip);
    }
    // The id still holds the first lookup that came back null, so the message names only that
    // view, in the order checked above. getResourceName returns "package:type/entry", for example
    // "com.callevex.ball:id/tvTip".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a layout that lost an id fails at the first
    // bind instead of leaving a null field to break later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
