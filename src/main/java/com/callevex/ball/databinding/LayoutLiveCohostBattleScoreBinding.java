/*
 * Binds the views of the layout_live_cohost_battle_score layout to typed fields. Control runs from
 * inflate, which builds the tree, into bind, which resolves fourteen children by id before the
 * private constructor is called. A binding exists only when every one of those views was found;
 * otherwise bind throws with the first missing id. Only view references are kept.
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

import com.hjq.shape.view.ShapeView;
import com.callevex.ball.R;

public final class LayoutLiveCohostBattleScoreBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind requires it to be a ConstraintLayout through its cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout awayUserLayout;

  /**
   * The lookup searches rootView's descendants, so this must be a nested view with its own id,
   * separate from the root, even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout battleScoreLayout;

  @NonNull
  public final LinearLayout homeUserLayout;

  @NonNull
  public final ImageView ivAwayAwait;

  @NonNull
  public final ImageView ivAwayBln;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivHomeAwait;

  @NonNull
  public final ImageView ivHomeBln;

  @NonNull
  public final ShapeView percentView;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvBattleDuration;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final View vBattleBlank;

  /**
   * Only bind calls this, after all lookups have passed, so every field is non-null from here on.
   */
  private LayoutLiveCohostBattleScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout awayUserLayout, @NonNull ConstraintLayout battleScoreLayout,
      @NonNull LinearLayout homeUserLayout, @NonNull ImageView ivAwayAwait,
      @NonNull ImageView ivAwayBln, @NonNull ImageView ivGif, @NonNull ImageView ivHomeAwait,
      @NonNull ImageView ivHomeBln, @NonNull ShapeView percentView,
      @NonNull LinearLayout timerLayout, @NonNull TextView tvAwayScore,
      @NonNull TextView tvBattleDuration, @NonNull TextView tvHomeScore, @NonNull View vBattleBlank) {
    this.rootView = rootView;
    this.awayUserLayout = awayUserLayout;
    this.battleScoreLayout = battleScoreLayout;
    this.homeUserLayout = homeUserLayout;
    this.ivAwayAwait = ivAwayAwait;
    this.ivAwayBln = ivAwayBln;
    this.ivGif = ivGif;
    this.ivHomeAwait = ivHomeAwait;
    this.ivHomeBln = ivHomeBln;
    this.percentView = percentView;
    this.timerLayout = timerLayout;
    this.tvAwayScore = tvAwayScore;
    this.tvBattleDuration = tvBattleDuration;
    this.tvHomeScore = tvHomeScore;
    this.vBattleBlank = vBattleBlank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object bind received; no inflation or lookup happens here.
    return rootView;
  }

  @NonNull
  public static LayoutLiveCohostBattleScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveCohostBattleScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the root and not the parent, which bind needs;
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.layout_live_cohost_battle_score, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    // Any failure in bind surfaces after the attach above, with root already in parent.
    return bind(root);
  }

  @NonNull
  public static LayoutLiveCohostBattleScoreBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups follow alphabetical id order; if ivGif and percentView are both missing, ivGif is
      // reported.
      id = R.id.awayUserLayout;
      LinearLayout awayUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayUserLayout == null) {
        break missingId;
      }

      id = R.id.battleScoreLayout;
      ConstraintLayout battleScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (battleScoreLayout == null) {
        break missingId;
      }

      id = R.id.homeUserLayout;
      LinearLayout homeUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeUserLayout == null) {
        break missingId;
      }

      id = R.id.ivAwayAwait;
      ImageView ivAwayAwait = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayAwait == null) {
        break missingId;
      }

      id = R.id.ivAwayBln;
      ImageView ivAwayBln = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayBln == null) {
        break missingId;
      }

      id = R.id.ivGif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.ivHomeAwait;
      ImageView ivHomeAwait = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAwait == null) {
        break missingId;
      }

      id = R.id.ivHomeBln;
      ImageView ivHomeBln = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBln == null) {
        break missingId;
      }

      id = R.id.percentView;
      ShapeView percentView = ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.timerLayout;
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.tvAwayScore;
      TextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tvBattleDuration;
      TextView tvBattleDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvBattleDuration == null) {
        break missingId;
      }

      id = R.id.tvHomeScore;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.vBattleBlank;
      View vBattleBlank = ViewBindings.findChildViewById(rootView, id);
      if (vBattleBlank == null) {
        break missingId;
      }

      // Runs only when none of the fourteen lookups broke out of the block.
      return new LayoutLiveCohostBattleScoreBinding((ConstraintLayout) rootView, awayUserLayout,
          battleScoreLayout, homeUserLayout, ivAwayAwait, ivAwayBln, ivGif, ivHomeAwait, ivHomeBln,
          percentView, timerLayout, tvAwayScore, tvBattleDuration, tvHomeScore, vBattleBlank);
    }
    // id keeps the value that failed, and getResourceName gives its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout must declare every one of these views; one that is missing fails here at bind
    // time rather than at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
