/*
 * Binds the views of R.layout.layout_lottery_bet_match so callers reach each child through a typed
 * final field instead of repeated ID lookups. A caller either inflates the layout through one of
 * the inflate overloads, which hand the new root to bind, or passes an already-inflated root
 * straight to bind. bind looks up all fifteen child IDs in a fixed order. Only if every one is
 * found does it build an instance through the private constructor; otherwise it throws, naming the
 * first absent ID. The object holds nothing but these view references, fixed at construction.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.LotteryBetExtraView;
import com.callevex.ball.widget.LotteryBetOddsView;

public final class LayoutLotteryBetMatchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ShapeLinearLayout rather than
   * a plain View, so callers can use that type's own methods without a cast.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout awayTeamLayout;

  @NonNull
  public final LotteryBetExtraView extraView;

  @NonNull
  public final LinearLayout homeTeamLayout;

  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final LotteryBetOddsView oddsView;

  @NonNull
  public final AppCompatTextView tvAwayName;

  @NonNull
  public final ShapeTextView tvCompetition;

  @NonNull
  public final AppCompatTextView tvHomeName;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvMatchMore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vBlank;

  @NonNull
  public final View vMatchSpace;

  /**
   * Private, so bind is the only way an instance is made; since bind checks each lookup before
   * getting here, every field of an instance is non-null.
   */
  private LayoutLotteryBetMatchBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout awayTeamLayout, @NonNull LotteryBetExtraView extraView,
      @NonNull LinearLayout homeTeamLayout, @NonNull ImageView ivAwayLogo,
      @NonNull ImageView ivHomeLogo, @NonNull LotteryBetOddsView oddsView,
      @NonNull AppCompatTextView tvAwayName, @NonNull ShapeTextView tvCompetition,
      @NonNull AppCompatTextView tvHomeName, @NonNull TextView tvIssue,
      @NonNull TextView tvMatchMore, @NonNull TextView tvScore, @NonNull TextView tvTime,
      @NonNull View vBlank, @NonNull View vMatchSpace) {
    this.rootView = rootView;
    this.awayTeamLayout = awayTeamLayout;
    this.extraView = extraView;
    this.homeTeamLayout = homeTeamLayout;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.oddsView = oddsView;
    this.tvAwayName = tvAwayName;
    this.tvCompetition = tvCompetition;
    this.tvHomeName = tvHomeName;
    this.tvIssue = tvIssue;
    this.tvMatchMore = tvMatchMore;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.vBlank = vBlank;
    this.vMatchSpace = vMatchSpace;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLotteryBetMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes from the XML are
    // not resolved against any container until the caller adds it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLotteryBetMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are read against it, but attachToRoot
    // is always false here, so the inflater returns the new root itself rather than the parent,
    // which is what bind needs; attaching is done by addView below. With attachToParent true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_lottery_bet_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLotteryBetMatchBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so when a lookup fails and breaks out of
    // the labeled block it still names the missing view.
    int id;
    missingId: {
      // The checks run in this order, and only the first missing ID is reported; for example, if
      // tvIssue and tvTime are both absent, the message names tvIssue only.
      id = R.id.awayTeamLayout;
      LinearLayout awayTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLayout == null) {
        break missingId;
      }

      id = R.id.extraView;
      LotteryBetExtraView extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      id = R.id.homeTeamLayout;
      LinearLayout homeTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLayout == null) {
        break missingId;
      }

      id = R.id.ivAwayLogo;
      ImageView ivAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.oddsView;
      LotteryBetOddsView oddsView = ViewBindings.findChildViewById(rootView, id);
      if (oddsView == null) {
        break missingId;
      }

      id = R.id.tvAwayName;
      AppCompatTextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tvCompetition;
      ShapeTextView tvCompetition = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetition == null) {
        break missingId;
      }

      id = R.id.tvHomeName;
      AppCompatTextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tvIssue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tvMatchMore;
      TextView tvMatchMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchMore == null) {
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

      id = R.id.vBlank;
      View vBlank = ViewBindings.findChildViewById(rootView, id);
      if (vBlank == null) {
        break missingId;
      }

      id = R.id.vMatchSpace;
      View vMatchSpace = ViewBindings.findChildViewById(rootView, id);
      if (vMatchSpace == null) {
        break missingId;
      }

      // Reached only once all fifteen lookups succeed; the cast throws ClassCastException if the
      // given root is not a ShapeLinearLayout, for example when bind is handed the root of another
      // layout whose children carry these IDs.
      return new LayoutLotteryBetMatchBinding((ShapeLinearLayout) rootView, awayTeamLayout,
          extraView, homeTeamLayout, ivAwayLogo, ivHomeLogo, oddsView, tvAwayName, tvCompetition,
          tvHomeName, tvIssue, tvMatchMore, tvScore, tvTime, vBlank, vMatchSpace);
    }
    // getResourceName gives the package:type/entry form of the ID, so a missing tvTime produces a
    // message ending in :id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
