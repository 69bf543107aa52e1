/*
 * Gives typed access to the views of R.layout.layout_match_goal. The inflate methods build the
 * view tree from that layout, bind looks up each required child id in the tree, and the private
 * constructor stores the results in final fields. Both inflate overloads end in bind, so every
 * instance comes from one path and holds non-null references to all twenty-five child views plus
 * the ConstraintLayout root. The binding keeps no other state: callers read the public fields
 * directly and pass getRoot() to whatever displays the layout.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.LineTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can get the root of any binding through getRoot(). Each
 * field below is set once in the constructor and never reassigned.
 */
public final class LayoutMatchGoalBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot(), whose return type is narrowed to ConstraintLayout
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout awayLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivHomeLogo;

  /**
   * tvAwayGoal0 through tvAwayGoal5 form a run of six numbered views next to the unnumbered
   * tvAwayGoal. bind requires all seven, so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvAwayGoal;

  @NonNull
  public final TextView tvAwayGoal0;

  @NonNull
  public final TextView tvAwayGoal1;

  @NonNull
  public final TextView tvAwayGoal2;

  @NonNull
  public final TextView tvAwayGoal3;

  @NonNull
  public final TextView tvAwayGoal4;

  @NonNull
  public final TextView tvAwayGoal5;

  @NonNull
  public final TextView tvAwayName;

  /**
   * Mirrors the away side: tvHomeGoal plus tvHomeGoal0 through tvHomeGoal5, each looked up in bind
   * under the id of the same name.
   */
  @NonNull
  public final TextView tvHomeGoal;

  @NonNull
  public final TextView tvHomeGoal0;

  @NonNull
  public final TextView tvHomeGoal1;

  @NonNull
  public final TextView tvHomeGoal2;

  @NonNull
  public final TextView tvHomeGoal3;

  @NonNull
  public final TextView tvHomeGoal4;

  @NonNull
  public final TextView tvHomeGoal5;

  @NonNull
  public final TextView tvHomeName;

  /**
   * Declared as LineTextView, so the view under R.id.tvLabel must be that class or a subclass of
   * it.
   */
  @NonNull
  public final LineTextView tvLabel;

  @NonNull
  public final TextView tvLabelTip;

  @NonNull
  public final ShapeTextView tvSameToggle;

  /**
   * Private, so an instance exists only after bind has found every view. The arguments follow the
   * field order and are stored without further checks.
   */
  private LayoutMatchGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout awayLayout, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout homeLayout, @NonNull ImageView ivAwayLogo, @NonNull ImageView ivExpand,
      @NonNull ImageView ivHomeLogo, @NonNull TextView tvAwayGoal, @NonNull TextView tvAwayGoal0,
      @NonNull TextView tvAwayGoal1, @NonNull TextView tvAwayGoal2, @NonNull TextView tvAwayGoal3,
      @NonNull TextView tvAwayGoal4, @NonNull TextView tvAwayGoal5, @NonNull TextView tvAwayName,
      @NonNull TextView tvHomeGoal, @NonNull TextView tvHomeGoal0, @NonNull TextView tvHomeGoal1,
      @NonNull TextView tvHomeGoal2, @NonNull TextView tvHomeGoal3, @NonNull TextView tvHomeGoal4,
      @NonNull TextView tvHomeGoal5, @NonNull TextView tvHomeName, @NonNull LineTextView tvLabel,
      @NonNull TextView tvLabelTip, @NonNull ShapeTextView tvSameToggle) {
    this.rootView = rootView;
    this.awayLayout = awayLayout;
    this.contentLayout = contentLayout;
    this.homeLayout = homeLayout;
    this.ivAwayLogo = ivAwayLogo;
    this.ivExpand = ivExpand;
    this.ivHomeLogo = ivHomeLogo;
    this.tvAwayGoal = tvAwayGoal;
    this.tvAwayGoal0 = tvAwayGoal0;
    this.tvAwayGoal1 = tvAwayGoal1;
    this.tvAwayGoal2 = tvAwayGoal2;
    this.tvAwayGoal3 = tvAwayGoal3;
    this.tvAwayGoal4 = tvAwayGoal4;
    this.tvAwayGoal5 = tvAwayGoal5;
    this.tvAwayName = tvAwayName;
    this.tvHomeGoal = tvHomeGoal;
    this.tvHomeGoal0 = tvHomeGoal0;
    this.tvHomeGoal1 = tvHomeGoal1;
    this.tvHomeGoal2 = tvHomeGoal2;
    this.tvHomeGoal3 = tvHomeGoal3;
    this.tvHomeGoal4 = tvHomeGoal4;
    this.tvHomeGoal5 = tvHomeGoal5;
    this.tvHomeName = tvHomeName;
    this.tvLabel = tvLabel;
    this.tvLabelTip = tvLabelTip;
    this.tvSameToggle = tvSameToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not turned into
   * LayoutParams. The caller attaches getRoot() itself.
   */
  @NonNull
  public static LayoutMatchGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams that match that
    // parent while still returning the inflated ConstraintLayout. With true, inflate would return
    // parent itself, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_match_goal, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, so a failing bind leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated from this layout by any code. Each required id is searched under
   * rootView, and the first id not found stops the search, so the caller gets either a full
   * binding or an exception, never a partly filled one.
   */
  @NonNull
  public static LayoutMatchGoalBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in alphabetical id order, and that order decides what is reported. For example,
    // if both ivExpand and tvLabel are absent, the ivExpand check breaks first, so only ivExpand
    // appears in the message.
    missingId: {
      id = R.id.awayLayout;
      // findChildViewById returns a generic type, so the declared variable type acts as the cast.
      // A view of another class under this id throws ClassCastException here instead of the
      // missing-view exception.
      LinearLayout awayLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.tvAwayGoal;
      TextView tvAwayGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayGoal == null) {
        break missingId;
      }

      id = R.id.tvAwayGoal0;
      TextView tvAwayGoal0 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayGoal0 == null) {
        break missingId;
      }

      id = R.id.tvAwayGoal1;
      TextView tvAwayGoal1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayGoal1 == null) {
        break missingId;
      }

      id = R.id.tvAwayGoal2;
      TextView tvAwayGoal2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayGoal2 == null) {
        break missingId;
      }

      id = R.id.tvAwayGoal3;
      TextView tvAwayGoal3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayGoal3 == null) {
        break missingId;
      }

      id = R.id.tvAwayGoal4;
      TextView tvAwayGoal4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayGoal4 == null) {
        break missingId;
      }

      id = R.id.tvAwayGoal5;
      TextView tvAwayGoal5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayGoal5 == null) {
        break missingId;
      }

      id = R.id.tvAwayName;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tvHomeGoal;
      TextView tvHomeGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeGoal == null) {
        break missingId;
      }

      id = R.id.tvHomeGoal0;
      TextView tvHomeGoal0 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeGoal0 == null) {
        break missingId;
      }

      id = R.id.tvHomeGoal1;
      TextView tvHomeGoal1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeGoal1 == null) {
        break missingId;
      }

      id = R.id.tvHomeGoal2;
      TextView tvHomeGoal2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeGoal2 == null) {
        break missingId;
      }

      id = R.id.tvHomeGoal3;
      TextView tvHomeGoal3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeGoal3 == null) {
        break missingId;
      }

      id = R.id.tvHomeGoal4;
      TextView tvHomeGoal4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeGoal4 == null) {
        break missingId;
      }

      id = R.id.tvHomeGoal5;
      TextView tvHomeGoal5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeGoal5 == null) {
        break missingId;
      }

      id = R.id.tvHomeName;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      LineTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelTip;
      TextView tvLabelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTip == null) {
        break missingId;
      }

      id = R.id.tvSameToggle;
      ShapeTextView tvSameToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvSameToggle == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. rootView itself is not looked up by
      // id but cast, so a tree whose root is not a ConstraintLayout throws ClassCastException here
      // even when every child was found.
      return new LayoutMatchGoalBinding((ConstraintLayout) rootView, awayLayout, contentLayout,
          homeLayout, ivAwayLogo, ivExpand, ivHomeLogo, tvAwayGoal, tvAwayGoal0, tvAwayGoal1,
          tvAwayGoal2, tvAwayGoal3, tvAwayGoal4, tvAwayGoal5, tvAwayName, tvHomeGoal, tvHomeGoal0,
          tvHomeGoal1, tvHomeGoal2, tvHomeGoal3, tvHomeGoal4, tvHomeGoal5, tvHomeName, tvLabel,
          tvLabelTip, tvSameToggle);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.callevex.ball:id/ivExpand", so the message names the exact id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with NullPointerException. Nothing is stored before the throw, so
    // no binding object survives a failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
