/*
 * Gives typed access to the eighteen required child views of the layout_expert_header layout plus
 * its root, so callers skip their own view lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind finds each child by id in a fixed order and only then calls the private
 * constructor. If any id is absent, bind stops at the first gap and throws a NullPointerException
 * naming it, so every constructed instance has all fields set. The fields are final and public, so
 * the binding is read-only once created.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertTabBar;
import com.callevex.ball.widget.LineTextView;
import com.callevex.ball.widget.PlanSubTabBar;
import com.callevex.ball.widget.PlanTabBar;
import com.callevex.ball.widget.PromptView;
import com.callevex.ball.widget.RecMatchView;
import com.callevex.ball.widget.RoundTabBar;
import com.stx.xhb.androidx.XBanner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutExpertHeaderBinding implements ViewBinding {
  /**
   * Root of the view tree, handed back by getRoot. bind casts the view it receives to LinearLayout
   * only after every child lookup succeeds, so a root of another type throws ClassCastException at
   * that point.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts each public field straight from its lookup result, so the field's declared type
   * must match the view the layout declares under the same id.
   */
  @NonNull
  public final XBanner banner;

  @NonNull
  public final RoundTabBar betIndicator;

  @NonNull
  public final LinearLayout eventLayout;

  @NonNull
  public final ConstraintLayout expertContainer;

  @NonNull
  public final LinearLayout expertEmptyLayout;

  @NonNull
  public final ExpertTabBar expertIndicator;

  @NonNull
  public final ConstraintLayout indicatorContainer;

  @NonNull
  public final FrameLayout indicatorLayout;

  @NonNull
  public final RecMatchView matchView;

  @NonNull
  public final LinearLayout newsIndicator;

  @NonNull
  public final PlanTabBar planIndicator;

  @NonNull
  public final PlanSubTabBar planSubIndicator;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final RecyclerView rvExpert;

  @NonNull
  public final LinearLayout subIndicator;

  @NonNull
  public final LineTextView tvExpertLabel;

  @NonNull
  public final TextView tvExpertMore;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Private, so bind is the only path to an instance, and bind passes each argument only after its
   * null check.
   */
  private LayoutExpertHeaderBinding(@NonNull LinearLayout rootView, @NonNull XBanner banner,
      @NonNull RoundTabBar betIndicator, @NonNull LinearLayout eventLayout,
      @NonNull ConstraintLayout expertContainer, @NonNull LinearLayout expertEmptyLayout,
      @NonNull ExpertTabBar expertIndicator, @NonNull ConstraintLayout indicatorContainer,
      @NonNull FrameLayout indicatorLayout, @NonNull RecMatchView matchView,
      @NonNull LinearLayout newsIndicator, @NonNull PlanTabBar planIndicator,
      @NonNull PlanSubTabBar planSubIndicator, @NonNull PromptView promptView,
      @NonNull RecyclerView rvExpert, @NonNull LinearLayout subIndicator,
      @NonNull LineTextView tvExpertLabel, @NonNull TextView tvExpertMore,
      @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.banner = banner;
    this.betIndicator = betIndicator;
    this.eventLayout = eventLayout;
    this.expertContainer = expertContainer;
    this.expertEmptyLayout = expertEmptyLayout;
    this.expertIndicator = expertIndicator;
    this.indicatorContainer = indicatorContainer;
    this.indicatorLayout = indicatorLayout;
    this.matchView = matchView;
    this.newsIndicator = newsIndicator;
    this.planIndicator = planIndicator;
    this.planSubIndicator = planSubIndicator;
    this.promptView = promptView;
    this.rvExpert = rvExpert;
    this.subIndicator = subIndicator;
    this.tvExpertLabel = tvExpertLabel;
    this.tvExpertMore = tvExpertMore;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container and is not
   * attached; the caller must place getRoot itself.
   */
  @NonNull
  public static LayoutExpertHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpertHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false. The parent, if given, still shapes the root's layout parameters, but
    // inflating with true would return the parent rather than the layout root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_expert_header, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException; false
    // accepts a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required id is missing, the root has already been
    // added to the parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static LayoutExpertHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a failed lookup, it still holds the id that was
    // not found and the message below can name it.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return at its end and
    // landing on the throw after it.
    missingId: {
      id = R.id.banner;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and yields null when no descendant has the id.
      XBanner banner = (XBanner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Checks stop at the first miss: if both betIndicator and tvPrompt are absent, the error
      // names only betIndicator, the earlier one in this order.
      id = R.id.betIndicator;
      RoundTabBar betIndicator = (RoundTabBar) ViewBindings.findChildViewById(rootView, id);
      if (betIndicator == null) {
        break missingId;
      }

      id = R.id.eventLayout;
      LinearLayout eventLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (eventLayout == null) {
        break missingId;
      }

      id = R.id.expertContainer;
      ConstraintLayout expertContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (expertContainer == null) {
        break missingId;
      }

      id = R.id.expertEmptyLayout;
      LinearLayout expertEmptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (expertEmptyLayout == null) {
        break missingId;
      }

      id = R.id.expertIndicator;
      ExpertTabBar expertIndicator = (ExpertTabBar) ViewBindings.findChildViewById(rootView, id);
      if (expertIndicator == null) {
        break missingId;
      }

      id = R.id.indicatorContainer;
      ConstraintLayout indicatorContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      FrameLayout indicatorLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.matchView;
      RecMatchView matchView = (RecMatchView) ViewBindings.findChildViewById(rootView, id);
      if (matchView == null) {
        break missingId;
      }

      id = R.id.newsIndicator;
      LinearLayout newsIndicator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (newsIndicator == null) {
        break missingId;
      }

      id = R.id.planIndicator;
      PlanTabBar planIndicator = (PlanTabBar) ViewBindings.findChildViewById(rootView, id);
      if (planIndicator == null) {
        break missingId;
      }

      id = R.id.planSubIndicator;
      PlanSubTabBar planSubIndicator = (PlanSubTabBar) ViewBindings.findChildViewById(rootView, id);
      if (planSubIndicator == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = (PromptView) ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.rvExpert;
      RecyclerView rvExpert = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvExpert == null) {
        break missingId;
      }

      id = R.id.subIndicator;
      LinearLayout subIndicator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subIndicator == null) {
        break missingId;
      }

      id = R.id.tvExpertLabel;
      LineTextView tvExpertLabel = (LineTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpertLabel == null) {
        break missingId;
      }

      id = R.id.tvExpertMore;
      TextView tvExpertMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpertMore == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new LayoutExpertHeaderBinding((LinearLayout) rootView, banner, betIndicator,
          eventLayout, expertContainer, expertEmptyLayout, expertIndicator, indicatorContainer,
          indicatorLayout, matchView, newsIndicator, planIndicator, planSubIndicator, promptView,
          rvExpert, subIndicator, tvExpertLabel, tvExpertMore, tvPrompt);
    }
    // getResourceName gives the full name in the form package:id/entry, so a missing tvPrompt
    // produces a message ending in id/tvPrompt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever holds a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
