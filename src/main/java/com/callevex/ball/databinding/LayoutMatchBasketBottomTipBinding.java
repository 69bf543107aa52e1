/*
 * Gives typed access to the two ImageViews and two TextViews of layout_match_basket_bottom_tip,
 * whose root must be a LinearLayout. Both inflate overloads pass the new root to bind, which looks
 * each child up by id in a fixed order. bind calls the private constructor only when all four are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMatchBasketBottomTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImageView and TextView fields accept any subclass under their id, since bind assigns by these
   * declared types.
   */
  @NonNull
  public final ImageView ivAwayTeam;

  @NonNull
  public final ImageView ivHomeTeam;

  @NonNull
  public final TextView tvAwayTeam;

  @NonNull
  public final TextView tvHomeTeam;

  private LayoutMatchBasketBottomTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAwayTeam, @NonNull ImageView ivHomeTeam, @NonNull TextView tvAwayTeam,
      @NonNull TextView tvHomeTeam) {
    this.rootView = rootView;
    this.ivAwayTeam = ivAwayTeam;
    this.ivHomeTeam = ivHomeTeam;
    this.tvAwayTeam = tvAwayTeam;
    this.tvHomeTeam = tvHomeTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchBasketBottomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchBasketBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams from parent and keeps
    // the returned view the new root; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_match_basket_bottom_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchBasketBottomTipBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // If both ivHomeTeam and tvAwayTeam were missing, the error names ivHomeTeam, the earlier
      // lookup.
      id = R.id.ivAwayTeam;
      ImageView ivAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeam == null) {
        break missingId;
      }

      id = R.id.ivHomeTeam;
      ImageView ivHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvAwayTeam;
      TextView tvAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvHomeTeam;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a LinearLayout.
      return new LayoutMatchBasketBottomTipBinding((LinearLayout) rootView, ivAwayTeam, ivHomeTeam,
          tvAwayTeam, tvHomeTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
