package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.callevex.ball.widget.SettingBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the views of the fragment_competition_basic layout. Every field is set once in the private
 * constructor and never reassigned, so instances come only from inflate or bind.
 */
public final class FragmentCompetitionBasicBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final LinearLayout contentLayout;

  @p0_2
  public final LinearLayout higherDivisionsContainer;

  @p0_2
  public final LinearLayout higherDivisionsLayout;

  @p0_2
  public final LinearLayout introLayout;

  @p0_2
  public final SettingBar levelBar;

  @p0_2
  public final LinearLayout lowerDivisionsContainer;

  @p0_2
  public final LinearLayout lowerDivisionsLayout;

  @p0_2
  public final SettingBar marketValueBar;

  @p0_2
  public final LinearLayout playerContainer;

  @p0_2
  public final SettingBar playerCountBar;

  @p0_2
  public final LinearLayout playerLayout;

  @p0_2
  public final LinearLayout promotedContainer;

  @p0_2
  public final LinearLayout promotedLayout;

  @p0_2
  public final PromptView promptView;

  @p0_2
  public final SmartRefreshLayout refreshLayout;

  @p0_2
  public final LinearLayout relegatedContainer;

  @p0_2
  public final LinearLayout relegatedLayout;

  @p0_2
  public final SettingBar roundBar;

  @p0_2
  public final SettingBar teamCountBar;

  @p0_2
  public final LinearLayout teamLayout;

  @p0_2
  public final TextView tvPlayerMore;

  private FragmentCompetitionBasicBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 LinearLayout contentLayout, @p0_2 LinearLayout higherDivisionsContainer,
      @p0_2 LinearLayout higherDivisionsLayout, @p0_2 LinearLayout introLayout,
      @p0_2 SettingBar levelBar, @p0_2 LinearLayout lowerDivisionsContainer,
      @p0_2 LinearLayout lowerDivisionsLayout, @p0_2 SettingBar marketValueBar,
      @p0_2 LinearLayout playerContainer, @p0_2 SettingBar playerCountBar,
      @p0_2 LinearLayout playerLayout, @p0_2 LinearLayout promotedContainer,
      @p0_2 LinearLayout promotedLayout, @p0_2 PromptView promptView,
      @p0_2 SmartRefreshLayout refreshLayout, @p0_2 LinearLayout relegatedContainer,
      @p0_2 LinearLayout relegatedLayout, @p0_2 SettingBar roundBar,
      @p0_2 SettingBar teamCountBar, @p0_2 LinearLayout teamLayout,
      @p0_2 TextView tvPlayerMore) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.higherDivisionsContainer = higherDivisionsContainer;
    this.higherDivisionsLayout = higherDivisionsLayout;
    this.introLayout = introLayout;
    this.levelBar = levelBar;
    this.lowerDivisionsContainer = lowerDivisionsContainer;
    this.lowerDivisionsLayout = lowerDivisionsLayout;
    this.marketValueBar = marketValueBar;
    this.playerContainer = playerContainer;
    this.playerCountBar = playerCountBar;
    this.playerLayout = playerLayout;
    this.promotedContainer = promotedContainer;
    this.promotedLayout = promotedLayout;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.relegatedContainer = relegatedContainer;
    this.relegatedLayout = relegatedLayout;
    this.roundBar = roundBar;
    this.teamCountBar = teamCountBar;
    this.teamLayout = teamLayout;
    this.tvPlayerMore = tvPlayerMore;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static FragmentCompetitionBasicBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static FragmentCompetitionBasicBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params here. Attaching is done separately because
    // LayoutInflater returns the parent, not the new root, when asked to attach, and bind needs
    // the root.
    View root = inflater.inflate(R.layout.fragment_competition_basic, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required ids in a fixed order and stops at the first lookup that returns null, so
   * only that id is reported even if several are absent. rootView must be a ConstraintLayout, or
   * the cast at the end throws ClassCastException after every lookup has passed.
   */
  @p0_2
  public static FragmentCompetitionBasicBinding bind(@p0_2 View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block skips the constructor and falls through to the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) c_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.higherDivisionsContainer;
      LinearLayout higherDivisionsContainer = (LinearLayout) c_2.a(rootView, id);
      if (higherDivisionsContainer == null) {
        break missingId;
      }

      id = R.id.higherDivisionsLayout;
      LinearLayout higherDivisionsLayout = (LinearLayout) c_2.a(rootView, id);
      if (higherDivisionsLayout == null) {
        break missingId;
      }

      id = R.id.introLayout;
      LinearLayout introLayout = (LinearLayout) c_2.a(rootView, id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.levelBar;
      SettingBar levelBar = (SettingBar) c_2.a(rootView, id);
      if (levelBar == null) {
        break missingId;
      }

      id = R.id.lowerDivisionsContainer;
      LinearLayout lowerDivisionsContainer = (LinearLayout) c_2.a(rootView, id);
      if (lowerDivisionsContainer == null) {
        break missingId;
      }

      id = R.id.lowerDivisionsLayout;
      LinearLayout lowerDivisionsLayout = (LinearLayout) c_2.a(rootView, id);
      if (lowerDivisionsLayout == null) {
        break missingId;
      }

      id = R.id.marketValueBar;
      SettingBar marketValueBar = (SettingBar) c_2.a(rootView, id);
      if (marketValueBar == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      LinearLayout playerContainer = (LinearLayout) c_2.a(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.playerCountBar;
      SettingBar playerCountBar = (SettingBar) c_2.a(rootView, id);
      if (playerCountBar == null) {
        break missingId;
      }

      id = R.id.playerLayout;
      LinearLayout playerLayout = (LinearLayout) c_2.a(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.promotedContainer;
      LinearLayout promotedContainer = (LinearLayout) c_2.a(rootView, id);
      if (promotedContainer == null) {
        break missingId;
      }

      id = R.id.promotedLayout;
      LinearLayout promotedLayout = (LinearLayout) c_2.a(rootView, id);
      if (promotedLayout == null) {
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

      id = R.id.relegatedContainer;
      LinearLayout relegatedContainer = (LinearLayout) c_2.a(rootView, id);
      if (relegatedContainer == null) {
        break missingId;
      }

      id = R.id.relegatedLayout;
      LinearLayout relegatedLayout = (LinearLayout) c_2.a(rootView, id);
      if (relegatedLayout == null) {
        break missingId;
      }

      id = R.id.roundBar;
      SettingBar roundBar = (SettingBar) c_2.a(rootView, id);
      if (roundBar == null) {
        break missingId;
      }

      id = R.id.teamCountBar;
      SettingBar teamCountBar = (SettingBar) c_2.a(rootView, id);
      if (teamCountBar == null) {
        break missingId;
      }

      id = R.id.teamLayout;
      LinearLayout teamLayout = (LinearLayout) c_2.a(rootView, id);
      if (teamLayout == null) {
        break missingId;
      }

      id = R.id.tvPlayerMore;
      TextView tvPlayerMore = (TextView) c_2.a(rootView, id);
      if (tvPlayerMore == null) {
        break missingId;
      }

      // All 21 child lookups returned non-null here. The root itself is never looked up and is
      // only cast.
      return new FragmentCompetitionBasicBinding((ConstraintLayout) rootView, contentLayout,
          higherDivisionsContainer, higherDivisionsLayout, introLayout, levelBar,
          lowerDivisionsContainer, lowerDivisionsLayout, marketValueBar, playerContainer,
          playerCountBar, playerLayout, promotedContainer, promotedLayout, promptView, refreshLayout,
          relegatedContainer, relegatedLayout, roundBar, teamCountBar, teamLayout, tvPlayerMore);
    }
    // getResourceName gives the qualified form, for example "com.callevex.ball:id/levelBar" when
    // levelBar is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
