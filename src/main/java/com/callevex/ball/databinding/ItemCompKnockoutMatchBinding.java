/*
 * Binds the item_comp_knockout_match layout, a LinearLayout root with left and right team blocks,
 * a score block and text for the date, both team names and the score, nine child views in all,
 * each held in a final, non-null field. inflate creates the tree, optionally attaching it to a
 * parent by hand, and passes the root to bind. bind looks the nine IDs up one by one under that
 * root and builds the object only if every lookup succeeds; the first failure throws and names
 * that ID.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCompKnockoutMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftTeamLogo;

  @NonNull
  public final ImageView ivRightTeamLogo;

  @NonNull
  public final LinearLayout leftTeamLayout;

  @NonNull
  public final LinearLayout rightTeamLayout;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLeftTeamName;

  @NonNull
  public final TextView tvRightTeamName;

  @NonNull
  public final TextView tvScore;

  /**
   * Every argument has been null-checked by bind; the constructor only stores them.
   */
  private ItemCompKnockoutMatchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeftTeamLogo, @NonNull ImageView ivRightTeamLogo,
      @NonNull LinearLayout leftTeamLayout, @NonNull LinearLayout rightTeamLayout,
      @NonNull LinearLayout scoreLayout, @NonNull TextView tvDate,
      @NonNull TextView tvLeftTeamName, @NonNull TextView tvRightTeamName,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivLeftTeamLogo = ivLeftTeamLogo;
    this.ivRightTeamLogo = ivRightTeamLogo;
    this.leftTeamLayout = leftTeamLayout;
    this.rightTeamLayout = rightTeamLayout;
    this.scoreLayout = scoreLayout;
    this.tvDate = tvDate;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvRightTeamName = tvRightTeamName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompKnockoutMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompKnockoutMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned View is always the layout root, which bind
    // needs.
    View root = inflater.inflate(R.layout.item_comp_knockout_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompKnockoutMatchBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.ivLeftTeamLogo;
      ImageView ivLeftTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivRightTeamLogo;
      ImageView ivRightTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTeamLogo == null) {
        break missingId;
      }

      id = R.id.leftTeamLayout;
      LinearLayout leftTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamLayout == null) {
        break missingId;
      }

      id = R.id.rightTeamLayout;
      LinearLayout rightTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamLayout == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      // R.id.tvDate is an app-wide ID that other layouts also use; the lookup searches only under
      // rootView, so it finds this item's date view.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLeftTeamName;
      TextView tvLeftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamName == null) {
        break missingId;
      }

      id = R.id.tvRightTeamName;
      TextView tvRightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is anything other than a LinearLayout.
      return new ItemCompKnockoutMatchBinding((LinearLayout) rootView, ivLeftTeamLogo,
          ivRightTeamLogo, leftTeamLayout, rightTeamLayout, scoreLayout, tvDate, tvLeftTeamName,
          tvRightTeamName, tvScore);
    }
    // Only reachable by a break, so id names the first child, in the order above, that was not
    // found. For example, with tvDate and tvScore both absent, the message names tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
