/*
 * Gives typed access to the root LinearLayout and seven child views of the
 * layout_match_upcoming_fixtures_cell layout. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, and then hand the root to bind. bind looks up
 * each child by ID and throws if any is absent. The fields are final and set only in the private
 * constructor, so an instance exists only once every lookup has succeeded.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;

public final class LayoutMatchUpcomingFixturesCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ShapeLinearLayout fixedLayout;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final RecyclerView rvMatch;

  @NonNull
  public final LinearLayout teamLayout;

  @NonNull
  public final ShapeTextView tvCompetition;

  @NonNull
  public final TextView tvTeamName;

  private LayoutMatchUpcomingFixturesCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull ShapeLinearLayout fixedLayout,
      @NonNull ImageView ivTeamLogo, @NonNull RecyclerView rvMatch,
      @NonNull LinearLayout teamLayout, @NonNull ShapeTextView tvCompetition,
      @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.fixedLayout = fixedLayout;
    this.ivTeamLogo = ivTeamLogo;
    this.rvMatch = rvMatch;
    this.teamLayout = teamLayout;
    this.tvCompetition = tvCompetition;
    this.tvTeamName = tvTeamName;
  }

  /**
   * Returns the view that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchUpcomingFixturesCellBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchUpcomingFixturesCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; attaching is done by hand below so bind still receives that root.
    View root = inflater.inflate(R.layout.layout_match_upcoming_fixtures_cell, parent, false);
    // Passing true with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchUpcomingFixturesCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.fixedLayout;
      ShapeLinearLayout fixedLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedLayout == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.rvMatch;
      // If rvMatch is absent, the lookups for teamLayout, tvCompetition and tvTeamName are skipped
      // and the message names rvMatch.
      RecyclerView rvMatch = ViewBindings.findChildViewById(rootView, id);
      if (rvMatch == null) {
        break missingId;
      }

      id = R.id.teamLayout;
      LinearLayout teamLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout == null) {
        break missingId;
      }

      id = R.id.tvCompetition;
      ShapeTextView tvCompetition = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetition == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a LinearLayout fails with ClassCastException
      // only after every child is found.
      return new LayoutMatchUpcomingFixturesCellBinding((LinearLayout) rootView, emptyLayout,
          fixedLayout, ivTeamLogo, rvMatch, teamLayout, tvCompetition, tvTeamName);
    }
    // getResourceName turns the int ID into its full resource name so the exception message shows
    // a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
