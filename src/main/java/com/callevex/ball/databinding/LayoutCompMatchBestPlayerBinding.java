/*
 * Binds the best-player layout. inflate builds the view tree, and bind resolves seven required
 * children (two images, a container and four text views) into final public fields. bind throws at
 * the first view it cannot find instead of returning a partial result, so every field of a
 * returned binding is set. getRoot exposes the FrameLayout root.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCompMatchBestPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView ivPlayerLogo;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final LinearLayout playerLayout;

  @NonNull
  public final ShapeTextView tvMatchResult;

  @NonNull
  public final ShapeTextView tvMatchResultMin;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvRating;

  /**
   * Only bind calls this, after all seven lookups have succeeded.
   */
  private LayoutCompMatchBestPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView ivPlayerLogo, @NonNull ImageView ivTeamLogo,
      @NonNull LinearLayout playerLayout, @NonNull ShapeTextView tvMatchResult,
      @NonNull ShapeTextView tvMatchResultMin, @NonNull TextView tvPlayerName,
      @NonNull TextView tvRating) {
    this.rootView = rootView;
    this.ivPlayerLogo = ivPlayerLogo;
    this.ivTeamLogo = ivTeamLogo;
    this.playerLayout = playerLayout;
    this.tvMatchResult = tvMatchResult;
    this.tvMatchResultMin = tvMatchResultMin;
    this.tvPlayerName = tvPlayerName;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompMatchBestPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's own layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompMatchBestPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the new root itself. With true it would return
    // parent, and bind would receive parent instead.
    View root = inflater.inflate(R.layout.layout_comp_match_best_player, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompMatchBestPlayerBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // Views are looked up in field order, starting with ivPlayerLogo, and the first null breaks
    // out with id naming that view. For example, if only tvRating is absent, the six earlier
    // lookups pass and the message reports tvRating.
    missingId: {
      id = R.id.ivPlayerLogo;
      RoundedImageView ivPlayerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerLogo == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.playerLayout;
      LinearLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.tvMatchResult;
      ShapeTextView tvMatchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchResult == null) {
        break missingId;
      }

      id = R.id.tvMatchResultMin;
      ShapeTextView tvMatchResultMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchResultMin == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      // The cast assumes the bound root is a FrameLayout. Passing a root of another type throws
      // ClassCastException.
      return new LayoutCompMatchBestPlayerBinding((FrameLayout) rootView, ivPlayerLogo, ivTeamLogo,
          playerLayout, tvMatchResult, tvMatchResultMin, tvPlayerName, tvRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps its @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
