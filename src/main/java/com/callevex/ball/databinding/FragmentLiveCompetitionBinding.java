/*
 * Binds the live competition layout (R.layout.fragment_live_competition), whose root is a
 * SmartRefreshLayout containing a NestedScrollView and two included layouts. Each included layout
 * is found as a plain View and wrapped in its own nested binding through ViewBasketBinding.bind or
 * ViewSoccerBinding.bind, giving access to its children. As in the other bindings, the first child
 * not found ends bind with an exception naming its id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.callevex.ball.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLiveCompetitionBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * A nested binding, not a View; its own root is the view found under R.id.basketView.
   */
  @NonNull
  public final ViewBasketBinding basketView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Same object as rootView, because bind takes the root itself as the refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewSoccerBinding soccerView;

  private FragmentLiveCompetitionBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ViewBasketBinding basketView, @NonNull NestedScrollView nestedScrollView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewSoccerBinding soccerView) {
    this.rootView = rootView;
    this.basketView = basketView;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.soccerView = soccerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveCompetitionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.basketView;
      // Found as a plain View because it only serves as the root passed to the nested binding's
      // bind.
      View basketView = ViewBindings.findChildViewById(rootView, id);
      if (basketView == null) {
        break missingId;
      }
      // The nested binding is built before nestedScrollView is checked, so it is already
      // constructed even when a later lookup fails.
      ViewBasketBinding binding_basketView = ViewBasketBinding.bind(basketView);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Taken from the root and not looked up by id, so it cannot cause a missing-id error,
      // although the cast fails if the root is not a SmartRefreshLayout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.soccerView;
      View soccerView = ViewBindings.findChildViewById(rootView, id);
      if (soccerView == null) {
        break missingId;
      }
      // Runs only after the basket and scroll view lookups succeeded, because each earlier failure
      // breaks out first.
      ViewSoccerBinding binding_soccerView = ViewSoccerBinding.bind(soccerView);

      return new FragmentLiveCompetitionBinding((SmartRefreshLayout) rootView, binding_basketView,
          nestedScrollView, refreshLayout, binding_soccerView);
    }
    // Names whichever of basketView, nestedScrollView or soccerView was missing first, because id
    // was last set for that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
