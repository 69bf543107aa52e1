/*
 * Gives callers typed fields for the view_basket layout in place of repeated ID lookups. Either
 * inflate overload builds the tree and hands its root to bind, which resolves 33 required children
 * by ID in a fixed sequence and casts the root itself to obtain main. The first absent ID ends the
 * sequence and becomes a NullPointerException naming that resource; only when every lookup
 * succeeds is the private constructor called. The finished object only holds the 35 references and
 * has no other state or behaviour.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.callevex.ball.R;
import com.callevex.ball.widget.PlayerStatsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewBasketBinding implements ViewBinding {
  /**
   * Returned by getRoot(); main refers to this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of four away TextViews numbered 1 to 4, each with its own ID; together with
   * awayClassTotal all five must exist or bind throws.
   */
  @NonNull
  public final TextView awayClass1;

  @NonNull
  public final TextView awayClass2;

  @NonNull
  public final TextView awayClass3;

  @NonNull
  public final TextView awayClass4;

  @NonNull
  public final TextView awayClassTotal;

  @NonNull
  public final TextView awayTeamName;

  /**
   * TabLayout from the Material library; if the view under R.id.competitionTab is of another
   * class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TabLayout competitionTab;

  /**
   * Read from R.id.content_container, an ID whose spelling differs from the field's.
   */
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final LinearLayout emptyWordLayout;

  @NonNull
  public final LinearLayout eventView;

  /**
   * Read from R.id.expand_arrow.
   */
  @NonNull
  public final ImageView expandArrow;

  /**
   * Separate from expandableView: bind takes this one from R.id.expandView and that one from
   * R.id.expandable_view, so each ID must stay present.
   */
  @NonNull
  public final LinearLayout expandView;

  @NonNull
  public final LinearLayout expandableView;

  /**
   * Home counterpart of awayClass1; homeClass1 to homeClass4 and homeClassTotal are looked up
   * after the away group.
   */
  @NonNull
  public final TextView homeClass1;

  @NonNull
  public final TextView homeClass2;

  @NonNull
  public final TextView homeClass3;

  @NonNull
  public final TextView homeClass4;

  @NonNull
  public final TextView homeClassTotal;

  /**
   * homeTeamName and tvHomeTeam are two distinct required TextViews under separate IDs.
   */
  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final ImageView ivAwayTeam;

  /**
   * ivHomeTeam and ivAwayTeam are required ImageViews; bind finds ivAwayTeam first.
   */
  @NonNull
  public final ImageView ivHomeTeam;

  @NonNull
  public final LinearLayout listView;

  /**
   * Not found by ID: bind casts rootView, so main equals the object getRoot() returns.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * PlayerStatsView is an app view class; it is required like the platform views, and
   * playerStatsView2 needs its own ID.
   */
  @NonNull
  public final PlayerStatsView playerStatsView1;

  @NonNull
  public final PlayerStatsView playerStatsView2;

  /**
   * A LinearLayout under R.id.table, separate from the root and from listView.
   */
  @NonNull
  public final LinearLayout table;

  @NonNull
  public final TextView textTime;

  /**
   * Typed as LinearLayout, so the view under R.id.textTotal must be a LinearLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout textTotal;

  /**
   * Distinct from awayTeamName; both are required TextViews under their own IDs.
   */
  @NonNull
  public final TextView tvAwayTeam;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvHomeTeam;

  /**
   * Also typed as LinearLayout; the same cast rule applies to R.id.tvIntro.
   */
  @NonNull
  public final LinearLayout tvIntro;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final LinearLayout wordView;

  /**
   * Private, so every instance comes from bind after all 34 references are in hand; arguments are
   * stored unchanged.
   */
  private ViewBasketBinding(@NonNull LinearLayout rootView, @NonNull TextView awayClass1,
      @NonNull TextView awayClass2, @NonNull TextView awayClass3, @NonNull TextView awayClass4,
      @NonNull TextView awayClassTotal, @NonNull TextView awayTeamName,
      @NonNull TabLayout competitionTab, @NonNull FrameLayout contentContainer,
      @NonNull LinearLayout emptyWordLayout, @NonNull LinearLayout eventView,
      @NonNull ImageView expandArrow, @NonNull LinearLayout expandView,
      @NonNull LinearLayout expandableView, @NonNull TextView homeClass1,
      @NonNull TextView homeClass2, @NonNull TextView homeClass3, @NonNull TextView homeClass4,
      @NonNull TextView homeClassTotal, @NonNull TextView homeTeamName,
      @NonNull ImageView ivAwayTeam, @NonNull ImageView ivHomeTeam,
      @NonNull LinearLayout listView, @NonNull LinearLayout main,
      @NonNull PlayerStatsView playerStatsView1, @NonNull PlayerStatsView playerStatsView2,
      @NonNull LinearLayout table, @NonNull TextView textTime, @NonNull LinearLayout textTotal,
      @NonNull TextView tvAwayTeam, @NonNull TextView tvExpand, @NonNull TextView tvHomeTeam,
      @NonNull LinearLayout tvIntro, @NonNull TextView tvTotalScore,
      @NonNull LinearLayout wordView) {
    this.rootView = rootView;
    this.awayClass1 = awayClass1;
    this.awayClass2 = awayClass2;
    this.awayClass3 = awayClass3;
    this.awayClass4 = awayClass4;
    this.awayClassTotal = awayClassTotal;
    this.awayTeamName = awayTeamName;
    this.competitionTab = competitionTab;
    this.contentContainer = contentContainer;
    this.emptyWordLayout = emptyWordLayout;
    this.eventView = eventView;
    this.expandArrow = expandArrow;
    this.expandView = expandView;
    this.expandableView = expandableView;
    this.homeClass1 = homeClass1;
    this.homeClass2 = homeClass2;
    this.homeClass3 = homeClass3;
    this.homeClass4 = homeClass4;
    this.homeClassTotal = homeClassTotal;
    this.homeTeamName = homeTeamName;
    this.ivAwayTeam = ivAwayTeam;
    this.ivHomeTeam = ivHomeTeam;
    this.listView = listView;
    this.main = main;
    this.playerStatsView1 = playerStatsView1;
    this.playerStatsView2 = playerStatsView2;
    this.table = table;
    this.textTime = textTime;
    this.textTotal = textTotal;
    this.tvAwayTeam = tvAwayTeam;
    this.tvExpand = tvExpand;
    this.tvHomeTeam = tvHomeTeam;
    this.tvIntro = tvIntro;
    this.tvTotalScore = tvTotalScore;
    this.wordView = wordView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return parent instead of the
    // inflated root, and bind needs the root; attaching is done by addView, which needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing or mistyped child makes bind throw, so a layout edit that drops an ID surfaces
    // on the first inflate.
    return bind(root);
  }

  @NonNull
  public static ViewBasketBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set, skipping the
    // constructor call and reaching the error path.
    missingId: {
      // Lookups run in this fixed sequence and stop at the first null: if awayClass1 is found but
      // awayClass2 is not, the block exits with id equal to R.id.awayClass2 and no later view is
      // searched.
      id = R.id.awayClass1;
      TextView awayClass1 = ViewBindings.findChildViewById(rootView, id);
      if (awayClass1 == null) {
        break missingId;
      }

      id = R.id.awayClass2;
      TextView awayClass2 = ViewBindings.findChildViewById(rootView, id);
      if (awayClass2 == null) {
        break missingId;
      }

      id = R.id.awayClass3;
      TextView awayClass3 = ViewBindings.findChildViewById(rootView, id);
      if (awayClass3 == null) {
        break missingId;
      }

      id = R.id.awayClass4;
      TextView awayClass4 = ViewBindings.findChildViewById(rootView, id);
      if (awayClass4 == null) {
        break missingId;
      }

      id = R.id.awayClassTotal;
      TextView awayClassTotal = ViewBindings.findChildViewById(rootView, id);
      if (awayClassTotal == null) {
        break missingId;
      }

      id = R.id.awayTeamName;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.competitionTab;
      TabLayout competitionTab = ViewBindings.findChildViewById(rootView, id);
      if (competitionTab == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.emptyWordLayout;
      LinearLayout emptyWordLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyWordLayout == null) {
        break missingId;
      }

      id = R.id.eventView;
      LinearLayout eventView = ViewBindings.findChildViewById(rootView, id);
      if (eventView == null) {
        break missingId;
      }

      id = R.id.expand_arrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.expandView;
      LinearLayout expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      id = R.id.expandable_view;
      LinearLayout expandableView = ViewBindings.findChildViewById(rootView, id);
      if (expandableView == null) {
        break missingId;
      }

      id = R.id.homeClass1;
      TextView homeClass1 = ViewBindings.findChildViewById(rootView, id);
      if (homeClass1 == null) {
        break missingId;
      }

      id = R.id.homeClass2;
      TextView homeClass2 = ViewBindings.findChildViewById(rootView, id);
      if (homeClass2 == null) {
        break missingId;
      }

      id = R.id.homeClass3;
      TextView homeClass3 = ViewBindings.findChildViewById(rootView, id);
      if (homeClass3 == null) {
        break missingId;
      }

      id = R.id.homeClass4;
      TextView homeClass4 = ViewBindings.findChildViewById(rootView, id);
      if (homeClass4 == null) {
        break missingId;
      }

      id = R.id.homeClassTotal;
      TextView homeClassTotal = ViewBindings.findChildViewById(rootView, id);
      if (homeClassTotal == null) {
        break missingId;
      }

      id = R.id.homeTeamName;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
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

      id = R.id.listView;
      LinearLayout listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root cast sits between lookups: a non-LinearLayout root throws ClassCastException here
      // only after the 22 earlier lookups succeed, while a missing earlier view reports
      // NullPointerException first.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.playerStatsView1;
      // The lookup returns whatever view carries the ID, so a view there that is not a
      // PlayerStatsView fails at this assignment.
      PlayerStatsView playerStatsView1 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsView1 == null) {
        break missingId;
      }

      id = R.id.playerStatsView2;
      PlayerStatsView playerStatsView2 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsView2 == null) {
        break missingId;
      }

      id = R.id.table;
      LinearLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTotal;
      LinearLayout textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.tvAwayTeam;
      TextView tvAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvHomeTeam;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      LinearLayout tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvTotalScore;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.wordView;
      LinearLayout wordView = ViewBindings.findChildViewById(rootView, id);
      if (wordView == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null; the cast repeats the one made for
      // main.
      return new ViewBasketBinding((LinearLayout) rootView, awayClass1, awayClass2, awayClass3,
          awayClass4, awayClassTotal, awayTeamName, competitionTab, contentContainer,
          emptyWordLayout, eventView, expandArrow, expandView, expandableView, homeClass1,
          homeClass2, homeClass3, homeClass4, homeClassTotal, homeTeamName, ivAwayTeam, ivHomeTeam,
          listView, main, playerStatsView1, playerStatsView2, table, textTime, textTotal,
          tvAwayTeam, tvExpand, tvHomeTeam, tvIntro, tvTotalScore, wordView);
    }
    // Turns the failing numeric id back into its resource name, in the package:type/entry form, so
    // the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used although nothing was dereferenced, so callers guarding against
    // a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
