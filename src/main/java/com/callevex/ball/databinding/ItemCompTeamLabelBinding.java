/*
 * Binds the item_comp_team_label layout, a LinearLayout root with four required TextViews:
 * tvAvgLabel, tvLabel, tvTeamLabel and tvValueLabel. inflate creates the tree and calls bind,
 * which checks the ids in that order and throws on the first one it cannot find. Only a fully
 * resolved set reaches the private constructor, so no field is ever null.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;

public final class ItemCompTeamLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAvgLabel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTeamLabel;

  @NonNull
  public final TextView tvValueLabel;

  /**
   * Fields are assigned once here and are final, so a binding always points at the views of the
   * tree it was built from.
   */
  private ItemCompTeamLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAvgLabel,
      @NonNull TextView tvLabel, @NonNull TextView tvTeamLabel, @NonNull TextView tvValueLabel) {
    this.rootView = rootView;
    this.tvAvgLabel = tvAvgLabel;
    this.tvLabel = tvLabel;
    this.tvTeamLabel = tvTeamLabel;
    this.tvValueLabel = tvValueLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompTeamLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompTeamLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comp_team_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompTeamLabelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. If tvLabel and tvValueLabel are both missing, the
    // exception names tvLabel, since the block exits before later ids are tried.
    missingId: {
      id = R.id.tvAvgLabel;
      TextView tvAvgLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgLabel == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTeamLabel;
      TextView tvTeamLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamLabel == null) {
        break missingId;
      }

      id = R.id.tvValueLabel;
      TextView tvValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLabel == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's top element; any other root type throws
      // ClassCastException here.
      return new ItemCompTeamLabelBinding((LinearLayout) rootView, tvAvgLabel, tvLabel, tvTeamLabel,
          tvValueLabel);
    }
    // The id still holds the value from the failed lookup, so the message names that child and not
    // the last id listed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
