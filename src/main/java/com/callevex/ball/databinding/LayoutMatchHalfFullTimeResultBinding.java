/*
 * Gives typed access to the twenty-two child views of R.layout.layout_match_half_full_time_result
 * and to its ConstraintLayout root. Both inflate overloads inflate the layout and pass the tree to
 * bind, which looks up every id in a fixed order and hands the results to the private constructor.
 * The first missing id ends bind with an exception, so no instance is ever missing a view.
 * Instances hold only these final references and are read directly through the public fields and
 * getRoot().
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.FilterTabView;
import com.callevex.ball.widget.LineTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds views only. Every field is final and assigned once, so a binding never changes after bind
 * returns it.
 */
public final class LayoutMatchHalfFullTimeResultBinding implements ViewBinding {
  /**
   * Returned by getRoot() as a ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout awayLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout filterLayout;

  /**
   * Declared as ShapeLinearLayout, unlike the plain LinearLayout fields, so the view under
   * R.id.fixedLayout must be of that class for bind to succeed.
   */
  @NonNull
  public final ShapeLinearLayout fixedLayout;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivHomeLogo;

  /**
   * The only FilterTabView field. Its id must name a view of that project class, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final FilterTabView limitTab;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final LinearLayout teamLayout;

  @NonNull
  public final TextView tvAwayAway;

  @NonNull
  public final TextView tvAwayHome;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvAwayTotal;

  @NonNull
  public final TextView tvHomeAway;

  @NonNull
  public final TextView tvHomeHome;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeTotal;

  @NonNull
  public final LineTextView tvLabel;

  @NonNull
  public final ShapeTextView tvSameCompetition;

  @NonNull
  public final ShapeTextView tvSameHomeAndAway;

  /**
   * Private, so callers must go through bind. That keeps every field here non-null, as the
   * annotations promise.
   */
  private LayoutMatchHalfFullTimeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout awayLayout, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout filterLayout, @NonNull ShapeLinearLayout fixedLayout,
      @NonNull LinearLayout homeLayout, @NonNull ImageView ivAwayLogo, @NonNull ImageView ivExpand,
      @NonNull ImageView ivHomeLogo, @NonNull FilterTabView limitTab,
      @NonNull LinearLayout resultLayout, @NonNull LinearLayout teamLayout,
      @NonNull TextView tvAwayAway, @NonNull TextView tvAwayHome, @NonNull TextView tvAwayName,
      @NonNull TextView tvAwayTotal, @NonNull TextView tvHomeAway, @NonNull TextView tvHomeHome,
      @NonNull TextView tvHomeName, @NonNull TextView tvHomeTotal, @NonNull LineTextView tvLabel,
      @NonNull ShapeTextView tvSameCompetition, @NonNull ShapeTextView tvSameHomeAndAway) {
    this.rootView = rootView;
    this.awayLayout = awayLayout;
    this.contentLayout = contentLayout;
    this.filterLayout = filterLayout;
    this.fixedLayout = fixedLayout;
    this.homeLayout = homeLayout;
    this.ivAwayLogo = ivAwayLogo;
    this.ivExpand = ivExpand;
    this.ivHomeLogo = ivHomeLogo;
    this.limitTab = limitTab;
    this.resultLayout = resultLayout;
    this.teamLayout = teamLayout;
    this.tvAwayAway = tvAwayAway;
    this.tvAwayHome = tvAwayHome;
    this.tvAwayName = tvAwayName;
    this.tvAwayTotal = tvAwayTotal;
    this.tvHomeAway = tvHomeAway;
    this.tvHomeHome = tvHomeHome;
    this.tvHomeName = tvHomeName;
    this.tvHomeTotal = tvHomeTotal;
    this.tvLabel = tvLabel;
    this.tvSameCompetition = tvSameCompetition;
    this.tvSameHomeAndAway = tvSameHomeAndAway;
  }

  /**
   * Satisfies the ViewBinding contract with a covariant ConstraintLayout return, so no cast is
   * needed at the call site.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The resulting root has no LayoutParams from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutMatchHalfFullTimeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchHalfFullTimeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, even when attaching is wanted. That way inflate
    // returns the layout's own root, which is what bind expects and casts, rather than the parent.
    View root = inflater.inflate(R.layout.layout_match_half_full_time_result, parent, false);
    // Attaching happens by hand only when requested. In that case parent must not be null, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout. It resolves the twenty-two ids one after
   * another and builds the binding only when all are present.
   */
  @NonNull
  public static LayoutMatchHalfFullTimeResultBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Checks follow the listed order, so the reported id is the earliest missing one. For example,
    // if limitTab and tvLabel are both gone, the check on limitTab, made earlier, breaks out and
    // names it.
    missingId: {
      id = R.id.awayLayout;
      LinearLayout awayLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.fixedLayout;
      ShapeLinearLayout fixedLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedLayout == null) {
        break missingId;
      }

      id = R.id.homeLayout;
      LinearLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.ivAwayLogo;
      ImageView ivAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.limitTab;
      FilterTabView limitTab = ViewBindings.findChildViewById(rootView, id);
      if (limitTab == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.teamLayout;
      LinearLayout teamLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout == null) {
        break missingId;
      }

      id = R.id.tvAwayAway;
      TextView tvAwayAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayAway == null) {
        break missingId;
      }

      id = R.id.tvAwayHome;
      TextView tvAwayHome = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayHome == null) {
        break missingId;
      }

      id = R.id.tvAwayName;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tvAwayTotal;
      TextView tvAwayTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTotal == null) {
        break missingId;
      }

      id = R.id.tvHomeAway;
      TextView tvHomeAway = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAway == null) {
        break missingId;
      }

      id = R.id.tvHomeHome;
      TextView tvHomeHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeHome == null) {
        break missingId;
      }

      id = R.id.tvHomeName;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tvHomeTotal;
      TextView tvHomeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTotal == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      LineTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvSameCompetition;
      ShapeTextView tvSameCompetition = ViewBindings.findChildViewById(rootView, id);
      if (tvSameCompetition == null) {
        break missingId;
      }

      id = R.id.tvSameHomeAndAway;
      ShapeTextView tvSameHomeAndAway = ViewBindings.findChildViewById(rootView, id);
      if (tvSameHomeAndAway == null) {
        break missingId;
      }

      // Only reached after every lookup returned a view. The root is cast rather than searched, so
      // a root that is not a ConstraintLayout throws ClassCastException here.
      return new LayoutMatchHalfFullTimeResultBinding((ConstraintLayout) rootView, awayLayout,
          contentLayout, filterLayout, fixedLayout, homeLayout, ivAwayLogo, ivExpand, ivHomeLogo,
          limitTab, resultLayout, teamLayout, tvAwayAway, tvAwayHome, tvAwayName, tvAwayTotal,
          tvHomeAway, tvHomeHome, tvHomeName, tvHomeTotal, tvLabel, tvSameCompetition,
          tvSameHomeAndAway);
    }
    // The full resource name, for example "com.callevex.ball:id/limitTab", identifies which required
    // id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists, so nothing partly bound reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
