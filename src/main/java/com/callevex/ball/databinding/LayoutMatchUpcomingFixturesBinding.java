/*
 * Binds the upcoming fixtures layout. Its home and away team blocks are included layouts, each
 * wrapped in a LayoutMatchUpcomingFixturesCellBinding, beside an expand image, a LineTextView
 * label and a contentLayout container. inflate builds the tree and passes its root to bind. bind
 * finds each child by id and binds each team block with the cell binding before moving on. A
 * missing id ends binding with a NullPointerException naming it, and any exception from a cell
 * binding propagates out unchanged.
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
import com.callevex.ball.widget.LineTextView;

public final class LayoutMatchUpcomingFixturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both team fields share one binding type, each wrapping its own included view found under a
   * different id.
   */
  @NonNull
  public final LayoutMatchUpcomingFixturesCellBinding awayTeamLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LayoutMatchUpcomingFixturesCellBinding homeTeamLayout;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LineTextView tvLabel;

  private LayoutMatchUpcomingFixturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMatchUpcomingFixturesCellBinding awayTeamLayout,
      @NonNull LinearLayout contentLayout,
      @NonNull LayoutMatchUpcomingFixturesCellBinding homeTeamLayout, @NonNull ImageView ivExpand,
      @NonNull LineTextView tvLabel) {
    this.rootView = rootView;
    this.awayTeamLayout = awayTeamLayout;
    this.contentLayout = contentLayout;
    this.homeTeamLayout = homeTeamLayout;
    this.ivExpand = ivExpand;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchUpcomingFixturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchUpcomingFixturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is the addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_match_upcoming_fixtures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchUpcomingFixturesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.awayTeamLayout;
      // Found as a plain View, then passed to the cell binding, which the field holds in place of
      // the view itself.
      View awayTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLayout == null) {
        break missingId;
      }
      // The cell binding runs right after its view is found, so a failure inside it surfaces
      // before contentLayout and the later ids are checked.
      LayoutMatchUpcomingFixturesCellBinding binding_awayTeamLayout = LayoutMatchUpcomingFixturesCellBinding.bind(awayTeamLayout);

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.homeTeamLayout;
      View homeTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLayout == null) {
        break missingId;
      }
      // Same order rule as the away block: home is bound before ivExpand and tvLabel are looked
      // up.
      LayoutMatchUpcomingFixturesCellBinding binding_homeTeamLayout = LayoutMatchUpcomingFixturesCellBinding.bind(homeTeamLayout);

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      LineTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The team fields receive the cell bindings, not the raw views. The root is cast to
      // ConstraintLayout only here, after every lookup succeeded.
      return new LayoutMatchUpcomingFixturesBinding((ConstraintLayout) rootView,
          binding_awayTeamLayout, contentLayout, binding_homeTeamLayout, ivExpand, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
