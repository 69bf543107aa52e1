/*
 * Holds typed references to the views of the layout_plan_game layout: two RoundedImageViews, three
 * LinearLayouts, seven TextViews and one LineTextView. Both inflate overloads build the tree and
 * hand its root to bind. bind looks up all thirteen views by id in a fixed order. It either
 * returns a binding that holds every reference or throws a NullPointerException naming the first
 * missing id. The root must be a ConstraintLayout, since bind casts it.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.LineTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPlanGameBinding implements ViewBinding {
  /**
   * Root passed to bind. It is kept private and reached through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivTeam1Logo;

  @NonNull
  public final RoundedImageView ivTeam2Logo;

  @NonNull
  public final LinearLayout team1Layout;

  @NonNull
  public final LinearLayout team2Layout;

  @NonNull
  public final LinearLayout teamLayout;

  @NonNull
  public final TextView tvFollowGame;

  @NonNull
  public final TextView tvGameDate;

  @NonNull
  public final TextView tvGameInfo;

  @NonNull
  public final LineTextView tvGameLabel;

  @NonNull
  public final TextView tvGameScore;

  @NonNull
  public final TextView tvGameState;

  @NonNull
  public final TextView tvTeam1Name;

  @NonNull
  public final TextView tvTeam2Name;

  private LayoutPlanGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivTeam1Logo, @NonNull RoundedImageView ivTeam2Logo,
      @NonNull LinearLayout team1Layout, @NonNull LinearLayout team2Layout,
      @NonNull LinearLayout teamLayout, @NonNull TextView tvFollowGame,
      @NonNull TextView tvGameDate, @NonNull TextView tvGameInfo,
      @NonNull LineTextView tvGameLabel, @NonNull TextView tvGameScore,
      @NonNull TextView tvGameState, @NonNull TextView tvTeam1Name,
      @NonNull TextView tvTeam2Name) {
    this.rootView = rootView;
    this.ivTeam1Logo = ivTeam1Logo;
    this.ivTeam2Logo = ivTeam2Logo;
    this.team1Layout = team1Layout;
    this.team2Layout = team2Layout;
    this.teamLayout = teamLayout;
    this.tvFollowGame = tvFollowGame;
    this.tvGameDate = tvGameDate;
    this.tvGameInfo = tvGameInfo;
    this.tvGameLabel = tvGameLabel;
    this.tvGameScore = tvGameScore;
    this.tvGameState = tvGameState;
    this.tvTeam1Name = tvTeam1Name;
    this.tvTeam2Name = tvTeam2Name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without layout params from any
   * container.
   */
  @NonNull
  public static LayoutPlanGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With a parent it still builds matching layout
    // params, and inflate returns the inflated root rather than parent, which is the view bind
    // must search.
    View root = inflater.inflate(R.layout.layout_plan_game, parent, false);
    // The root is attached here instead, so parent cannot be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanGameBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below, with id left
    // on the view that failed.
    missingId: {
      // The order of the lookups decides the report. If teamLayout and tvGameScore are both
      // absent, id stops at teamLayout, the fifth lookup, and tvGameScore is never searched.
      id = R.id.ivTeam1Logo;
      RoundedImageView ivTeam1Logo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam1Logo == null) {
        break missingId;
      }

      id = R.id.ivTeam2Logo;
      RoundedImageView ivTeam2Logo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam2Logo == null) {
        break missingId;
      }

      id = R.id.team1Layout;
      LinearLayout team1Layout = ViewBindings.findChildViewById(rootView, id);
      if (team1Layout == null) {
        break missingId;
      }

      id = R.id.team2Layout;
      LinearLayout team2Layout = ViewBindings.findChildViewById(rootView, id);
      if (team2Layout == null) {
        break missingId;
      }

      id = R.id.teamLayout;
      LinearLayout teamLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout == null) {
        break missingId;
      }

      id = R.id.tvFollowGame;
      TextView tvFollowGame = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowGame == null) {
        break missingId;
      }

      id = R.id.tvGameDate;
      TextView tvGameDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDate == null) {
        break missingId;
      }

      id = R.id.tvGameInfo;
      TextView tvGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGameInfo == null) {
        break missingId;
      }

      id = R.id.tvGameLabel;
      LineTextView tvGameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLabel == null) {
        break missingId;
      }

      id = R.id.tvGameScore;
      TextView tvGameScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGameScore == null) {
        break missingId;
      }

      id = R.id.tvGameState;
      TextView tvGameState = ViewBindings.findChildViewById(rootView, id);
      if (tvGameState == null) {
        break missingId;
      }

      id = R.id.tvTeam1Name;
      TextView tvTeam1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1Name == null) {
        break missingId;
      }

      id = R.id.tvTeam2Name;
      TextView tvTeam2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2Name == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new LayoutPlanGameBinding((ConstraintLayout) rootView, ivTeam1Logo, ivTeam2Logo,
          team1Layout, team2Layout, teamLayout, tvFollowGame, tvGameDate, tvGameInfo, tvGameLabel,
          tvGameScore, tvGameState, tvTeam1Name, tvTeam2Name);
    }
    // getResourceName converts the stored numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
