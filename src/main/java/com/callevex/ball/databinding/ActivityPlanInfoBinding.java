/*
 * Binds the activity_plan_info layout to typed fields, so callers reach its title bar, refresh
 * layout, plan views, prompt area and buy or exchange controls without repeated id lookups. The
 * inflate overloads inflate the layout and pass the root to bind. bind walks twenty required ids
 * in a fixed order, stops at the first absent one and throws with its resource name. The
 * anchorLayout child is not kept as a raw view; it is handed to LayoutPlanAnchorInfoBinding.bind,
 * so that included layout is exposed as its own binding object. Every public field is final and
 * set once through the private constructor.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPlanInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout actionLayout;

  /**
   * Holds a nested binding for the view found under the anchorLayout id, not the view itself. Its
   * children are reached through this object.
   */
  @NonNull
  public final LayoutPlanAnchorInfoBinding anchorLayout;

  @NonNull
  public final PlanGameLayout gameLayout;

  @NonNull
  public final PlanDataView planDataView;

  @NonNull
  public final PlanIntroView planIntroView;

  @NonNull
  public final PlanRecommendView planRecommendView;

  /**
   * Resolved from the progress_wheel id, the only id here that is not spelled like its field. A
   * rename in the layout must follow that spelling.
   */
  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final LinearLayout promptLayout;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout sellOutLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvBuy;

  @NonNull
  public final ShapeTextView tvExchange;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayLabel;

  @NonNull
  public final TextView tvSellOut;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVipPlanTip;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityPlanInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout actionLayout, @NonNull LayoutPlanAnchorInfoBinding anchorLayout,
      @NonNull PlanGameLayout gameLayout, @NonNull PlanDataView planDataView,
      @NonNull PlanIntroView planIntroView, @NonNull PlanRecommendView planRecommendView,
      @NonNull ProgressWheel progressWheel, @NonNull LinearLayout promptLayout,
      @NonNull PromptView promptView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout sellOutLayout, @NonNull View statusBar,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tvBuy, @NonNull ShapeTextView tvExchange,
      @NonNull TextView tvPayAmount, @NonNull TextView tvPayLabel, @NonNull TextView tvSellOut,
      @NonNull TextView tvTip, @NonNull TextView tvVipPlanTip) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the optional addView below does it, so a true
    // attachToParent with a null parent cannot work.
    View root = inflater.inflate(R.layout.activity_plan_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so after any break id names the view that was not
    // found. The lookup order therefore decides which id is reported when several are missing.
    missingId: {
      id = R.id.actionLayout;
      ConstraintLayout actionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.anchorLayout;
      // This is fetched as a plain View because it only has to exist. Its typed form comes from
      // the nested bind call on the next step.
      View anchorLayout = ViewBindings.findChildViewById(rootView, id);
      if (anchorLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view. Any
      // further checks it makes on its own children are its own.
      LayoutPlanAnchorInfoBinding binding_anchorLayout = LayoutPlanAnchorInfoBinding.bind(anchorLayout);

      id = R.id.gameLayout;
      PlanGameLayout gameLayout = (PlanGameLayout) ViewBindings.findChildViewById(rootView, id);
      if (gameLayout == null) {
        break missingId;
      }

      id = R.id.planDataView;
      PlanDataView planDataView = (PlanDataView) ViewBindings.findChildViewById(rootView, id);
      if (planDataView == null) {
        break missingId;
      }

      id = R.id.planIntroView;
      PlanIntroView planIntroView = (PlanIntroView) ViewBindings.findChildViewById(rootView, id);
      if (planIntroView == null) {
        break missingId;
      }

      id = R.id.planRecommendView;
      PlanRecommendView planRecommendView = (PlanRecommendView) ViewBindings.findChildViewById(rootView, id);
      if (planRecommendView == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      // The id here is progress_wheel, matching the layout resource rather than the field name.
      ProgressWheel progressWheel = (ProgressWheel) ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.promptLayout;
      LinearLayout promptLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (promptLayout == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = (PromptView) ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // A view found under this id but of another type fails the cast with ClassCastException
      // before the null check is reached.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sellOutLayout;
      ConstraintLayout sellOutLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sellOutLayout == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      ShapeTextView tvBuy = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      ShapeTextView tvExchange = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      TextView tvPayAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvPayLabel;
      TextView tvPayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayLabel == null) {
        break missingId;
      }

      id = R.id.tvSellOut;
      TextView tvSellOut = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSellOut == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvVipPlanTip;
      TextView tvVipPlanTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipPlanTip == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Many share the type TextView
      // or ShapeTextView, so a swapped pair would compile and bind the wrong widgets.
      return new ActivityPlanInfoBinding((LinearLayout) rootView, actionLayout,
          binding_anchorLayout, gameLayout, planDataView, planIntroView, planRecommendView,
          progressWheel, promptLayout, promptView, refreshLayout, sellOutLayout, statusBar,
          titleBar, tvBuy, tvExchange, tvPayAmount, tvPayLabel, tvSellOut, tvTip, tvVipPlanTip);
    }
    // Reached only via a break; getResourceName converts the id left in id into a readable name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
