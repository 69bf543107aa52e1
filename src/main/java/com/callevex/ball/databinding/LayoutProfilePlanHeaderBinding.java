/*
 * Wraps the profile plan header layout, a LinearLayout root holding the views listed as fields,
 * two of them the custom widgets FilterTabView and TrendsView. inflate builds
 * R.layout.layout_profile_plan_header and passes the root to bind. bind finds ten child views by
 * ID in a fixed order, casts each to its field type and hands them to the private constructor. Any
 * missing view stops construction with an exception that names it, so a returned binding has every
 * field set.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.FilterTabView;
import com.callevex.ball.widget.TrendsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutProfilePlanHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout scoreLayout;

  /**
   * Required like every other field, whatever its visibility: bind checks only that a view with
   * this ID exists.
   */
  @NonNull
  public final LinearLayout trendsEmpty;

  @NonNull
  public final ConstraintLayout trendsLayout;

  @NonNull
  public final FilterTabView trendsTab;

  @NonNull
  public final TrendsView trendsView;

  @NonNull
  public final TextView tvCombo;

  @NonNull
  public final TextView tvNoLabel;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTrends;

  @NonNull
  public final TextView tvYesLabel;

  private LayoutProfilePlanHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout scoreLayout, @NonNull LinearLayout trendsEmpty,
      @NonNull ConstraintLayout trendsLayout, @NonNull FilterTabView trendsTab,
      @NonNull TrendsView trendsView, @NonNull TextView tvCombo, @NonNull TextView tvNoLabel,
      @NonNull TextView tvRate, @NonNull TextView tvTrends, @NonNull TextView tvYesLabel) {
    this.rootView = rootView;
    this.scoreLayout = scoreLayout;
    this.trendsEmpty = trendsEmpty;
    this.trendsLayout = trendsLayout;
    this.trendsTab = trendsTab;
    this.trendsView = trendsView;
    this.tvCombo = tvCombo;
    this.tvNoLabel = tvNoLabel;
    this.tvRate = tvRate;
    this.tvTrends = tvTrends;
    this.tvYesLabel = tvYesLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfilePlanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfilePlanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even with a parent, so the call returns the inflated root, the view bind
    // expects, rather than the parent.
    View root = inflater.inflate(R.layout.layout_profile_plan_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfilePlanHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id set to the ID that failed; only a run in
    // which all ten succeed reaches the return.
    missingId: {
      id = R.id.scoreLayout;
      LinearLayout scoreLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.trendsEmpty;
      LinearLayout trendsEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (trendsEmpty == null) {
        break missingId;
      }

      id = R.id.trendsLayout;
      ConstraintLayout trendsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (trendsLayout == null) {
        break missingId;
      }

      id = R.id.trendsTab;
      // Cast to its exact field type, so a view of another class under this ID fails with
      // ClassCastException, not with the missing-ID message.
      FilterTabView trendsTab = (FilterTabView) ViewBindings.findChildViewById(rootView, id);
      if (trendsTab == null) {
        break missingId;
      }

      id = R.id.trendsView;
      TrendsView trendsView = (TrendsView) ViewBindings.findChildViewById(rootView, id);
      if (trendsView == null) {
        break missingId;
      }

      id = R.id.tvCombo;
      TextView tvCombo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCombo == null) {
        break missingId;
      }

      id = R.id.tvNoLabel;
      TextView tvNoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoLabel == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvTrends;
      TextView tvTrends = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrends == null) {
        break missingId;
      }

      id = R.id.tvYesLabel;
      TextView tvYesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYesLabel == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a tree with a root of another class fails here even after
      // every child was found.
      return new LayoutProfilePlanHeaderBinding((LinearLayout) rootView, scoreLayout, trendsEmpty,
          trendsLayout, trendsTab, trendsView, tvCombo, tvNoLabel, tvRate, tvTrends, tvYesLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in check order is reported: with tvCombo and tvRate both absent,
    // the message names tvCombo because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
