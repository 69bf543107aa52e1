/*
 * Gives typed access to the player stats layout: a competition tab bar and its container, a prompt
 * view, a refresh layout, a content list and a competition text view, under a ConstraintLayout
 * root. Callers use either inflate overload, both of which end in bind, or call bind on an
 * existing root. bind finds every child by ID before creating the binding. A missing child
 * produces a NullPointerException that names the first ID not found.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.CompTabBar;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCompPlayerStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompTabBar indicator;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ShapeTextView tvCompetition;

  private FragmentCompPlayerStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompTabBar indicator, @NonNull LinearLayout indicatorLayout,
      @NonNull PromptView promptView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvContent, @NonNull ShapeTextView tvCompetition) {
    // Each reference is final and set only here, so the binding cannot later be pointed at other
    // views.
    this.rootView = rootView;
    this.indicator = indicator;
    this.indicatorLayout = indicatorLayout;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.tvCompetition = tvCompetition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompPlayerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment: the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompPlayerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment is left to addView so that bind gets
    // the layout root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_comp_player_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompPlayerStatsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Six lookups run in order, from indicator through tvCompetition. Each one sets id first, so a
    // break always leaves id naming the child that failed, and later children are not searched.
    missingId: {
      id = R.id.indicator;
      CompTabBar indicator = (CompTabBar) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      // indicatorLayout is looked up separately from indicator, so each has its own error when
      // missing.
      LinearLayout indicatorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = (PromptView) ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // This refresh layout is a child under the root, not the root itself, so a missing
      // refreshLayout ID makes bind throw.
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvCompetition;
      // If the view with this ID is not a ShapeTextView, the cast throws ClassCastException.
      ShapeTextView tvCompetition = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompetition == null) {
        break missingId;
      }

      // This requires a ConstraintLayout root, matching the type that getRoot returns.
      return new FragmentCompPlayerStatsBinding((ConstraintLayout) rootView, indicator,
          indicatorLayout, promptView, refreshLayout, rvContent, tvCompetition);
    }
    // The failed ID's resource name, for example package:id/rvContent, becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
