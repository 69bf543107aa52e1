/*
 * Binds the best-player event layout, a LinearLayout root with two containers and two text views.
 * inflate creates the tree from the layout resource and passes the root to bind. bind requires all
 * four children and, if any is absent, throws naming the first missing one.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCompMatchBestPlayerEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout eventContainer;

  @NonNull
  public final ShapeLinearLayout playedContainer;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvPlayed;

  private LayoutCompMatchBestPlayerEventBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout eventContainer, @NonNull ShapeLinearLayout playedContainer,
      @NonNull TextView tvFirst, @NonNull TextView tvPlayed) {
    this.rootView = rootView;
    this.eventContainer = eventContainer;
    this.playedContainer = playedContainer;
    this.tvFirst = tvFirst;
    this.tvPlayed = tvPlayed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompMatchBestPlayerEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and its XML layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompMatchBestPlayerEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This flag stays false so the inflated root is returned and handed to bind. Attaching happens
    // below, and only when requested.
    View root = inflater.inflate(R.layout.layout_comp_match_best_player_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompMatchBestPlayerEventBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // The lookup order is eventContainer, playedContainer, tvFirst, tvPlayed. For example, with
    // playedContainer missing, id is R.id.playedContainer when the block is left.
    missingId: {
      id = R.id.eventContainer;
      LinearLayout eventContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventContainer == null) {
        break missingId;
      }

      id = R.id.playedContainer;
      ShapeLinearLayout playedContainer = ViewBindings.findChildViewById(rootView, id);
      if (playedContainer == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvPlayed;
      TextView tvPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayed == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutCompMatchBestPlayerEventBinding((LinearLayout) rootView, eventContainer,
          playedContainer, tvFirst, tvPlayed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
