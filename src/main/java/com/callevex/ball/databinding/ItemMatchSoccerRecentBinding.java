/*
 * Binds the item_match_soccer_recent layout: a LinearLayout root and seven TextViews. fixedLayout
 * is not a separate child but the root view itself, so two fields share one object. inflate
 * creates the tree and calls bind. bind casts the root, then looks up the seven text views in a
 * fixed order and throws a NullPointerException naming the first one it can't find.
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

public final class ItemMatchSoccerRecentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView. bind takes it from the root instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout fixedLayout;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvBalls;

  @NonNull
  public final TextView tvCorner;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMatchIntro;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTrend;

  private ItemMatchSoccerRecentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fixedLayout, @NonNull TextView tvAway, @NonNull TextView tvBalls,
      @NonNull TextView tvCorner, @NonNull TextView tvHome, @NonNull TextView tvMatchIntro,
      @NonNull TextView tvScore, @NonNull TextView tvTrend) {
    this.rootView = rootView;
    this.fixedLayout = fixedLayout;
    this.tvAway = tvAway;
    this.tvBalls = tvBalls;
    this.tvCorner = tvCorner;
    this.tvHome = tvHome;
    this.tvMatchIntro = tvMatchIntro;
    this.tvScore = tvScore;
    this.tvTrend = tvTrend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchSoccerRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the row comes back detached and its root has no parent
    // layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchSoccerRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the LinearLayout root itself. bind casts that root,
    // so returning the parent instead would break the cast.
    View root = inflater.inflate(R.layout.item_match_soccer_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchSoccerRecentBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      // No lookup runs and id is not set for this field, so it can never be the name in the error.
      // If the root is not a LinearLayout, this cast throws ClassCastException before any child is
      // checked.
      LinearLayout fixedLayout = (LinearLayout) rootView;

      // First real lookup. If tvAway and later views are all missing, id is R.id.tvAway on exit
      // and only tvAway is reported.
      id = R.id.tvAway;
      TextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvBalls;
      TextView tvBalls = ViewBindings.findChildViewById(rootView, id);
      if (tvBalls == null) {
        break missingId;
      }

      id = R.id.tvCorner;
      TextView tvCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvCorner == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMatchIntro;
      TextView tvMatchIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchIntro == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTrend;
      TextView tvTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvTrend == null) {
        break missingId;
      }

      // rootView is cast again to the same object already held in fixedLayout, so getRoot() and
      // fixedLayout return one view.
      return new ItemMatchSoccerRecentBinding((LinearLayout) rootView, fixedLayout, tvAway, tvBalls,
          tvCorner, tvHome, tvMatchIntro, tvScore, tvTrend);
    }
    // Builds the message from the package:id/entry name, e.g. ending in id/tvTrend when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
