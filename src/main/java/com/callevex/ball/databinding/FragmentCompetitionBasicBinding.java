/*
 * Holds typed references to the views of the fragment_competition_basic layout, so callers can
 * reach them without doing their own id lookups. Callers get an instance from inflate, which
 * inflates the layout and hands the new root to bind, or they call bind directly on an existing
 * view tree. bind looks up twenty-one child views in a fixed order and builds the instance only
 * when every one of them is present. The first absent id stops the lookup and becomes a
 * NullPointerException that names it. Once built, the instance's fields never change.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so that generic code can reach the inflated tree through getRoot without
 * knowing this class's fields.
 */
public final class FragmentCompetitionBasicBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind casts
   * the root view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout higherDivisionsContainer;

  @NonNull
  public final LinearLayout higherDivisionsLayout;

  @NonNull
  public final LinearLayout introLayout;

  /**
   * levelBar, marketValueBar, playerCountBar, roundBar and teamCountBar are the five SettingBar
   * views of this layout, each found by its own id in bind.
   */
  @NonNull
  public final SettingBar levelBar;

  @NonNull
  public final LinearLayout lowerDivisionsContainer;

  @NonNull
  public final LinearLayout lowerDivisionsLayout;

  @NonNull
  public final SettingBar marketValueBar;

  @NonNull
  public final LinearLayout playerContainer;

  @NonNull
  public final SettingBar playerCountBar;

  @NonNull
  public final LinearLayout playerLayout;

  @NonNull
  public final LinearLayout promotedContainer;

  @NonNull
  public final LinearLayout promotedLayout;

  @NonNull
  public final PromptView promptView;

  /**
   * Unlike the important-list binding, whose root doubles as its refresh layout, this
   * SmartRefreshLayout is a child that bind finds by id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout relegatedContainer;

  @NonNull
  public final LinearLayout relegatedLayout;

  @NonNull
  public final SettingBar roundBar;

  @NonNull
  public final SettingBar teamCountBar;

  @NonNull
  public final LinearLayout teamLayout;

  @NonNull
  public final TextView tvPlayerMore;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * before it calls this.
   */
  private FragmentCompetitionBasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout higherDivisionsContainer,
      @NonNull LinearLayout higherDivisionsLayout, @NonNull LinearLayout introLayout,
      @NonNull SettingBar levelBar, @NonNull LinearLayout lowerDivisionsContainer,
      @NonNull LinearLayout lowerDivisionsLayout, @NonNull SettingBar marketValueBar,
      @NonNull LinearLayout playerContainer, @NonNull SettingBar playerCountBar,
      @NonNull LinearLayout playerLayout, @NonNull LinearLayout promotedContainer,
      @NonNull LinearLayout promotedLayout, @NonNull PromptView promptView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout relegatedContainer,
      @NonNull LinearLayout relegatedLayout, @NonNull SettingBar roundBar,
      @NonNull SettingBar teamCountBar, @NonNull LinearLayout teamLayout,
      @NonNull TextView tvPlayerMore) {
    // Each field is final and assigned once here, so the binding never reads the view tree again;
    // a view swapped into the layout after bind is not reflected.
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

  /**
   * Returns the same view object that bind received, not a copy and not a newly inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach, so the returned root is
   * unattached and its XML layout attributes had no parent to build LayoutParams from.
   */
  @NonNull
  public static FragmentCompetitionBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the parent only supplies layout parameters;
    // attaching happens separately below, so bind receives the layout's own root rather than the
    // parent, which inflate returns when asked to attach.
    View root = inflater.inflate(R.layout.fragment_competition_basic, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since parent is used here
      // without a check.
      parent.addView(root);
    }
    // When attaching was requested, the root is already in parent at this point, so a failed
    // lookup in bind throws after the view has been added.
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionBasicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path below while id
    // still holds the id that failed; the return inside the block is the only way out on success.
    missingId: {
      id = R.id.contentLayout;
      // If a view with this id exists but is not a LinearLayout, the cast throws
      // ClassCastException instead of the NullPointerException below.
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.higherDivisionsContainer;
      LinearLayout higherDivisionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (higherDivisionsContainer == null) {
        break missingId;
      }

      id = R.id.higherDivisionsLayout;
      LinearLayout higherDivisionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (higherDivisionsLayout == null) {
        break missingId;
      }

      id = R.id.introLayout;
      LinearLayout introLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.levelBar;
      SettingBar levelBar = (SettingBar) ViewBindings.findChildViewById(rootView, id);
      if (levelBar == null) {
        break missingId;
      }

      id = R.id.lowerDivisionsContainer;
      LinearLayout lowerDivisionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lowerDivisionsContainer == null) {
        break missingId;
      }

      id = R.id.lowerDivisionsLayout;
      LinearLayout lowerDivisionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lowerDivisionsLayout == null) {
        break missingId;
      }

      id = R.id.marketValueBar;
      SettingBar marketValueBar = (SettingBar) ViewBindings.findChildViewById(rootView, id);
      if (marketValueBar == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      LinearLayout playerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.playerCountBar;
      SettingBar playerCountBar = (SettingBar) ViewBindings.findChildViewById(rootView, id);
      if (playerCountBar == null) {
        break missingId;
      }

      id = R.id.playerLayout;
      LinearLayout playerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.promotedContainer;
      LinearLayout promotedContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (promotedContainer == null) {
        break missingId;
      }

      id = R.id.promotedLayout;
      LinearLayout promotedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (promotedLayout == null) {
        break missingId;
      }

      // Views are checked in the same order as the constructor arguments, so when several views
      // are absent only the earliest in this sequence is reported.
      id = R.id.promptView;
      PromptView promptView = (PromptView) ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relegatedContainer;
      LinearLayout relegatedContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (relegatedContainer == null) {
        break missingId;
      }

      id = R.id.relegatedLayout;
      LinearLayout relegatedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (relegatedLayout == null) {
        break missingId;
      }

      id = R.id.roundBar;
      SettingBar roundBar = (SettingBar) ViewBindings.findChildViewById(rootView, id);
      if (roundBar == null) {
        break missingId;
      }

      id = R.id.teamCountBar;
      SettingBar teamCountBar = (SettingBar) ViewBindings.findChildViewById(rootView, id);
      if (teamCountBar == null) {
        break missingId;
      }

      id = R.id.teamLayout;
      LinearLayout teamLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (teamLayout == null) {
        break missingId;
      }

      // tvPlayerMore is the last lookup, so when it alone is missing, every other view has already
      // been found and cast.
      id = R.id.tvPlayerMore;
      TextView tvPlayerMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerMore == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // fails with ClassCastException, and only after all child lookups have passed.
      return new FragmentCompetitionBasicBinding((ConstraintLayout) rootView, contentLayout,
          higherDivisionsContainer, higherDivisionsLayout, introLayout, levelBar,
          lowerDivisionsContainer, lowerDivisionsLayout, marketValueBar, playerContainer,
          playerCountBar, playerLayout, promotedContainer, promotedLayout, promptView, refreshLayout,
          relegatedContainer, relegatedLayout, roundBar, teamCountBar, teamLayout, tvPlayerMore);
    }
    // getResourceName gives the qualified form, for example "com.callevex.ball:id/levelBar" when
    // levelBar is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's non-null result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
