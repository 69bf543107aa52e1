/*
 * Binds the item_live_competition layout to typed references for its background, team icons and
 * names, live animation container and view, and its class, margin, state, time, title and VS text
 * views. Both inflate overloads build the tree and hand it to bind, which resolves thirteen
 * children by ID in a fixed order and stops at the first absent one. competitionBase is not looked
 * up: it is the root view itself, so it and getRoot refer to the same ConstraintLayout.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLiveCompetitionBinding implements ViewBinding {
  /**
   * Holds the same object as competitionBase; both are set from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  /**
   * Never null-checked in bind, because it is the root cast to ConstraintLayout rather than a
   * child found by ID.
   */
  @NonNull
  public final ConstraintLayout competitionBase;

  @NonNull
  public final ImageView iconTeamLeft;

  @NonNull
  public final ImageView iconTeamRight;

  @NonNull
  public final LinearLayout liveAnim;

  @NonNull
  public final MatchLiveAnimView liveAnimView;

  @NonNull
  public final TextView textClass;

  @NonNull
  public final TextView textMargin;

  @NonNull
  public final TextView textState;

  @NonNull
  public final TextView textTeamLeft;

  @NonNull
  public final TextView textTeamRight;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textVS;

  private ItemLiveCompetitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImage, @NonNull ConstraintLayout competitionBase,
      @NonNull ImageView iconTeamLeft, @NonNull ImageView iconTeamRight,
      @NonNull LinearLayout liveAnim, @NonNull MatchLiveAnimView liveAnimView,
      @NonNull TextView textClass, @NonNull TextView textMargin, @NonNull TextView textState,
      @NonNull TextView textTeamLeft, @NonNull TextView textTeamRight, @NonNull TextView textTime,
      @NonNull TextView textTitle, @NonNull TextView textVS) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are ignored; the three-argument overload lets a
    // parent provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned View is the item root; inflating with attach set to true
    // would return the parent instead, which bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.item_live_competition, parent, false);
    // A true flag with a null parent fails at addView, so callers passing true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCompetitionBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.bgImage;
      ImageView bgImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by ID lookup, so it needs no missing check; a root
      // of another type throws ClassCastException here, before iconTeamLeft is looked up.
      ConstraintLayout competitionBase = (ConstraintLayout) rootView;

      id = R.id.iconTeamLeft;
      ImageView iconTeamLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTeamLeft == null) {
        break missingId;
      }

      id = R.id.iconTeamRight;
      ImageView iconTeamRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTeamRight == null) {
        break missingId;
      }

      id = R.id.liveAnim;
      LinearLayout liveAnim = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (liveAnim == null) {
        break missingId;
      }

      id = R.id.liveAnimView;
      // A view with this ID that is not a MatchLiveAnimView throws ClassCastException here instead
      // of being reported as missing.
      MatchLiveAnimView liveAnimView = (MatchLiveAnimView) ViewBindings.findChildViewById(rootView, id);
      if (liveAnimView == null) {
        break missingId;
      }

      id = R.id.textClass;
      TextView textClass = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textClass == null) {
        break missingId;
      }

      id = R.id.textMargin;
      TextView textMargin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMargin == null) {
        break missingId;
      }

      id = R.id.textState;
      TextView textState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      id = R.id.textTeamLeft;
      TextView textTeamLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTeamLeft == null) {
        break missingId;
      }

      id = R.id.textTeamRight;
      TextView textTeamRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTeamRight == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textVS;
      TextView textVS = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textVS == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; rootView and competitionBase are passed as the same
      // object.
      return new ItemLiveCompetitionBinding((ConstraintLayout) rootView, bgImage, competitionBase,
          iconTeamLeft, iconTeamRight, liveAnim, liveAnimView, textClass, textMargin, textState,
          textTeamLeft, textTeamRight, textTime, textTitle, textVS);
    }
    // The value left in id names the first absent view; for example, with bgImage present and
    // iconTeamLeft missing, the message carries iconTeamLeft's full resource name and no later
    // view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
