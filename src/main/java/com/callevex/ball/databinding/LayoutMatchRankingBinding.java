/*
 * Binds the tree built from R.layout.layout_match_ranking, whose ConstraintLayout root has eight
 * required descendants, and exposes them as final public fields. Control always ends in bind: both
 * inflate overloads create the tree and pass its root there. bind searches for each child by ID in
 * a fixed order. It constructs the binding only if all eight are found, and otherwise throws with
 * the resource name of the first missing one. Nothing is cached or shared between bindings.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.LineTextView;

public final class LayoutMatchRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout rankingContainer;

  @NonNull
  public final TextView tvCompetition;

  @NonNull
  public final ShapeTextView tvCompetitionRanking;

  @NonNull
  public final LineTextView tvLabel;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Takes every view already resolved by bind. The constructor performs no checks of its own, so
   * it relies on bind having rejected nulls.
   */
  private LayoutMatchRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull LinearLayout emptyLayout,
      @NonNull ImageView ivExpand, @NonNull LinearLayout rankingContainer,
      @NonNull TextView tvCompetition, @NonNull ShapeTextView tvCompetitionRanking,
      @NonNull LineTextView tvLabel, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.ivExpand = ivExpand;
    this.rankingContainer = rankingContainer;
    this.tvCompetition = tvCompetition;
    this.tvCompetitionRanking = tvCompetitionRanking;
    this.tvLabel = tvLabel;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, giving a detached root with no parent-derived layout
   * parameters.
   */
  @NonNull
  public static LayoutMatchRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but the inflater is told not to attach, so it returns
    // the layout root that bind needs.
    View root = inflater.inflate(R.layout.layout_match_ranking, parent, false);
    // Passing attachToParent true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchRankingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run from contentLayout to tvPrompt, so only the first missing view in that order is
    // reported. If both emptyLayout and tvPrompt are absent, the message names emptyLayout and
    // tvPrompt is never searched for.
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.rankingContainer;
      LinearLayout rankingContainer = ViewBindings.findChildViewById(rootView, id);
      if (rankingContainer == null) {
        break missingId;
      }

      id = R.id.tvCompetition;
      TextView tvCompetition = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetition == null) {
        break missingId;
      }

      id = R.id.tvCompetitionRanking;
      ShapeTextView tvCompetitionRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionRanking == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      LineTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout, even when
      // all eight children were found.
      return new LayoutMatchRankingBinding((ConstraintLayout) rootView, contentLayout, emptyLayout,
          ivExpand, rankingContainer, tvCompetition, tvCompetitionRanking, tvLabel, tvPrompt);
    }
    // Converts the numeric ID left in id into its package:id/entry name, such as one ending in
    // id/tvCompetitionRanking, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
