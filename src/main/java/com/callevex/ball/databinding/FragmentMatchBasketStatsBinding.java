/*
 * Gives typed access to the views of the fragment_match_basket_stats layout, whose root is a
 * SmartRefreshLayout. Both inflate overloads inflate the layout and hand the root to bind. bind
 * finds each required child by ID and either builds an instance holding all of them or throws,
 * naming the first ID it could not find. An instance exists only once every field has been
 * resolved, so callers can use any field without null checks.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.callevex.ball.widget.LineTextView;
import com.callevex.ball.widget.MatchLotteryView;
import com.callevex.ball.widget.MatchRecordView;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMatchBasketStatsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot; the public refreshLayout
   * field holds this same object.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MatchRecordView awayRecordView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MatchRecordView homeRecordView;

  @NonNull
  public final MatchLotteryView lotteryView;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LineTextView tvRecordLabel;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentMatchBasketStatsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull MatchRecordView awayRecordView, @NonNull LinearLayout contentLayout,
      @NonNull MatchRecordView homeRecordView, @NonNull MatchLotteryView lotteryView,
      @NonNull PromptView promptView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LineTextView tvRecordLabel) {
    this.rootView = rootView;
    this.awayRecordView = awayRecordView;
    this.contentLayout = contentLayout;
    this.homeRecordView = homeRecordView;
    this.lotteryView = lotteryView;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.tvRecordLabel = tvRecordLabel;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchBasketStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchBasketStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the XML root.
    // attachToRoot is always false here, so attaching is done only by the addView below, and only
    // when asked.
    View root = inflater.inflate(R.layout.fragment_match_basket_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchBasketStatsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break out of this labeled block skips the return and lands on the error path, with id
    // still holding the ID that was just looked up and not found.
    missingId: {
      id = R.id.awayRecordView;
      // findChildViewById searches below rootView, so a view with this ID on the root itself would
      // not match.
      MatchRecordView awayRecordView = ViewBindings.findChildViewById(rootView, id);
      if (awayRecordView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.homeRecordView;
      MatchRecordView homeRecordView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecordView == null) {
        break missingId;
      }

      id = R.id.lotteryView;
      MatchLotteryView lotteryView = ViewBindings.findChildViewById(rootView, id);
      if (lotteryView == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      // The root is the refresh layout itself, so no lookup is needed. A root of any other type
      // fails here with a ClassCastException rather than the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tvRecordLabel;
      LineTextView tvRecordLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordLabel == null) {
        break missingId;
      }

      // The same rootView object is passed both as the private root and as refreshLayout.
      return new FragmentMatchBasketStatsBinding((SmartRefreshLayout) rootView, awayRecordView,
          contentLayout, homeRecordView, lotteryView, promptView, refreshLayout, tvRecordLabel);
    }
    // getResourceName turns the numeric ID into its full resource name, in the package:id/name
    // form, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
