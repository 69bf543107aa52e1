/*
 * Binds the item_comp_match layout, a ShapeConstraintLayout root with eighteen required children:
 * home and away team blocks with logos, names and scores, a nested ShapeConstraintLayout, a
 * Barrier, a CompetitionMatchTimer, a ShapeTextView date and text views for competition, count,
 * label, match day, season round and state. Each child is held in a final, non-null field. inflate
 * builds the tree and hands the root to bind, which checks the eighteen IDs one at a time and only
 * then calls the private constructor; if any is missing it throws naming the first such ID, so no
 * instance is ever partly bound.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.match.CompetitionMatchTimer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCompMatchBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final LinearLayout awayTeamLayout;

  /**
   * A Barrier is a ConstraintLayout helper that positions against other views; it is still a View,
   * so it is found and required by ID like the rest.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout homeTeamLayout;

  /**
   * Same class as the root but a separate child view found under it, not the root itself.
   */
  @NonNull
  public final ShapeConstraintLayout infoLayout;

  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  /**
   * The timer's type must match the class declared in the layout for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final CompetitionMatchTimer timer;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvCompetition;

  @NonNull
  public final TextView tvCount;

  /**
   * Here tvDate is a ShapeTextView, while the knockout layouts bind a plain TextView under the
   * same ID.
   */
  @NonNull
  public final ShapeTextView tvDate;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMatchDay;

  @NonNull
  public final TextView tvSeasonRound;

  @NonNull
  public final TextView tvState;

  /**
   * Takes all eighteen children in the same order bind resolves them; the arguments are
   * positional, so swapping two of the same type, such as tvHomeName and tvAwayName, would compile
   * but bind the wrong views.
   */
  private ItemCompMatchBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LinearLayout awayTeamLayout, @NonNull Barrier barrier,
      @NonNull LinearLayout homeTeamLayout, @NonNull ShapeConstraintLayout infoLayout,
      @NonNull ImageView ivAwayLogo, @NonNull ImageView ivHomeLogo,
      @NonNull CompetitionMatchTimer timer, @NonNull TextView tvAwayName,
      @NonNull TextView tvAwayScore, @NonNull TextView tvCompetition, @NonNull TextView tvCount,
      @NonNull ShapeTextView tvDate, @NonNull TextView tvHomeName, @NonNull TextView tvHomeScore,
      @NonNull TextView tvLabel, @NonNull TextView tvMatchDay, @NonNull TextView tvSeasonRound,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.awayTeamLayout = awayTeamLayout;
    this.barrier = barrier;
    this.homeTeamLayout = homeTeamLayout;
    this.infoLayout = infoLayout;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.timer = timer;
    this.tvAwayName = tvAwayName;
    this.tvAwayScore = tvAwayScore;
    this.tvCompetition = tvCompetition;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvHomeName = tvHomeName;
    this.tvHomeScore = tvHomeScore;
    this.tvLabel = tvLabel;
    this.tvMatchDay = tvMatchDay;
    this.tvSeasonRound = tvSeasonRound;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comp_match, parent, false);
    if (attachToParent) {
      // The inflater never attaches, so this is the only attachment; a null parent with
      // attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompMatchBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.awayTeamLayout;
      LinearLayout awayTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLayout == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.homeTeamLayout;
      LinearLayout homeTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ShapeConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ivAwayLogo;
      ImageView ivAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.timer;
      // findChildViewById hands back the found view as the requested type, so a different class in
      // the layout throws ClassCastException on this line rather than giving null.
      CompetitionMatchTimer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tvAwayName;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tvAwayScore;
      TextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tvCompetition;
      TextView tvCompetition = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetition == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      // The requested type is ShapeTextView, so a plain TextView under this ID would fail the cast
      // here.
      ShapeTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHomeName;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tvHomeScore;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvMatchDay;
      TextView tvMatchDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDay == null) {
        break missingId;
      }

      id = R.id.tvSeasonRound;
      TextView tvSeasonRound = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonRound == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout for this cast; a root of any other class throws
      // ClassCastException.
      return new ItemCompMatchBinding((ShapeConstraintLayout) rootView, awayTeamLayout, barrier,
          homeTeamLayout, infoLayout, ivAwayLogo, ivHomeLogo, timer, tvAwayName, tvAwayScore,
          tvCompetition, tvCount, tvDate, tvHomeName, tvHomeScore, tvLabel, tvMatchDay,
          tvSeasonRound, tvState);
    }
    // With eighteen lookups, the message names only the first missing one in the order above; for
    // example, if both barrier and tvState are absent, the message names barrier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
