package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

public final class FragmentCompetitionImportantBinding implements b_2 {
  @p0_2
  private final SmartRefreshLayout rootView;

  @p0_2
  public final RecyclerView recyclerView;

  @p0_2
  public final SmartRefreshLayout swipeRefresh;

  private FragmentCompetitionImportantBinding(@p0_2 SmartRefreshLayout rootView,
      @p0_2 RecyclerView recyclerView, @p0_2 SmartRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @p0_2
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static FragmentCompetitionImportantBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static FragmentCompetitionImportantBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_competition_important, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static FragmentCompetitionImportantBinding bind(@p0_2 View rootView) {
    // Only recyclerView is looked up, and id holds it so the message below can name it.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) c_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself serves as the refresh layout.
      SmartRefreshLayout swipeRefresh = (SmartRefreshLayout) rootView;
      // rootView and swipeRefresh are the same object, so getRoot() and the swipeRefresh field
      // always return one view. A root that is not a SmartRefreshLayout fails at the cast above.
      return new FragmentCompetitionImportantBinding(swipeRefresh, recyclerView,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
