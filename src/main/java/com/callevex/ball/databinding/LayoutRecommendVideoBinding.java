/*
 * Binds the video recommendation layout, rooted in a ConstraintLayout, to typed fields for its
 * video list, LineTextView label and more TextView. Both inflate overloads end in bind. bind
 * resolves rvVideo, tvVideoLabel and tvVideoMore by ID and either returns a complete binding or
 * throws naming the first missing one.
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

public final class LayoutRecommendVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final LineTextView tvVideoLabel;

  @NonNull
  public final TextView tvVideoMore;

  private LayoutRecommendVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVideo, @NonNull LineTextView tvVideoLabel,
      @NonNull TextView tvVideoMore) {
    this.rootView = rootView;
    this.rvVideo = rvVideo;
    this.tvVideoLabel = tvVideoLabel;
    this.tvVideoMore = tvVideoMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so parent only shapes the layout parameters. It is added to
    // parent afterwards only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recommend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendVideoBinding bind(@NonNull View rootView) {
    int id;
    // Example: if rvVideo and tvVideoLabel exist but tvVideoMore does not, the third check breaks
    // with id equal to R.id.tvVideoMore and no binding is created.
    missingId: {
      id = R.id.rvVideo;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tvVideoLabel;
      LineTextView tvVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLabel == null) {
        break missingId;
      }

      id = R.id.tvVideoMore;
      TextView tvVideoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoMore == null) {
        break missingId;
      }

      // The lookups return typed results, so a view of a different class under one of these IDs
      // would already have thrown ClassCastException. Here the root itself must be a
      // ConstraintLayout.
      return new LayoutRecommendVideoBinding((ConstraintLayout) rootView, rvVideo, tvVideoLabel,
          tvVideoMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
