package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.PlanDataView;
import com.callevex.ball.widget.PlanGameLayout;
import com.callevex.ball.widget.PlanIntroView;
import com.callevex.ball.widget.PlanRecommendView;
import com.callevex.ball.widget.ProgressWheel;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the views of R.layout.activity_plan_info. anchorLayout is kept as a nested binding of the
 * included layout rather than as a plain view, so its children are reached through it.
 */
public final class ActivityPlanInfoBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final ConstraintLayout actionLayout;

  /**
   * Built in bind from the view found under R.id.anchorLayout. It is never null when this binding
   * exists.
   */
  @p0_2
  public final LayoutPlanAnchorInfoBinding anchorLayout;

  @p0_2
  public final PlanGameLayout gameLayout;

  @p0_2
  public final PlanDataView planDataView;

  @p0_2
  public final PlanIntroView planIntroView;

  @p0_2
  public final PlanRecommendView planRecommendView;

  @p0_2
  public final ProgressWheel progressWheel;

  @p0_2
  public final LinearLayout promptLayout;

  @p0_2
  public final PromptView promptView;

  @p0_2
  public final SmartRefreshLayout refreshLayout;

  @p0_2
  public final ConstraintLayout sellOutLayout;

  @p0_2
  public final View statusBar;

  @p0_2
  public final TitleBar titleBar;

  @p0_2
  public final ShapeTextView tvBuy;

  @p0_2
  public final ShapeTextView tvExchange;

  @p0_2
  public final TextView tvPayAmount;

  @p0_2
  public final TextView tvPayLabel;

  @p0_2
  public final TextView tvSellOut;

  @p0_2
  public final TextView tvTip;

  @p0_2
  public final TextView tvVipPlanTip;

  private ActivityPlanInfoBinding(@p0_2 LinearLayout rootView,
      @p0_2 ConstraintLayout actionLayout, @p0_2 LayoutPlanAnchorInfoBinding anchorLayout,
      @p0_2 PlanGameLayout gameLayout, @p0_2 PlanDataView planDataView,
      @p0_2 PlanIntroView planIntroView, @p0_2 PlanRecommendView planRecommendView,
      @p0_2 ProgressWheel progressWheel, @p0_2 LinearLayout promptLayout,
      @p0_2 PromptView promptView, @p0_2 SmartRefreshLayout refreshLayout,
      @p0_2 ConstraintLayout sellOutLayout, @p0_2 View statusBar,
      @p0_2 TitleBar titleBar, @p0_2 ShapeTextView tvBuy, @p0_2 ShapeTextView tvExchange,
      @p0_2 TextView tvPayAmount, @p0_2 TextView tvPayLabel, @p0_2 TextView tvSellOut,
      @p0_2 TextView tvTip, @p0_2 TextView tvVipPlanTip) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.anchorLayout = anchorLayout;
    this.gameLayout = gameLayout;
    this.planDataView = planDataView;
    this.planIntroView = planIntroView;
    this.planRecommendView = planRecommendView;
    this.progressWheel = progressWheel;
    this.promptLayout = promptLayout;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.sellOutLayout = sellOutLayout;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvBuy = tvBuy;
    this.tvExchange = tvExchange;
    this.tvPayAmount = tvPayAmount;
    this.tvPayLabel = tvPayLabel;
    this.tvSellOut = tvSellOut;
    this.tvTip = tvTip;
    this.tvVipPlanTip = tvVipPlanTip;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ActivityPlanInfoBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to produce layout params and never attaches the root itself.
   * Attaching happens in the addView call below, which throws if parent is null while
   * attachToParent is true.
   */
  @p0_2
  public static ActivityPlanInfoBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plan_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityPlanInfoBinding bind(@p0_2 View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. Because id is assigned before each
    // lookup, the exception names exactly that view. Later views, including those after the nested
    // binding, are not checked once one is missing.
    missingId: {
      id = R.id.actionLayout;
      ConstraintLayout actionLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.anchorLayout;
      View anchorLayout = c_2.a(rootView, id);
      if (anchorLayout == null) {
        break missingId;
      }
      // The included layout is bound at once. If a view inside it is missing,
      // LayoutPlanAnchorInfoBinding.bind throws with its own id, and the views after anchorLayout
      // here are never looked up.
      LayoutPlanAnchorInfoBinding binding_anchorLayout = LayoutPlanAnchorInfoBinding.bind(anchorLayout);

      id = R.id.gameLayout;
      PlanGameLayout gameLayout = (PlanGameLayout) c_2.a(rootView, id);
      if (gameLayout == null) {
        break missingId;
      }

      id = R.id.planDataView;
      PlanDataView planDataView = (PlanDataView) c_2.a(rootView, id);
      if (planDataView == null) {
        break missingId;
      }

      id = R.id.planIntroView;
      PlanIntroView planIntroView = (PlanIntroView) c_2.a(rootView, id);
      if (planIntroView == null) {
        break missingId;
      }

      id = R.id.planRecommendView;
      PlanRecommendView planRecommendView = (PlanRecommendView) c_2.a(rootView, id);
      if (planRecommendView == null) {
        break missingId;
      }

      // The resource id uses the underscore name progress_wheel while the field is progressWheel.
      // Renaming either side needs the other kept in step.
      id = R.id.progress_wheel;
      ProgressWheel progressWheel = (ProgressWheel) c_2.a(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.promptLayout;
      LinearLayout promptLayout = (LinearLayout) c_2.a(rootView, id);
      if (promptLayout == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = (PromptView) c_2.a(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) c_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sellOutLayout;
      ConstraintLayout sellOutLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (sellOutLayout == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = c_2.a(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      ShapeTextView tvBuy = (ShapeTextView) c_2.a(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      ShapeTextView tvExchange = (ShapeTextView) c_2.a(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      TextView tvPayAmount = (TextView) c_2.a(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvPayLabel;
      TextView tvPayLabel = (TextView) c_2.a(rootView, id);
      if (tvPayLabel == null) {
        break missingId;
      }

      id = R.id.tvSellOut;
      TextView tvSellOut = (TextView) c_2.a(rootView, id);
      if (tvSellOut == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) c_2.a(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvVipPlanTip;
      TextView tvVipPlanTip = (TextView) c_2.a(rootView, id);
      if (tvVipPlanTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twenty lookups succeed. A root of another
      // type therefore fails with ClassCastException, not the missing-view message.
      return new ActivityPlanInfoBinding((LinearLayout) rootView, actionLayout,
          binding_anchorLayout, gameLayout, planDataView, planIntroView, planRecommendView,
          progressWheel, promptLayout, promptView, refreshLayout, sellOutLayout, statusBar,
          titleBar, tvBuy, tvExchange, tvPayAmount, tvPayLabel, tvSellOut, tvTip, tvVipPlanTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
