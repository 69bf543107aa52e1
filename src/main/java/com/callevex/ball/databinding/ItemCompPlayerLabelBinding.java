/*
 * Binds the item_comp_player_label layout, a LinearLayout root with four TextViews. Either inflate
 * overload builds the tree and passes its root to bind. bind checks tvLabel, tvPlayerLabel,
 * tvTeamLabel and tvValueLabel in that order and returns a binding only when all four are present.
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

/**
 * Every field is final and set once, so the same four TextView references stay valid for the life
 * of the binding.
 */
public final class ItemCompPlayerLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPlayerLabel;

  @NonNull
  public final TextView tvTeamLabel;

  @NonNull
  public final TextView tvValueLabel;

  private ItemCompPlayerLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLabel,
      @NonNull TextView tvPlayerLabel, @NonNull TextView tvTeamLabel,
      @NonNull TextView tvValueLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvPlayerLabel = tvPlayerLabel;
    this.tvTeamLabel = tvTeamLabel;
    this.tvValueLabel = tvValueLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompPlayerLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompPlayerLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens in the next step so that the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.item_comp_player_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompPlayerLabelBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // The lookups run in a fixed order, so if tvTeamLabel and tvValueLabel are both absent, the
    // error names tvTeamLabel.
    missingId: {
      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvPlayerLabel;
      TextView tvPlayerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerLabel == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new ItemCompPlayerLabelBinding((LinearLayout) rootView, tvLabel, tvPlayerLabel,
          tvTeamLabel, tvValueLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id in the message is the last one assigned before the break, which is the first view
    // that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
