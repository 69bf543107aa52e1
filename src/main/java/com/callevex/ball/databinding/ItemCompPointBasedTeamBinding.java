/*
 * Turns the item_comp_point_based_team layout into a set of typed view references. The inflate
 * overloads build the view tree from that layout resource and then hand it to bind. bind looks up
 * seventeen required children by id, in a fixed order, and throws as soon as one is absent.
 * Because the private constructor is fed only by bind, every instance has all fields non-null, and
 * the fields never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.match.CompMarkView;

public final class ItemCompPointBasedTeamBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to LinearLayout; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds a child that bind found under the id of the same name, so callers
   * reach it without another lookup.
   */
  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final ConstraintLayout markLayout;

  /**
   * This holds the app's own CompMarkView type. The lookup's result is cast to it, so a view of
   * another class under this id fails with ClassCastException.
   */
  @NonNull
  public final CompMarkView markView;

  @NonNull
  public final LinearLayout teamLayout;

  @NonNull
  public final TextView tvGoals;

  /**
   * This is typed as a ShapeTextView from the com.hjq.shape library rather than a plain TextView.
   */
  @NonNull
  public final ShapeTextView tvGroupLabel;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTeamMark;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWinDrawLoss;

  @NonNull
  public final View vLine;

  /**
   * The constructor is private, so bind is the only way to create an instance; that guarantees
   * every argument was checked for null first.
   */
  private ItemCompPointBasedTeamBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupLayout, @NonNull ImageView ivTeamLogo,
      @NonNull LinearLayout labelLayout, @NonNull ConstraintLayout markLayout,
      @NonNull CompMarkView markView, @NonNull LinearLayout teamLayout, @NonNull TextView tvGoals,
      @NonNull ShapeTextView tvGroupLabel, @NonNull TextView tvGroupName, @NonNull TextView tvLabel,
      @NonNull TextView tvPoints, @NonNull TextView tvRank, @NonNull TextView tvTeamMark,
      @NonNull TextView tvTeamName, @NonNull TextView tvTotal, @NonNull TextView tvWinDrawLoss,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.ivTeamLogo = ivTeamLogo;
    this.labelLayout = labelLayout;
    this.markLayout = markLayout;
    this.markView = markView;
    this.teamLayout = teamLayout;
    this.tvGoals = tvGoals;
    this.tvGroupLabel = tvGroupLabel;
    this.tvGroupName = tvGroupName;
    this.tvLabel = tvLabel;
    this.tvPoints = tvPoints;
    this.tvRank = tvRank;
    this.tvTeamMark = tvTeamMark;
    this.tvTeamName = tvTeamName;
    this.tvTotal = tvTotal;
    this.tvWinDrawLoss = tvWinDrawLoss;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the root's layout_width and layout_height against
   * a container, so those XML attributes are not applied.
   */
  @NonNull
  public static ItemCompPointBasedTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompPointBasedTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it. attachToParent is always
    // false here, because the inflater would otherwise return the parent rather than the new root;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_comp_point_based_team, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompPointBasedTeamBinding bind(@NonNull View rootView) {
    // The id holds the last id tried, so the code after the block can name the child that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return. For example, if
    // both tvGoals and vLine are absent, the search stops at tvGoals and only that id is reported.
    missingId: {
      id = R.id.groupLayout;
      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.markLayout;
      ConstraintLayout markLayout = ViewBindings.findChildViewById(rootView, id);
      if (markLayout == null) {
        break missingId;
      }

      id = R.id.markView;
      CompMarkView markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.teamLayout;
      LinearLayout teamLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout == null) {
        break missingId;
      }

      id = R.id.tvGoals;
      TextView tvGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvGoals == null) {
        break missingId;
      }

      id = R.id.tvGroupLabel;
      ShapeTextView tvGroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupLabel == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTeamMark;
      TextView tvTeamMark = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMark == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvWinDrawLoss;
      TextView tvWinDrawLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvWinDrawLoss == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ItemCompPointBasedTeamBinding((LinearLayout) rootView, groupLayout, ivTeamLogo,
          labelLayout, markLayout, markView, teamLayout, tvGoals, tvGroupLabel, tvGroupName, tvLabel,
          tvPoints, tvRank, tvTeamMark, tvTeamName, tvTotal, tvWinDrawLoss, vLine);
    }
    // getResourceName yields the package:type/entry form, for example ending in id/tvGoals, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps bind's @NonNull promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
