/*
 * Binds the item_comp_player_skill_stats layout: a LinearLayout root holding a RecyclerView of
 * stats, a label TextView and a divider view. inflate creates the tree and bind resolves the three
 * children, throwing a NullPointerException that names the first missing id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;

public final class ItemCompPlayerSkillStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStats;

  @NonNull
  public final TextView tvLabel;

  /**
   * Typed as a plain View, so any kind of view carrying the vLine id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private ItemCompPlayerSkillStatsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStats, @NonNull TextView tvLabel, @NonNull View vLine) {
    this.rootView = rootView;
    this.rvStats = rvStats;
    this.tvLabel = tvLabel;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompPlayerSkillStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompPlayerSkillStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that the inflater returns the layout root, which bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.item_comp_player_skill_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompPlayerSkillStatsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // The order is rvStats, tvLabel, vLine, so a layout missing both tvLabel and vLine reports
    // tvLabel.
    missingId: {
      id = R.id.rvStats;
      RecyclerView rvStats = ViewBindings.findChildViewById(rootView, id);
      if (rvStats == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rvStats is returned without an adapter or layout manager; the caller must set those before
      // it shows any rows.
      return new ItemCompPlayerSkillStatsBinding((LinearLayout) rootView, rvStats, tvLabel, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
