/*
 * Binds the item_match_soccer_percent layout: a ConstraintLayout root with a title TextView, two
 * AppCompatTextView labels and two PercentView widgets from the app's own widget package. Both
 * inflate overloads funnel into bind. bind looks up the five children in order, builds the holder
 * only when all are present, and otherwise names the first missing id in a NullPointerException.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.PercentView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMatchSoccerPercentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and homePercent use the app's PercentView type. The XML must declare that class for
   * both ids, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PercentView awayPercent;

  @NonNull
  public final PercentView homePercent;

  /**
   * tvAway and tvHome are typed AppCompatTextView while tvTitle is a plain TextView. Changing a
   * view's class in the XML means changing its field type here to match.
   */
  @NonNull
  public final AppCompatTextView tvAway;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final TextView tvTitle;

  private ItemMatchSoccerPercentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PercentView awayPercent, @NonNull PercentView homePercent,
      @NonNull AppCompatTextView tvAway, @NonNull AppCompatTextView tvHome,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.awayPercent = awayPercent;
    this.homePercent = homePercent;
    this.tvAway = tvAway;
    this.tvHome = tvHome;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchSoccerPercentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller gets a detached row whose root has no
    // parent layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchSoccerPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. root is then the
    // ConstraintLayout itself, which bind expects, not the parent.
    View root = inflater.inflate(R.layout.item_match_soccer_percent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchSoccerPercentBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      // awayPercent is checked first. If it and homePercent are both missing, the error names
      // awayPercent.
      id = R.id.awayPercent;
      PercentView awayPercent = ViewBindings.findChildViewById(rootView, id);
      if (awayPercent == null) {
        break missingId;
      }

      id = R.id.homePercent;
      PercentView homePercent = ViewBindings.findChildViewById(rootView, id);
      if (homePercent == null) {
        break missingId;
      }

      id = R.id.tvAway;
      AppCompatTextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvHome;
      AppCompatTextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A non-ConstraintLayout root throws
      // ClassCastException here instead of the missing-view error.
      return new ItemMatchSoccerPercentBinding((ConstraintLayout) rootView, awayPercent, homePercent,
          tvAway, tvHome, tvTitle);
    }
    // The message uses the full resource name, e.g. one ending in id/tvTitle, so the absent view
    // can be found in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
