/*
 * Gives typed access to the views of layout_lottery_bet_odds_other, whose root must be a
 * FrameLayout. Both inflate overloads create the view tree and pass its root to bind. bind looks
 * up 26 child views by id in a fixed order and calls the private constructor only when every
 * lookup succeeds. Because bind is the only caller of that constructor, every instance holds views
 * found under the same root, with no field left null. A missing child ends binding with a
 * NullPointerException that names the first id not found.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Final, with a private constructor, so the field set cannot be extended or filled another way; a
 * new view in the layout needs a field, a constructor parameter, an assignment and a lookup in
 * bind, all in matching order.
 */
public final class LayoutLotteryBetOddsOtherBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view bind was called with, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so callers can change a view's
   * state but not which view the field refers to.
   */
  @NonNull
  public final LinearLayout basketLayout;

  @NonNull
  public final ConstraintLayout bfLayout;

  /**
   * ShapeView and ShapeTextView come from the com.hjq.shape library; bind assigns each lookup
   * result to a local of the field's type, so a view of another class under that id fails there
   * with ClassCastException instead of yielding a binding.
   */
  @NonNull
  public final ShapeView bfSingle;

  @NonNull
  public final ConstraintLayout bqcLayout;

  @NonNull
  public final ShapeView bqcSingle;

  @NonNull
  public final ConstraintLayout dxfLayout;

  @NonNull
  public final ShapeView dxfSingle;

  @NonNull
  public final ConstraintLayout jqLayout;

  @NonNull
  public final ShapeView jqSingle;

  /**
   * The six RecyclerView fields are only looked up; bind sets no adapter or layout manager on
   * them, so callers must do that before any rows can show.
   */
  @NonNull
  public final RecyclerView rvBf;

  @NonNull
  public final RecyclerView rvBqc;

  @NonNull
  public final RecyclerView rvDxf;

  @NonNull
  public final RecyclerView rvJq;

  @NonNull
  public final RecyclerView rvSfcAway;

  @NonNull
  public final RecyclerView rvSfcHome;

  @NonNull
  public final ConstraintLayout sfcAwayLayout;

  @NonNull
  public final ConstraintLayout sfcHomeLayout;

  @NonNull
  public final ConstraintLayout sfcLayout;

  @NonNull
  public final ShapeView sfcSingle;

  @NonNull
  public final LinearLayout soccerLayout;

  @NonNull
  public final ShapeTextView tvBfLabel;

  @NonNull
  public final ShapeTextView tvBqcLabel;

  @NonNull
  public final ShapeTextView tvDxfLabel;

  @NonNull
  public final ShapeTextView tvJqLabel;

  @NonNull
  public final ShapeTextView tvSfcAwayLabel;

  @NonNull
  public final ShapeTextView tvSfcHomeLabel;

  /**
   * Only bind calls this, passing the views in parameter order; parameters of the same type, such
   * as the ConstraintLayouts, would be swapped without any error if the order at the call in bind
   * drifted.
   */
  private LayoutLotteryBetOddsOtherBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout basketLayout, @NonNull ConstraintLayout bfLayout,
      @NonNull ShapeView bfSingle, @NonNull ConstraintLayout bqcLayout,
      @NonNull ShapeView bqcSingle, @NonNull ConstraintLayout dxfLayout,
      @NonNull ShapeView dxfSingle, @NonNull ConstraintLayout jqLayout, @NonNull ShapeView jqSingle,
      @NonNull RecyclerView rvBf, @NonNull RecyclerView rvBqc, @NonNull RecyclerView rvDxf,
      @NonNull RecyclerView rvJq, @NonNull RecyclerView rvSfcAway, @NonNull RecyclerView rvSfcHome,
      @NonNull ConstraintLayout sfcAwayLayout, @NonNull ConstraintLayout sfcHomeLayout,
      @NonNull ConstraintLayout sfcLayout, @NonNull ShapeView sfcSingle,
      @NonNull LinearLayout soccerLayout, @NonNull ShapeTextView tvBfLabel,
      @NonNull ShapeTextView tvBqcLabel, @NonNull ShapeTextView tvDxfLabel,
      @NonNull ShapeTextView tvJqLabel, @NonNull ShapeTextView tvSfcAwayLabel,
      @NonNull ShapeTextView tvSfcHomeLabel) {
    this.rootView = rootView;
    this.basketLayout = basketLayout;
    this.bfLayout = bfLayout;
    this.bfSingle = bfSingle;
    this.bqcLayout = bqcLayout;
    this.bqcSingle = bqcSingle;
    this.dxfLayout = dxfLayout;
    this.dxfSingle = dxfSingle;
    this.jqLayout = jqLayout;
    this.jqSingle = jqSingle;
    this.rvBf = rvBf;
    this.rvBqc = rvBqc;
    this.rvDxf = rvDxf;
    this.rvJq = rvJq;
    this.rvSfcAway = rvSfcAway;
    this.rvSfcHome = rvSfcHome;
    this.sfcAwayLayout = sfcAwayLayout;
    this.sfcHomeLayout = sfcHomeLayout;
    this.sfcLayout = sfcLayout;
    this.sfcSingle = sfcSingle;
    this.soccerLayout = soccerLayout;
    this.tvBfLabel = tvBfLabel;
    this.tvBqcLabel = tvBqcLabel;
    this.tvDxfLabel = tvDxfLabel;
    this.tvJqLabel = tvJqLabel;
    this.tvSfcAwayLabel = tvSfcAwayLabel;
    this.tvSfcHomeLabel = tvSfcHomeLabel;
  }

  /**
   * Narrows ViewBinding's return type to FrameLayout, matching the cast in bind, so callers need
   * no cast of their own.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container; when it is
   * attached later, addView falls back to the container's defaults unless the caller sets params.
   */
  @NonNull
  public static LayoutLotteryBetOddsOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLotteryBetOddsOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams from its layout_ attributes,
    // while false keeps it detached; with true the inflater would return parent instead of the new
    // root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_lottery_bet_odds_other, parent, false);
    // Attachment happens only here, after inflation; true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as it is a FrameLayout holding every id
   * below; ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
   */
  @NonNull
  public static LayoutLotteryBetOddsOtherBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this labelled block and skips the return, so reaching the code after the
    // block always means a lookup returned null.
    missingId: {
      // Lookups run in this order and stop at the first miss: if both rvBf and tvJqLabel were
      // absent, id would hold R.id.rvBf and only that name would be reported.
      id = R.id.basketLayout;
      LinearLayout basketLayout = ViewBindings.findChildViewById(rootView, id);
      if (basketLayout == null) {
        break missingId;
      }

      id = R.id.bfLayout;
      ConstraintLayout bfLayout = ViewBindings.findChildViewById(rootView, id);
      if (bfLayout == null) {
        break missingId;
      }

      id = R.id.bfSingle;
      ShapeView bfSingle = ViewBindings.findChildViewById(rootView, id);
      if (bfSingle == null) {
        break missingId;
      }

      id = R.id.bqcLayout;
      ConstraintLayout bqcLayout = ViewBindings.findChildViewById(rootView, id);
      if (bqcLayout == null) {
        break missingId;
      }

      id = R.id.bqcSingle;
      ShapeView bqcSingle = ViewBindings.findChildViewById(rootView, id);
      if (bqcSingle == null) {
        break missingId;
      }

      id = R.id.dxfLayout;
      ConstraintLayout dxfLayout = ViewBindings.findChildViewById(rootView, id);
      if (dxfLayout == null) {
        break missingId;
      }

      id = R.id.dxfSingle;
      ShapeView dxfSingle = ViewBindings.findChildViewById(rootView, id);
      if (dxfSingle == null) {
        break missingId;
      }

      id = R.id.jqLayout;
      ConstraintLayout jqLayout = ViewBindings.findChildViewById(rootView, id);
      if (jqLayout == null) {
        break missingId;
      }

      id = R.id.jqSingle;
      ShapeView jqSingle = ViewBindings.findChildViewById(rootView, id);
      if (jqSingle == null) {
        break missingId;
      }

      id = R.id.rvBf;
      RecyclerView rvBf = ViewBindings.findChildViewById(rootView, id);
      if (rvBf == null) {
        break missingId;
      }

      id = R.id.rvBqc;
      RecyclerView rvBqc = ViewBindings.findChildViewById(rootView, id);
      if (rvBqc == null) {
        break missingId;
      }

      id = R.id.rvDxf;
      RecyclerView rvDxf = ViewBindings.findChildViewById(rootView, id);
      if (rvDxf == null) {
        break missingId;
      }

      id = R.id.rvJq;
      RecyclerView rvJq = ViewBindings.findChildViewById(rootView, id);
      if (rvJq == null) {
        break missingId;
      }

      id = R.id.rvSfcAway;
      RecyclerView rvSfcAway = ViewBindings.findChildViewById(rootView, id);
      if (rvSfcAway == null) {
        break missingId;
      }

      id = R.id.rvSfcHome;
      RecyclerView rvSfcHome = ViewBindings.findChildViewById(rootView, id);
      if (rvSfcHome == null) {
        break missingId;
      }

      id = R.id.sfcAwayLayout;
      ConstraintLayout sfcAwayLayout = ViewBindings.findChildViewById(rootView, id);
      if (sfcAwayLayout == null) {
        break missingId;
      }

      id = R.id.sfcHomeLayout;
      ConstraintLayout sfcHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sfcHomeLayout == null) {
        break missingId;
      }

      id = R.id.sfcLayout;
      ConstraintLayout sfcLayout = ViewBindings.findChildViewById(rootView, id);
      if (sfcLayout == null) {
        break missingId;
      }

      id = R.id.sfcSingle;
      ShapeView sfcSingle = ViewBindings.findChildViewById(rootView, id);
      if (sfcSingle == null) {
        break missingId;
      }

      id = R.id.soccerLayout;
      LinearLayout soccerLayout = ViewBindings.findChildViewById(rootView, id);
      if (soccerLayout == null) {
        break missingId;
      }

      id = R.id.tvBfLabel;
      ShapeTextView tvBfLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBfLabel == null) {
        break missingId;
      }

      id = R.id.tvBqcLabel;
      ShapeTextView tvBqcLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBqcLabel == null) {
        break missingId;
      }

      id = R.id.tvDxfLabel;
      ShapeTextView tvDxfLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDxfLabel == null) {
        break missingId;
      }

      id = R.id.tvJqLabel;
      ShapeTextView tvJqLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJqLabel == null) {
        break missingId;
      }

      id = R.id.tvSfcAwayLabel;
      ShapeTextView tvSfcAwayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSfcAwayLabel == null) {
        break missingId;
      }

      id = R.id.tvSfcHomeLabel;
      ShapeTextView tvSfcHomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSfcHomeLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a FrameLayout, even after
      // all 26 children were found.
      return new LayoutLotteryBetOddsOtherBinding((FrameLayout) rootView, basketLayout, bfLayout,
          bfSingle, bqcLayout, bqcSingle, dxfLayout, dxfSingle, jqLayout, jqSingle, rvBf, rvBqc,
          rvDxf, rvJq, rvSfcAway, rvSfcHome, sfcAwayLayout, sfcHomeLayout, sfcLayout, sfcSingle,
          soccerLayout, tvBfLabel, tvBqcLabel, tvDxfLabel, tvJqLabel, tvSfcAwayLabel,
          tvSfcHomeLabel);
    }
    // id still holds the lookup that failed, so the message names that resource, for example
    // "com.callevex.ball:id/rvBf". If the id has no resource name, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
