/*
 * Binds the views of R.layout.layout_lottery_bet_odds, whose root is a ConstraintLayout, to
 * thirty-one typed final fields that callers read directly. The fields follow a shared naming
 * pattern. Each of spf, rq, sf and rf has a LinearLayout, a ShapeFrameLayout named
 * ...SingleLayout, a ShapeTextView header and TextView cells, next to the soccerLayout,
 * basketLayout, moreLayout and selectedLayout containers. Both inflate overloads end in bind,
 * which also accepts a root inflated elsewhere. bind checks all thirty-one IDs and throws on the
 * first absent one, so an instance exists only for a complete layout.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;

public final class LayoutLotteryBetOddsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * basketLayout and soccerLayout are both required at once: bind fails if either is missing, so a
   * layout variant cannot drop one of them without bind throwing.
   */
  @NonNull
  public final ConstraintLayout basketLayout;

  @NonNull
  public final ConstraintLayout moreLayout;

  @NonNull
  public final ShapeFrameLayout oddsSingleLayout;

  @NonNull
  public final LinearLayout rfLayout;

  @NonNull
  public final ShapeFrameLayout rfSingleLayout;

  @NonNull
  public final LinearLayout rqLayout;

  @NonNull
  public final ShapeFrameLayout rqSingleLayout;

  @NonNull
  public final ShapeLinearLayout selectedLayout;

  @NonNull
  public final LinearLayout sfLayout;

  @NonNull
  public final ShapeFrameLayout sfSingleLayout;

  @NonNull
  public final ConstraintLayout soccerLayout;

  @NonNull
  public final LinearLayout spfLayout;

  @NonNull
  public final ShapeFrameLayout spfSingleLayout;

  /**
   * tvMore, tvRf, tvRq, tvSelected, tvSf and tvSpf are ShapeTextView, while the Win, Draw and Loss
   * cells are plain TextView. Changing one of these view types in the XML needs the matching field
   * and bind lookup changed too, or the assignment from findChildViewById fails with
   * ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvMore;

  @NonNull
  public final ShapeTextView tvRf;

  /**
   * The sf and rf groups bind only Win and Loss cells, while spf and rq also bind a Draw cell, so
   * code walking these groups must not assume three cells each.
   */
  @NonNull
  public final TextView tvRfLoss;

  @NonNull
  public final TextView tvRfWin;

  @NonNull
  public final ShapeTextView tvRq;

  @NonNull
  public final TextView tvRqDraw;

  @NonNull
  public final TextView tvRqLoss;

  @NonNull
  public final TextView tvRqWin;

  @NonNull
  public final ShapeTextView tvSelected;

  @NonNull
  public final ShapeTextView tvSf;

  @NonNull
  public final TextView tvSfLoss;

  @NonNull
  public final TextView tvSfWin;

  @NonNull
  public final ShapeTextView tvSpf;

  @NonNull
  public final TextView tvSpfDraw;

  @NonNull
  public final TextView tvSpfLoss;

  @NonNull
  public final TextView tvSpfWin;

  /**
   * vBasketSpace and vScoreSpace are typed as plain View, so a view of any class carrying these
   * IDs in the XML satisfies bind.
   */
  @NonNull
  public final View vBasketSpace;

  @NonNull
  public final View vScoreSpace;

  /**
   * Private: bind is its only caller and passes only views it has checked for null, so every field
   * of an instance is non-null.
   */
  private LayoutLotteryBetOddsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout basketLayout, @NonNull ConstraintLayout moreLayout,
      @NonNull ShapeFrameLayout oddsSingleLayout, @NonNull LinearLayout rfLayout,
      @NonNull ShapeFrameLayout rfSingleLayout, @NonNull LinearLayout rqLayout,
      @NonNull ShapeFrameLayout rqSingleLayout, @NonNull ShapeLinearLayout selectedLayout,
      @NonNull LinearLayout sfLayout, @NonNull ShapeFrameLayout sfSingleLayout,
      @NonNull ConstraintLayout soccerLayout, @NonNull LinearLayout spfLayout,
      @NonNull ShapeFrameLayout spfSingleLayout, @NonNull ShapeTextView tvMore,
      @NonNull ShapeTextView tvRf, @NonNull TextView tvRfLoss, @NonNull TextView tvRfWin,
      @NonNull ShapeTextView tvRq, @NonNull TextView tvRqDraw, @NonNull TextView tvRqLoss,
      @NonNull TextView tvRqWin, @NonNull ShapeTextView tvSelected, @NonNull ShapeTextView tvSf,
      @NonNull TextView tvSfLoss, @NonNull TextView tvSfWin, @NonNull ShapeTextView tvSpf,
      @NonNull TextView tvSpfDraw, @NonNull TextView tvSpfLoss, @NonNull TextView tvSpfWin,
      @NonNull View vBasketSpace, @NonNull View vScoreSpace) {
    this.rootView = rootView;
    this.basketLayout = basketLayout;
    this.moreLayout = moreLayout;
    this.oddsSingleLayout = oddsSingleLayout;
    this.rfLayout = rfLayout;
    this.rfSingleLayout = rfSingleLayout;
    this.rqLayout = rqLayout;
    this.rqSingleLayout = rqSingleLayout;
    this.selectedLayout = selectedLayout;
    this.sfLayout = sfLayout;
    this.sfSingleLayout = sfSingleLayout;
    this.soccerLayout = soccerLayout;
    this.spfLayout = spfLayout;
    this.spfSingleLayout = spfSingleLayout;
    this.tvMore = tvMore;
    this.tvRf = tvRf;
    this.tvRfLoss = tvRfLoss;
    this.tvRfWin = tvRfWin;
    this.tvRq = tvRq;
    this.tvRqDraw = tvRqDraw;
    this.tvRqLoss = tvRqLoss;
    this.tvRqWin = tvRqWin;
    this.tvSelected = tvSelected;
    this.tvSf = tvSf;
    this.tvSfLoss = tvSfLoss;
    this.tvSfWin = tvSfWin;
    this.tvSpf = tvSpf;
    this.tvSpfDraw = tvSpfDraw;
    this.tvSpfLoss = tvSpfLoss;
    this.tvSpfWin = tvSpfWin;
    this.vBasketSpace = vBasketSpace;
    this.vScoreSpace = vScoreSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout, narrowing ViewBinding's View return type, so
    // constraint-specific calls need no cast.
    return rootView;
  }

  @NonNull
  public static LayoutLotteryBetOddsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes in the XML are not applied to any
    // container until the caller adds it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLotteryBetOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, not the parent; attaching is
    // done by addView afterwards. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_lottery_bet_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so a missing ID throws after
    // addView has already put the root into parent.
    return bind(root);
  }

  @NonNull
  public static LayoutLotteryBetOddsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order; with both moreLayout and tvSpf absent, only moreLayout is
      // reported, so once that is restored a second run can fail on the next missing ID.
      id = R.id.basketLayout;
      ConstraintLayout basketLayout = ViewBindings.findChildViewById(rootView, id);
      if (basketLayout == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      ConstraintLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.oddsSingleLayout;
      ShapeFrameLayout oddsSingleLayout = ViewBindings.findChildViewById(rootView, id);
      if (oddsSingleLayout == null) {
        break missingId;
      }

      id = R.id.rfLayout;
      LinearLayout rfLayout = ViewBindings.findChildViewById(rootView, id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.rfSingleLayout;
      ShapeFrameLayout rfSingleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rfSingleLayout == null) {
        break missingId;
      }

      id = R.id.rqLayout;
      LinearLayout rqLayout = ViewBindings.findChildViewById(rootView, id);
      if (rqLayout == null) {
        break missingId;
      }

      id = R.id.rqSingleLayout;
      ShapeFrameLayout rqSingleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rqSingleLayout == null) {
        break missingId;
      }

      id = R.id.selectedLayout;
      ShapeLinearLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.sfLayout;
      LinearLayout sfLayout = ViewBindings.findChildViewById(rootView, id);
      if (sfLayout == null) {
        break missingId;
      }

      id = R.id.sfSingleLayout;
      ShapeFrameLayout sfSingleLayout = ViewBindings.findChildViewById(rootView, id);
      if (sfSingleLayout == null) {
        break missingId;
      }

      id = R.id.soccerLayout;
      ConstraintLayout soccerLayout = ViewBindings.findChildViewById(rootView, id);
      if (soccerLayout == null) {
        break missingId;
      }

      id = R.id.spfLayout;
      LinearLayout spfLayout = ViewBindings.findChildViewById(rootView, id);
      if (spfLayout == null) {
        break missingId;
      }

      id = R.id.spfSingleLayout;
      ShapeFrameLayout spfSingleLayout = ViewBindings.findChildViewById(rootView, id);
      if (spfSingleLayout == null) {
        break missingId;
      }

      id = R.id.tvMore;
      ShapeTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvRf;
      ShapeTextView tvRf = ViewBindings.findChildViewById(rootView, id);
      if (tvRf == null) {
        break missingId;
      }

      id = R.id.tvRfLoss;
      TextView tvRfLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvRfLoss == null) {
        break missingId;
      }

      id = R.id.tvRfWin;
      TextView tvRfWin = ViewBindings.findChildViewById(rootView, id);
      if (tvRfWin == null) {
        break missingId;
      }

      id = R.id.tvRq;
      ShapeTextView tvRq = ViewBindings.findChildViewById(rootView, id);
      if (tvRq == null) {
        break missingId;
      }

      id = R.id.tvRqDraw;
      TextView tvRqDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvRqDraw == null) {
        break missingId;
      }

      id = R.id.tvRqLoss;
      TextView tvRqLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvRqLoss == null) {
        break missingId;
      }

      id = R.id.tvRqWin;
      TextView tvRqWin = ViewBindings.findChildViewById(rootView, id);
      if (tvRqWin == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      ShapeTextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tvSf;
      ShapeTextView tvSf = ViewBindings.findChildViewById(rootView, id);
      if (tvSf == null) {
        break missingId;
      }

      id = R.id.tvSfLoss;
      TextView tvSfLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvSfLoss == null) {
        break missingId;
      }

      id = R.id.tvSfWin;
      TextView tvSfWin = ViewBindings.findChildViewById(rootView, id);
      if (tvSfWin == null) {
        break missingId;
      }

      id = R.id.tvSpf;
      ShapeTextView tvSpf = ViewBindings.findChildViewById(rootView, id);
      if (tvSpf == null) {
        break missingId;
      }

      id = R.id.tvSpfDraw;
      TextView tvSpfDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvSpfDraw == null) {
        break missingId;
      }

      id = R.id.tvSpfLoss;
      TextView tvSpfLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvSpfLoss == null) {
        break missingId;
      }

      id = R.id.tvSpfWin;
      TextView tvSpfWin = ViewBindings.findChildViewById(rootView, id);
      if (tvSpfWin == null) {
        break missingId;
      }

      id = R.id.vBasketSpace;
      View vBasketSpace = ViewBindings.findChildViewById(rootView, id);
      if (vBasketSpace == null) {
        break missingId;
      }

      // Last lookup; passing it means all thirty-one IDs resolved and the binding is built below.
      id = R.id.vScoreSpace;
      View vScoreSpace = ViewBindings.findChildViewById(rootView, id);
      if (vScoreSpace == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; a view whose children carry
      // these IDs but whose root is another type passes every lookup and then throws
      // ClassCastException here.
      return new LayoutLotteryBetOddsBinding((ConstraintLayout) rootView, basketLayout, moreLayout,
          oddsSingleLayout, rfLayout, rfSingleLayout, rqLayout, rqSingleLayout, selectedLayout,
          sfLayout, sfSingleLayout, soccerLayout, spfLayout, spfSingleLayout, tvMore, tvRf,
          tvRfLoss, tvRfWin, tvRq, tvRqDraw, tvRqLoss, tvRqWin, tvSelected, tvSf, tvSfLoss,
          tvSfWin, tvSpf, tvSpfDraw, tvSpfLoss, tvSpfWin, vBasketSpace, vScoreSpace);
    }
    // Turns the numeric id into its package:type/entry name and raises NullPointerException with
    // it, so a missing tvSfWin yields a message ending in :id/tvSfWin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
