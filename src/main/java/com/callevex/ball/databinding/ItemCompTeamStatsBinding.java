/*
 * Binds the item_comp_team_stats layout, a ConstraintLayout root with six required children:
 * ivLogo, teamLayout, tvAvg, tvName, tvRank and tvValue. The inflate overloads create the view
 * tree from that resource and feed it to bind. bind finds each child by id, in that order, and the
 * private constructor stores them, so every field of a returned binding is set and final. A
 * missing id ends binding with a NullPointerException that carries the id's resource name.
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

import com.callevex.ball.R;

public final class ItemCompTeamStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout teamLayout;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvValue;

  /**
   * Only bind calls this constructor, after each argument has passed its null check.
   */
  private ItemCompTeamStatsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout teamLayout, @NonNull TextView tvAvg, @NonNull TextView tvName,
      @NonNull TextView tvRank, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.teamLayout = teamLayout;
    this.tvAvg = tvAvg;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout size attributes from the XML are not turned into
   * layout params.
   */
  @NonNull
  public static ItemCompTeamStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompTeamStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself, which is what bind needs;
    // adding it to the parent is done separately.
    View root = inflater.inflate(R.layout.item_comp_team_stats, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompTeamStatsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, and a null result breaks out of the labeled
    // block, so the failure path sees the id of the first missing child.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.teamLayout;
      LinearLayout teamLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout == null) {
        break missingId;
      }

      id = R.id.tvAvg;
      TextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // This return runs only when all six lookups succeeded; the cast then requires the root to
      // be a ConstraintLayout.
      return new ItemCompTeamStatsBinding((ConstraintLayout) rootView, ivLogo, teamLayout, tvAvg,
          tvName, tvRank, tvValue);
    }
    // The message carries the package:type/entry name, so a missing tvRank reads as a name ending
    // in id/tvRank rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
