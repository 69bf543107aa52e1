/*
 * Connects the views of the fragment_match_soccer_info layout to typed final fields, so callers
 * reach each child without doing their own ID lookups. Either inflate overload inflates the layout
 * and hands the root to bind. bind looks up every required child by resource ID in a fixed order,
 * wraps the environmentLayout child in its own nested binding, and passes all results to the
 * private constructor. The instance holds nothing beyond these references, which are set once and
 * never change. A missing child ends bind with a NullPointerException naming that ID, so a caller
 * gets either a binding with every field set or no binding at all.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.callevex.ball.R;
import com.callevex.ball.widget.DualTabBar;
import com.callevex.ball.widget.PercentView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; each public field is
 * a descendant of that root and carries the same name as the layout ID it was found under.
 */
public final class FragmentMatchSoccerInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the exact View passed to bind, narrowed
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout atkLayout;

  @NonNull
  public final PercentView atkPercent;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout daLayout;

  @NonNull
  public final PercentView daPercent;

  /**
   * Unlike the other fields this is a nested binding, not a View; it is built from the
   * environmentLayout child during bind, and the included layout's own views are reached through
   * its fields.
   */
  @NonNull
  public final LayoutMatchSoccerEnvironmentBinding environmentLayout;

  @NonNull
  public final LinearLayout eventEmptyLayout;

  @NonNull
  public final DualTabBar eventIndicator;

  @NonNull
  public final ShapeFrameLayout eventLayout;

  @NonNull
  public final ImageView ivAwayTeam;

  @NonNull
  public final ImageView ivHomeTeam;

  @NonNull
  public final ImageView ivPercentExpand;

  @NonNull
  public final LinearLayout percentExpandLayout;

  @NonNull
  public final LinearLayout percentLayout;

  @NonNull
  public final ConstraintLayout posLayout;

  @NonNull
  public final PercentView posPercent;

  @NonNull
  public final LinearLayout primaryPercentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final RecyclerView rvEventTip;

  @NonNull
  public final RecyclerView rvPercent;

  @NonNull
  public final FlexboxLayout shLayout;

  @NonNull
  public final PercentView shPercent;

  @NonNull
  public final LinearLayout shootLayout;

  @NonNull
  public final FlexboxLayout sotLayout;

  @NonNull
  public final PercentView sotPercent;

  @NonNull
  public final LinearLayout teamLayout;

  @NonNull
  public final TextView tvAtkLabel;

  @NonNull
  public final TextView tvAwayAtk;

  @NonNull
  public final TextView tvAwayCk;

  @NonNull
  public final TextView tvAwayDa;

  @NonNull
  public final TextView tvAwayPos;

  @NonNull
  public final TextView tvAwayRc;

  @NonNull
  public final TextView tvAwaySh;

  @NonNull
  public final TextView tvAwaySot;

  @NonNull
  public final TextView tvAwayTeam;

  @NonNull
  public final TextView tvAwayYc;

  @NonNull
  public final TextView tvDaLabel;

  @NonNull
  public final TextView tvHomeAtk;

  @NonNull
  public final TextView tvHomeCk;

  @NonNull
  public final TextView tvHomeDa;

  @NonNull
  public final TextView tvHomePos;

  @NonNull
  public final TextView tvHomeRc;

  @NonNull
  public final TextView tvHomeSh;

  @NonNull
  public final TextView tvHomeSot;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvHomeYc;

  @NonNull
  public final TextView tvPercentExpand;

  @NonNull
  public final TextView tvPosLabel;

  @NonNull
  public final TextView tvShLabel;

  @NonNull
  public final TextView tvSotLabel;

  /**
   * Private, so bind is the only way to obtain an instance; its parameters follow the same order
   * as the fields and as the lookups in bind, and every argument is non-null because bind calls it
   * only after every lookup has succeeded.
   */
  private FragmentMatchSoccerInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout atkLayout, @NonNull PercentView atkPercent,
      @NonNull LinearLayout contentLayout, @NonNull ConstraintLayout daLayout,
      @NonNull PercentView daPercent, @NonNull LayoutMatchSoccerEnvironmentBinding environmentLayout,
      @NonNull LinearLayout eventEmptyLayout, @NonNull DualTabBar eventIndicator,
      @NonNull ShapeFrameLayout eventLayout, @NonNull ImageView ivAwayTeam,
      @NonNull ImageView ivHomeTeam, @NonNull ImageView ivPercentExpand,
      @NonNull LinearLayout percentExpandLayout, @NonNull LinearLayout percentLayout,
      @NonNull ConstraintLayout posLayout, @NonNull PercentView posPercent,
      @NonNull LinearLayout primaryPercentLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvDynamic, @NonNull RecyclerView rvEvent,
      @NonNull RecyclerView rvEventTip, @NonNull RecyclerView rvPercent,
      @NonNull FlexboxLayout shLayout, @NonNull PercentView shPercent,
      @NonNull LinearLayout shootLayout, @NonNull FlexboxLayout sotLayout,
      @NonNull PercentView sotPercent, @NonNull LinearLayout teamLayout,
      @NonNull TextView tvAtkLabel, @NonNull TextView tvAwayAtk, @NonNull TextView tvAwayCk,
      @NonNull TextView tvAwayDa, @NonNull TextView tvAwayPos, @NonNull TextView tvAwayRc,
      @NonNull TextView tvAwaySh, @NonNull TextView tvAwaySot, @NonNull TextView tvAwayTeam,
      @NonNull TextView tvAwayYc, @NonNull TextView tvDaLabel, @NonNull TextView tvHomeAtk,
      @NonNull TextView tvHomeCk, @NonNull TextView tvHomeDa, @NonNull TextView tvHomePos,
      @NonNull TextView tvHomeRc, @NonNull TextView tvHomeSh, @NonNull TextView tvHomeSot,
      @NonNull TextView tvHomeTeam, @NonNull TextView tvHomeYc, @NonNull TextView tvPercentExpand,
      @NonNull TextView tvPosLabel, @NonNull TextView tvShLabel, @NonNull TextView tvSotLabel) {
    // Plain assignments with no view setup; adapters, listeners, text and visibility are all left
    // to the code that receives the binding.
    this.rootView = rootView;
    this.atkLayout = atkLayout;
    this.atkPercent = atkPercent;
    this.contentLayout = contentLayout;
    this.daLayout = daLayout;
    this.daPercent = daPercent;
    this.environmentLayout = environmentLayout;
    this.eventEmptyLayout = eventEmptyLayout;
    this.eventIndicator = eventIndicator;
    this.eventLayout = eventLayout;
    this.ivAwayTeam = ivAwayTeam;
    this.ivHomeTeam = ivHomeTeam;
    this.ivPercentExpand = ivPercentExpand;
    this.percentExpandLayout = percentExpandLayout;
    this.percentLayout = percentLayout;
    this.posLayout = posLayout;
    this.posPercent = posPercent;
    this.primaryPercentLayout = primaryPercentLayout;
    this.refreshLayout = refreshLayout;
    this.rvDynamic = rvDynamic;
    this.rvEvent = rvEvent;
    this.rvEventTip = rvEventTip;
    this.rvPercent = rvPercent;
    this.shLayout = shLayout;
    this.shPercent = shPercent;
    this.shootLayout = shootLayout;
    this.sotLayout = sotLayout;
    this.sotPercent = sotPercent;
    this.teamLayout = teamLayout;
    this.tvAtkLabel = tvAtkLabel;
    this.tvAwayAtk = tvAwayAtk;
    this.tvAwayCk = tvAwayCk;
    this.tvAwayDa = tvAwayDa;
    this.tvAwayPos = tvAwayPos;
    this.tvAwayRc = tvAwayRc;
    this.tvAwaySh = tvAwaySh;
    this.tvAwaySot = tvAwaySot;
    this.tvAwayTeam = tvAwayTeam;
    this.tvAwayYc = tvAwayYc;
    this.tvDaLabel = tvDaLabel;
    this.tvHomeAtk = tvHomeAtk;
    this.tvHomeCk = tvHomeCk;
    this.tvHomeDa = tvHomeDa;
    this.tvHomePos = tvHomePos;
    this.tvHomeRc = tvHomeRc;
    this.tvHomeSh = tvHomeSh;
    this.tvHomeSot = tvHomeSot;
    this.tvHomeTeam = tvHomeTeam;
    this.tvHomeYc = tvHomeYc;
    this.tvPercentExpand = tvPercentExpand;
    this.tvPosLabel = tvPosLabel;
    this.tvShLabel = tvShLabel;
    this.tvSotLabel = tvSotLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object given to bind, typed as FrameLayout so callers can use FrameLayout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentMatchSoccerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a parent and stays
    // detached; the caller must place it in a hierarchy itself, for example by returning it from a
    // fragment's onCreateView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchSoccerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; a non-null parent only supplies layout params for that root, and attaching is done
    // by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_match_soccer_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, but every lookup searches only beneath root, so the parent's
    // other children are never matched.
    return bind(root);
  }

  /**
   * Accepts a root inflated from this layout; it must be a FrameLayout, otherwise the cast at the
   * constructor call throws ClassCastException, which only happens after every lookup has already
   * succeeded.
   */
  @NonNull
  public static FragmentMatchSoccerInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID so the error can name it.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, at any break, it still holds the ID that
      // failed; for example, if atkLayout is found but atkPercent is not, control leaves the block
      // with id equal to R.id.atkPercent and that name ends up in the exception message.
      id = R.id.atkLayout;
      // findChildViewById is generic, so the result is cast to the declared local type on
      // assignment; a view that exists under this ID but has another type throws
      // ClassCastException instead of taking the null branch.
      ConstraintLayout atkLayout = ViewBindings.findChildViewById(rootView, id);
      if (atkLayout == null) {
        break missingId;
      }

      id = R.id.atkPercent;
      PercentView atkPercent = ViewBindings.findChildViewById(rootView, id);
      if (atkPercent == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.daLayout;
      ConstraintLayout daLayout = ViewBindings.findChildViewById(rootView, id);
      if (daLayout == null) {
        break missingId;
      }

      id = R.id.daPercent;
      PercentView daPercent = ViewBindings.findChildViewById(rootView, id);
      if (daPercent == null) {
        break missingId;
      }

      id = R.id.environmentLayout;
      // Looked up as a plain View because it is handed straight to the nested binding rather than
      // stored.
      View environmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (environmentLayout == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside environmentLayout; nothing here catches
      // exceptions, so any exception it throws passes out of this method unchanged instead of
      // going through the missingId path.
      LayoutMatchSoccerEnvironmentBinding binding_environmentLayout = LayoutMatchSoccerEnvironmentBinding.bind(environmentLayout);

      // The remaining lookups follow the same pattern, in alphabetical order of field name; every
      // one is required, so dropping any of these IDs from the layout makes each bind call fail,
      // and when several are missing only the first in this order is reported.
      id = R.id.eventEmptyLayout;
      LinearLayout eventEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventEmptyLayout == null) {
        break missingId;
      }

      id = R.id.eventIndicator;
      DualTabBar eventIndicator = ViewBindings.findChildViewById(rootView, id);
      if (eventIndicator == null) {
        break missingId;
      }

      id = R.id.eventLayout;
      ShapeFrameLayout eventLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventLayout == null) {
        break missingId;
      }

      id = R.id.ivAwayTeam;
      ImageView ivAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeam == null) {
        break missingId;
      }

      id = R.id.ivHomeTeam;
      ImageView ivHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeam == null) {
        break missingId;
      }

      id = R.id.ivPercentExpand;
      ImageView ivPercentExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivPercentExpand == null) {
        break missingId;
      }

      id = R.id.percentExpandLayout;
      LinearLayout percentExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentExpandLayout == null) {
        break missingId;
      }

      id = R.id.percentLayout;
      LinearLayout percentLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentLayout == null) {
        break missingId;
      }

      id = R.id.posLayout;
      ConstraintLayout posLayout = ViewBindings.findChildViewById(rootView, id);
      if (posLayout == null) {
        break missingId;
      }

      id = R.id.posPercent;
      PercentView posPercent = ViewBindings.findChildViewById(rootView, id);
      if (posPercent == null) {
        break missingId;
      }

      id = R.id.primaryPercentLayout;
      LinearLayout primaryPercentLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryPercentLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The refresh container is looked up like any other descendant; any nesting of other views
      // inside it in the layout does not change how they are found, since each search starts from
      // rootView.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvDynamic;
      // The four RecyclerView fields are only located here; none gets a layout manager or adapter,
      // so they show nothing until the receiving code sets them up.
      RecyclerView rvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamic == null) {
        break missingId;
      }

      id = R.id.rvEvent;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.rvEventTip;
      RecyclerView rvEventTip = ViewBindings.findChildViewById(rootView, id);
      if (rvEventTip == null) {
        break missingId;
      }

      id = R.id.rvPercent;
      RecyclerView rvPercent = ViewBindings.findChildViewById(rootView, id);
      if (rvPercent == null) {
        break missingId;
      }

      id = R.id.shLayout;
      FlexboxLayout shLayout = ViewBindings.findChildViewById(rootView, id);
      if (shLayout == null) {
        break missingId;
      }

      id = R.id.shPercent;
      PercentView shPercent = ViewBindings.findChildViewById(rootView, id);
      if (shPercent == null) {
        break missingId;
      }

      id = R.id.shootLayout;
      LinearLayout shootLayout = ViewBindings.findChildViewById(rootView, id);
      if (shootLayout == null) {
        break missingId;
      }

      id = R.id.sotLayout;
      FlexboxLayout sotLayout = ViewBindings.findChildViewById(rootView, id);
      if (sotLayout == null) {
        break missingId;
      }

      id = R.id.sotPercent;
      PercentView sotPercent = ViewBindings.findChildViewById(rootView, id);
      if (sotPercent == null) {
        break missingId;
      }

      id = R.id.teamLayout;
      LinearLayout teamLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout == null) {
        break missingId;
      }

      id = R.id.tvAtkLabel;
      // The TextView lookups from here on differ only in ID; each is found under rootView
      // independently, so their order in the layout's view tree does not matter, only that each ID
      // exists somewhere beneath the root.
      TextView tvAtkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAtkLabel == null) {
        break missingId;
      }

      id = R.id.tvAwayAtk;
      TextView tvAwayAtk = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayAtk == null) {
        break missingId;
      }

      id = R.id.tvAwayCk;
      TextView tvAwayCk = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayCk == null) {
        break missingId;
      }

      id = R.id.tvAwayDa;
      TextView tvAwayDa = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayDa == null) {
        break missingId;
      }

      id = R.id.tvAwayPos;
      TextView tvAwayPos = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayPos == null) {
        break missingId;
      }

      id = R.id.tvAwayRc;
      TextView tvAwayRc = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayRc == null) {
        break missingId;
      }

      id = R.id.tvAwaySh;
      TextView tvAwaySh = ViewBindings.findChildViewById(rootView, id);
      if (tvAwaySh == null) {
        break missingId;
      }

      id = R.id.tvAwaySot;
      TextView tvAwaySot = ViewBindings.findChildViewById(rootView, id);
      if (tvAwaySot == null) {
        break missingId;
      }

      id = R.id.tvAwayTeam;
      TextView tvAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvAwayYc;
      TextView tvAwayYc = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayYc == null) {
        break missingId;
      }

      id = R.id.tvDaLabel;
      TextView tvDaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDaLabel == null) {
        break missingId;
      }

      id = R.id.tvHomeAtk;
      TextView tvHomeAtk = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAtk == null) {
        break missingId;
      }

      id = R.id.tvHomeCk;
      TextView tvHomeCk = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCk == null) {
        break missingId;
      }

      id = R.id.tvHomeDa;
      TextView tvHomeDa = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDa == null) {
        break missingId;
      }

      id = R.id.tvHomePos;
      TextView tvHomePos = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePos == null) {
        break missingId;
      }

      id = R.id.tvHomeRc;
      TextView tvHomeRc = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRc == null) {
        break missingId;
      }

      id = R.id.tvHomeSh;
      TextView tvHomeSh = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSh == null) {
        break missingId;
      }

      id = R.id.tvHomeSot;
      TextView tvHomeSot = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSot == null) {
        break missingId;
      }

      id = R.id.tvHomeTeam;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvHomeYc;
      TextView tvHomeYc = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeYc == null) {
        break missingId;
      }

      id = R.id.tvPercentExpand;
      TextView tvPercentExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentExpand == null) {
        break missingId;
      }

      id = R.id.tvPosLabel;
      TextView tvPosLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPosLabel == null) {
        break missingId;
      }

      id = R.id.tvShLabel;
      TextView tvShLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShLabel == null) {
        break missingId;
      }

      id = R.id.tvSotLabel;
      // Last required lookup; only when it succeeds does control fall through to the constructor
      // call, and the final value of id is then never used.
      TextView tvSotLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSotLabel == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast narrows rootView to the
      // FrameLayout type kept in the private field.
      return new FragmentMatchSoccerInfoBinding((FrameLayout) rootView, atkLayout, atkPercent,
          contentLayout, daLayout, daPercent, binding_environmentLayout, eventEmptyLayout,
          eventIndicator, eventLayout, ivAwayTeam, ivHomeTeam, ivPercentExpand, percentExpandLayout,
          percentLayout, posLayout, posPercent, primaryPercentLayout, refreshLayout, rvDynamic,
          rvEvent, rvEventTip, rvPercent, shLayout, shPercent, shootLayout, sotLayout, sotPercent,
          teamLayout, tvAtkLabel, tvAwayAtk, tvAwayCk, tvAwayDa, tvAwayPos, tvAwayRc, tvAwaySh,
          tvAwaySot, tvAwayTeam, tvAwayYc, tvDaLabel, tvHomeAtk, tvHomeCk, tvHomeDa, tvHomePos,
          tvHomeRc, tvHomeSh, tvHomeSot, tvHomeTeam, tvHomeYc, tvPercentExpand, tvPosLabel,
          tvShLabel, tvSotLabel);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a caller never holds a binding with some
    // fields unset; the message is the fixed prefix followed by the resource name found just
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
