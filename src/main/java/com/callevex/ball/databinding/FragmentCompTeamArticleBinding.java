package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import resources.NeverNull;
import resources.CanBeNull;

import binding.LayoutBinding;
import binding.BindingViews;

/**
 * Holds the views of fragment_comp_team_article. Here rootView and refreshLayout are the same
 * object.
 */
public final class FragmentCompTeamArticleBinding implements LayoutBinding {
  @NeverNull
  private final SmartRefreshLayout rootView;

  @NeverNull
  public final PromptView promptView;

  @NeverNull
  public final SmartRefreshLayout refreshLayout;

  @NeverNull
  public final RecyclerView rvArticle;

  private FragmentCompTeamArticleBinding(@NeverNull SmartRefreshLayout rootView,
      @NeverNull PromptView promptView, @NeverNull SmartRefreshLayout refreshLayout,
      @NeverNull RecyclerView rvArticle) {
    this.rootView = rootView;
    this.promptView = promptView;
    // This holds the same view as rootView, so changes through either field affect both.
    this.refreshLayout = refreshLayout;
    this.rvArticle = rvArticle;
  }

  @Override
  @NeverNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static FragmentCompTeamArticleBinding inflate(@NeverNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build LayoutParams from, so layout_*
    // attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static FragmentCompTeamArticleBinding inflate(@NeverNull LayoutInflater inflater,
      @CanBeNull ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching happens via addView below, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_comp_team_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static FragmentCompTeamArticleBinding bind(@NeverNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Only promptView and rvArticle are looked up by ID. A root that is not a SmartRefreshLayout
    // throws ClassCastException instead of the missing-view error.
    missingId: {
      id = R.id.promptView;
      PromptView promptView = (PromptView) BindingViews.findChildView(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      // The refresh layout is the root view itself.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rvArticle;
      RecyclerView rvArticle = (RecyclerView) BindingViews.findChildView(rootView, id);
      if (rvArticle == null) {
        break missingId;
      }

      return new FragmentCompTeamArticleBinding((SmartRefreshLayout) rootView, promptView,
          refreshLayout, rvArticle);
    }
    // id holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
