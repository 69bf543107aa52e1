/*
 * Binds the layout_expert_rank_top layout to its LinearLayout root, a LinearLayout tabContainer
 * and a TextView tvRankRule. inflate creates the tree and passes it to bind. bind finds both
 * children by id, tabContainer first, and throws a NullPointerException naming whichever is
 * missing first.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutExpertRankTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView tvRankRule;

  private LayoutExpertRankTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tabContainer, @NonNull TextView tvRankRule) {
    this.rootView = rootView;
    this.tabContainer = tabContainer;
    this.tvRankRule = tvRankRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpertRankTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpertRankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind gets the layout root.
    // The explicit addView does any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_expert_rank_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpertRankTopBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups must succeed to reach the constructor; a miss breaks out of this block with id
    // holding the failed id.
    missingId: {
      id = R.id.tabContainer;
      LinearLayout tabContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tvRankRule;
      TextView tvRankRule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRankRule == null) {
        break missingId;
      }

      return new LayoutExpertRankTopBinding((LinearLayout) rootView, tabContainer, tvRankRule);
    }
    // If both ids are missing, the message names tabContainer only, since the tvRankRule lookup
    // never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
