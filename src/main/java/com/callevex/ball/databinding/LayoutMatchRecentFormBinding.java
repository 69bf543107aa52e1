/*
 * Binds the tree built from R.layout.layout_match_recent_form to six typed descendants of its
 * ConstraintLayout root. Two of these, homeTeamView and awayTeamView, share the custom type
 * MatchRecentFormTeamView. inflate creates the tree and always hands it to bind. bind resolves
 * each child by ID in a fixed order and builds the binding only when all six exist. Otherwise it
 * throws a NullPointerException carrying the first missing resource name. The binding keeps
 * nothing but these final references.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.callevex.ball.widget.FilterTabView;
import com.callevex.ball.widget.LineTextView;
import com.callevex.ball.widget.MatchRecentFormTeamView;

public final class LayoutMatchRecentFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its type with homeTeamView. The two are told apart only by their distinct IDs in bind,
   * so swapping those IDs would silently swap the fields.
   */
  @NonNull
  public final MatchRecentFormTeamView awayTeamView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MatchRecentFormTeamView homeTeamView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final FilterTabView stageTab;

  @NonNull
  public final LineTextView tvLabel;

  /**
   * Argument order must match the call in bind. awayTeamView and homeTeamView have the same type,
   * so a reordering there would not be caught at compile time.
   */
  private LayoutMatchRecentFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull MatchRecentFormTeamView awayTeamView, @NonNull LinearLayout contentLayout,
      @NonNull MatchRecentFormTeamView homeTeamView, @NonNull ImageView ivExpand,
      @NonNull FilterTabView stageTab, @NonNull LineTextView tvLabel) {
    this.rootView = rootView;
    this.awayTeamView = awayTeamView;
    this.contentLayout = contentLayout;
    this.homeTeamView = homeTeamView;
    this.ivExpand = ivExpand;
    this.stageTab = stageTab;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the caller gets a detached root.
   */
  @NonNull
  public static LayoutMatchRecentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the layout root reaches bind. The parent is used only for
   * layout parameters, and addView then attaches the root when requested, which requires a
   * non-null parent.
   */
  @NonNull
  public static LayoutMatchRecentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_match_recent_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchRecentFormBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The order runs from awayTeamView to tvLabel. If stageTab is missing, id is left as
    // R.id.stageTab and tvLabel is never searched.
    missingId: {
      id = R.id.awayTeamView;
      MatchRecentFormTeamView awayTeamView = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.homeTeamView;
      MatchRecentFormTeamView homeTeamView = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamView == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.stageTab;
      FilterTabView stageTab = ViewBindings.findChildViewById(rootView, id);
      if (stageTab == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      LineTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new LayoutMatchRecentFormBinding((ConstraintLayout) rootView, awayTeamView,
          contentLayout, homeTeamView, ivExpand, stageTab, tvLabel);
    }
    // The message uses the resource name of the failing ID in package:id/entry form, for example
    // one ending in id/homeTeamView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
