/*
 * Holds typed references to the nine required child views of the layout_alert_competition_choose
 * layout, under a LinearLayout root. They include the project's CustomTabBar and PromptView
 * widgets and a SmartRefreshLayout. Both inflate overloads inflate the layout and hand the root to
 * bind, which checks the children in a fixed order from etSearch to tvSearchAction. bind fails on
 * the first id it cannot find, so every public field of a returned instance is non-null.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.callevex.ball.widget.CustomTabBar;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutAlertCompetitionChooseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout fixedLayout;

  @NonNull
  public final CustomTabBar indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCompetition;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSearchAction;

  private LayoutAlertCompetitionChooseBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout fixedLayout,
      @NonNull CustomTabBar indicator, @NonNull ImageView ivClose, @NonNull PromptView promptView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCompetition,
      @NonNull TextView tvLabel, @NonNull TextView tvSearchAction) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fixedLayout = fixedLayout;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvCompetition = rvCompetition;
    this.tvLabel = tvLabel;
    this.tvSearchAction = tvSearchAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertCompetitionChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so its
    // layout_ attributes are dropped until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertCompetitionChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached on purpose, even when a parent is given; the parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.layout_alert_competition_choose, parent, false);
    if (attachToParent) {
      // Relies on parent being non-null whenever attachToParent is true; the one-argument overload
      // always passes null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertCompetitionChooseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is overwritten before each one. If the first six views
    // exist but rvCompetition is missing, id equals R.id.rvCompetition at the break, and tvLabel
    // and tvSearchAction are never searched.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fixedLayout;
      LinearLayout fixedLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      CustomTabBar indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCompetition;
      RecyclerView rvCompetition = ViewBindings.findChildViewById(rootView, id);
      if (rvCompetition == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvSearchAction;
      TextView tvSearchAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAction == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed. The cast assumes the layout's root is a
      // LinearLayout.
      return new LayoutAlertCompetitionChooseBinding((LinearLayout) rootView, etSearch, fixedLayout,
          indicator, ivClose, promptView, refreshLayout, rvCompetition, tvLabel, tvSearchAction);
    }
    // getResourceName gives the id's full package:type/entry name, so the message identifies the
    // missing view by name instead of by its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
