/*
 * Holds typed references into the item_plan_game_record layout, a LinearLayout root with five
 * TextViews. inflate builds the tree and passes its root to bind, which resolves tvAway, tvHome,
 * tvScore, tvTime and tvTrends by id in that order. bind returns a binding only when all five are
 * present, and otherwise throws NullPointerException with the first missing resource name.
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

public final class ItemPlanGameRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTrends;

  private ItemPlanGameRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAway,
      @NonNull TextView tvHome, @NonNull TextView tvScore, @NonNull TextView tvTime,
      @NonNull TextView tvTrends) {
    this.rootView = rootView;
    this.tvAway = tvAway;
    this.tvHome = tvHome;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTrends = tvTrends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanGameRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root bind needs. parent, when
    // non-null, only supplies layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.item_plan_game_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanGameRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With tvScore and tvTrends both absent, the break happens at tvScore, so tvTime and tvTrends
    // are never searched and only tvScore is reported.
    missingId: {
      id = R.id.tvAway;
      TextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTrends;
      TextView tvTrends = ViewBindings.findChildViewById(rootView, id);
      if (tvTrends == null) {
        break missingId;
      }

      return new ItemPlanGameRecordBinding((LinearLayout) rootView, tvAway, tvHome, tvScore, tvTime,
          tvTrends);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
