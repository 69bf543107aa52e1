/*
 * Wraps the upcoming-fixture row layout as a LinearLayout root plus typed references to seven
 * views, so callers read fields instead of searching the hierarchy. Both inflate overloads lead to
 * bind, which looks up each required child id in turn. It then either builds the binding or
 * throws, naming the first id it could not find. The binding only holds references; the views
 * belong to the inflated hierarchy.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMatchUpcomingFixturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up: bind sets this to the root view itself, so it and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout fixedLayout;

  @NonNull
  public final ImageView ivCollected;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMatchInterval;

  @NonNull
  public final TextView tvMatchIntro;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final View vBlank;

  private ItemMatchUpcomingFixturesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fixedLayout, @NonNull ImageView ivCollected, @NonNull TextView tvAway,
      @NonNull TextView tvHome, @NonNull TextView tvMatchInterval, @NonNull TextView tvMatchIntro,
      @NonNull TextView tvScore, @NonNull View vBlank) {
    this.rootView = rootView;
    this.fixedLayout = fixedLayout;
    this.ivCollected = ivCollected;
    this.tvAway = tvAway;
    this.tvHome = tvHome;
    this.tvMatchInterval = tvMatchInterval;
    this.tvMatchIntro = tvMatchIntro;
    this.tvScore = tvScore;
    this.vBlank = vBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchUpcomingFixturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * view by hand when asked. Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ItemMatchUpcomingFixturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_match_upcoming_fixtures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchUpcomingFixturesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so any break out of this labeled block
    // leaves id naming the absent view. Checks run in field order, so when several views are
    // missing only the first is reported.
    missingId: {
      // Casting here means a root that is not a LinearLayout fails with ClassCastException before
      // any child lookup runs.
      LinearLayout fixedLayout = (LinearLayout) rootView;

      id = R.id.ivCollected;
      ImageView ivCollected = ViewBindings.findChildViewById(rootView, id);
      if (ivCollected == null) {
        break missingId;
      }

      id = R.id.tvAway;
      TextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMatchInterval;
      TextView tvMatchInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchInterval == null) {
        break missingId;
      }

      id = R.id.tvMatchIntro;
      TextView tvMatchIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchIntro == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.vBlank;
      View vBlank = ViewBindings.findChildViewById(rootView, id);
      if (vBlank == null) {
        break missingId;
      }

      return new ItemMatchUpcomingFixturesBinding((LinearLayout) rootView, fixedLayout, ivCollected,
          tvAway, tvHome, tvMatchInterval, tvMatchIntro, tvScore, vBlank);
    }
    // Turns the numeric id into its resource name so the exception message identifies which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
