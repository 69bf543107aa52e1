package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.match.MatchLiveAnimView;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for item_live_competition with fourteen child-view fields. All of them except
 * competitionBase are looked up and required.
 */
public final class ItemLiveCompetitionBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final ImageView bgImage;

  /**
   * This is the same object as rootView, so competitionBase and getRoot() refer to one view.
   */
  @p0_2
  public final ConstraintLayout competitionBase;

  @p0_2
  public final ImageView iconTeamLeft;

  @p0_2
  public final ImageView iconTeamRight;

  @p0_2
  public final LinearLayout liveAnim;

  @p0_2
  public final MatchLiveAnimView liveAnimView;

  @p0_2
  public final TextView textClass;

  @p0_2
  public final TextView textMargin;

  @p0_2
  public final TextView textState;

  @p0_2
  public final TextView textTeamLeft;

  @p0_2
  public final TextView textTeamRight;

  @p0_2
  public final TextView textTime;

  @p0_2
  public final TextView textTitle;

  @p0_2
  public final TextView textVS;

  private ItemLiveCompetitionBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ImageView bgImage, @p0_2 ConstraintLayout competitionBase,
      @p0_2 ImageView iconTeamLeft, @p0_2 ImageView iconTeamRight,
      @p0_2 LinearLayout liveAnim, @p0_2 MatchLiveAnimView liveAnimView,
      @p0_2 TextView textClass, @p0_2 TextView textMargin, @p0_2 TextView textState,
      @p0_2 TextView textTeamLeft, @p0_2 TextView textTeamRight, @p0_2 TextView textTime,
      @p0_2 TextView textTitle, @p0_2 TextView textVS) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.competitionBase = competitionBase;
    this.iconTeamLeft = iconTeamLeft;
    this.iconTeamRight = iconTeamRight;
    this.liveAnim = liveAnim;
    this.liveAnimView = liveAnimView;
    this.textClass = textClass;
    this.textMargin = textMargin;
    this.textState = textState;
    this.textTeamLeft = textTeamLeft;
    this.textTeamRight = textTeamRight;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textVS = textVS;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ItemLiveCompetitionBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ItemLiveCompetitionBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the item root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ItemLiveCompetitionBinding bind(@p0_2 View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // id is reassigned before every lookup so that a break reports the view that was actually
      // missing.
      id = R.ViewIds.bgImage;
      ImageView bgImage = (ImageView) c_2.a(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      // competitionBase is the root itself, not a child lookup, so it has no null check and id is
      // not updated for it. A root that is not a ConstraintLayout throws ClassCastException here,
      // before the remaining lookups run.
      ConstraintLayout competitionBase = (ConstraintLayout) rootView;

      id = R.ViewIds.iconTeamLeft;
      ImageView iconTeamLeft = (ImageView) c_2.a(rootView, id);
      if (iconTeamLeft == null) {
        break missingId;
      }

      id = R.ViewIds.iconTeamRight;
      ImageView iconTeamRight = (ImageView) c_2.a(rootView, id);
      if (iconTeamRight == null) {
        break missingId;
      }

      id = R.ViewIds.liveAnim;
      LinearLayout liveAnim = (LinearLayout) c_2.a(rootView, id);
      if (liveAnim == null) {
        break missingId;
      }

      id = R.ViewIds.liveAnimView;
      MatchLiveAnimView liveAnimView = (MatchLiveAnimView) c_2.a(rootView, id);
      if (liveAnimView == null) {
        break missingId;
      }

      id = R.ViewIds.textClass;
      TextView textClass = (TextView) c_2.a(rootView, id);
      if (textClass == null) {
        break missingId;
      }

      id = R.ViewIds.textMargin;
      TextView textMargin = (TextView) c_2.a(rootView, id);
      if (textMargin == null) {
        break missingId;
      }

      id = R.ViewIds.textState;
      TextView textState = (TextView) c_2.a(rootView, id);
      if (textState == null) {
        break missingId;
      }

      id = R.ViewIds.textTeamLeft;
      TextView textTeamLeft = (TextView) c_2.a(rootView, id);
      if (textTeamLeft == null) {
        break missingId;
      }

      id = R.ViewIds.textTeamRight;
      TextView textTeamRight = (TextView) c_2.a(rootView, id);
      if (textTeamRight == null) {
        break missingId;
      }

      id = R.ViewIds.textTime;
      TextView textTime = (TextView) c_2.a(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.ViewIds.textTitle;
      TextView textTitle = (TextView) c_2.a(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.ViewIds.textVS;
      TextView textVS = (TextView) c_2.a(rootView, id);
      if (textVS == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as competitionBase.
      return new ItemLiveCompetitionBinding((ConstraintLayout) rootView, bgImage, competitionBase,
          iconTeamLeft, iconTeamRight, liveAnim, liveAnimView, textClass, textMargin, textState,
          textTeamLeft, textTeamRight, textTime, textTitle, textVS);
    }
    // Reached only through a break, so id always holds the ID of a looked-up child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
