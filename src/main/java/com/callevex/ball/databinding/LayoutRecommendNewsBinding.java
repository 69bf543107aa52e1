/*
 * Binds the news recommendation layout, rooted in a ConstraintLayout, to typed fields for its news
 * list, LineTextView label and more TextView. inflate turns R.layout.layout_recommend_news into a
 * view tree and passes it to bind. bind looks up the three children by ID in a fixed order and
 * builds the binding only when all are present.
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

public final class LayoutRecommendNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final LineTextView tvNewsLabel;

  @NonNull
  public final TextView tvNewsMore;

  private LayoutRecommendNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNews, @NonNull LineTextView tvNewsLabel,
      @NonNull TextView tvNewsMore) {
    this.rootView = rootView;
    this.rvNews = rvNews;
    this.tvNewsLabel = tvNewsLabel;
    this.tvNewsMore = tvNewsMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout
    // parameters. The explicit addView that follows needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_recommend_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each search first records its ID, so breaking out of this block carries the failing ID to
    // the error below. The checks stop at the first child that is absent, in the order rvNews,
    // tvNewsLabel, tvNewsMore.
    missingId: {
      id = R.id.rvNews;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.tvNewsLabel;
      LineTextView tvNewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsLabel == null) {
        break missingId;
      }

      id = R.id.tvNewsMore;
      TextView tvNewsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsMore == null) {
        break missingId;
      }

      // A non-ConstraintLayout root makes this cast throw ClassCastException even after all
      // children were found.
      return new LayoutRecommendNewsBinding((ConstraintLayout) rootView, rvNews, tvNewsLabel,
          tvNewsMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
