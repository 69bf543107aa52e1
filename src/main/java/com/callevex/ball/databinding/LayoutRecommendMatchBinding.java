/*
 * Binds the match recommendation layout, rooted in a ConstraintLayout, to typed fields for its
 * match list, LineTextView label and more TextView. inflate creates the tree from
 * R.layout.layout_recommend_match, optionally adds it to a parent, then calls bind. bind fails
 * fast with the name of the first missing child, so any returned binding has all three fields set.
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

public final class LayoutRecommendMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMatch;

  @NonNull
  public final LineTextView tvMatchLabel;

  @NonNull
  public final TextView tvMatchMore;

  private LayoutRecommendMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMatch, @NonNull LineTextView tvMatchLabel,
      @NonNull TextView tvMatchMore) {
    this.rootView = rootView;
    this.rvMatch = rvMatch;
    this.tvMatchLabel = tvMatchLabel;
    this.tvMatchMore = tvMatchMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, with parent used only for layout parameters. Attaching is done
    // manually below, so true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.layout_recommend_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendMatchBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the root's descendants, not the root itself, and returns null if
    // the root is not a ViewGroup. In that case the first check breaks with id equal to
    // R.id.rvMatch.
    missingId: {
      id = R.id.rvMatch;
      RecyclerView rvMatch = ViewBindings.findChildViewById(rootView, id);
      if (rvMatch == null) {
        break missingId;
      }

      id = R.id.tvMatchLabel;
      LineTextView tvMatchLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchLabel == null) {
        break missingId;
      }

      id = R.id.tvMatchMore;
      TextView tvMatchMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchMore == null) {
        break missingId;
      }

      return new LayoutRecommendMatchBinding((ConstraintLayout) rootView, rvMatch, tvMatchLabel,
          tvMatchMore);
    }
    // The resource name of whichever ID was stored last becomes part of the NullPointerException
    // message, so a layout missing tvMatchMore reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
