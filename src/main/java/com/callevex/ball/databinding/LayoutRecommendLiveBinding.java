/*
 * Binds the live recommendation layout, rooted in a ConstraintLayout, to typed fields for its
 * RecyclerView, LineTextView label and more TextView. The inflate overloads build the tree from
 * R.layout.layout_recommend_live and delegate to bind. bind resolves each required child by ID and
 * throws instead of returning a partial binding, so every field is set once and never null.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.callevex.ball.widget.LineTextView;

public final class LayoutRecommendLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final LineTextView tvLiveLabel;

  @NonNull
  public final TextView tvLiveMore;

  private LayoutRecommendLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLive, @NonNull LineTextView tvLiveLabel,
      @NonNull TextView tvLiveMore) {
    this.rootView = rootView;
    this.rvLive = rvLive;
    this.tvLiveLabel = tvLiveLabel;
    this.tvLiveMore = tvLiveMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout parameters during inflation. Attaching happens afterwards
    // through addView and only when asked for, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_recommend_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendLiveBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched. If rvLive is found but tvLiveLabel is not, the break
    // leaves id equal to R.id.tvLiveLabel and tvLiveMore is never looked up.
    missingId: {
      id = R.id.rvLive;
      RecyclerView rvLive = ViewBindings.findChildViewById(rootView, id);
      if (rvLive == null) {
        break missingId;
      }

      id = R.id.tvLiveLabel;
      LineTextView tvLiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLabel == null) {
        break missingId;
      }

      id = R.id.tvLiveMore;
      TextView tvLiveMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMore == null) {
        break missingId;
      }

      // All three children were found. The root must itself be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new LayoutRecommendLiveBinding((ConstraintLayout) rootView, rvLive, tvLiveLabel,
          tvLiveMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
