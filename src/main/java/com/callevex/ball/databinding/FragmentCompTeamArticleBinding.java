/*
 * Gives typed access to a team article layout whose root is a SmartRefreshLayout containing a
 * prompt view and an article list. Both inflate overloads end in bind, which looks up the prompt
 * view and the list by ID. bind reuses the root itself as the refresh layout, so refreshLayout and
 * getRoot() refer to one object.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCompTeamArticleBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvArticle;

  private FragmentCompTeamArticleBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull PromptView promptView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvArticle) {
    // rootView and refreshLayout hold the same instance, because bind passes the root for both.
    this.rootView = rootView;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvArticle = rvArticle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompTeamArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompTeamArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would return the parent, so it is done by addView instead. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_comp_team_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompTeamArticleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Only promptView and rvArticle can be reported as missing, in that order.
    missingId: {
      id = R.id.promptView;
      PromptView promptView = (PromptView) ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      // The refresh layout is the root view itself.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // id is not set for the refresh layout, because that step involves no lookup. It fails only
      // through ClassCastException when the root is not a SmartRefreshLayout.
      id = R.id.rvArticle;
      RecyclerView rvArticle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvArticle == null) {
        break missingId;
      }

      // The root is cast again here for the constructor; it is the same object as refreshLayout.
      return new FragmentCompTeamArticleBinding((SmartRefreshLayout) rootView, promptView,
          refreshLayout, rvArticle);
    }
    // This is reached only through a break, with id set to R.id.promptView or R.id.rvArticle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
