/*
 * Holds direct references to the views of the co-host battle start layout: a root ConstraintLayout
 * containing home and away groups, each with an avatar and a name, plus a battle image. Both
 * inflate methods end in bind, and bind can also be given a view that is already inflated. bind
 * looks up the children in a fixed order and stops at the first id it cannot find, throwing with
 * that id's resource name. A constructed instance therefore has every field set.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.RoundPosterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveCohostBattleStartBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed as ConstraintLayout because bind casts
   * the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout awayLayout;

  @NonNull
  public final ConstraintLayout homeLayout;

  @NonNull
  public final RoundPosterView ivAwayAvatar;

  @NonNull
  public final ImageView ivBattle;

  @NonNull
  public final RoundPosterView ivHomeAvatar;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvHomeName;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the seven
   * child views is null.
   */
  private LayoutLiveCohostBattleStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout awayLayout, @NonNull ConstraintLayout homeLayout,
      @NonNull RoundPosterView ivAwayAvatar, @NonNull ImageView ivBattle,
      @NonNull RoundPosterView ivHomeAvatar, @NonNull TextView tvAwayName,
      @NonNull TextView tvHomeName) {
    this.rootView = rootView;
    this.awayLayout = awayLayout;
    this.homeLayout = homeLayout;
    this.ivAwayAvatar = ivAwayAvatar;
    this.ivBattle = ivBattle;
    this.ivHomeAvatar = ivHomeAvatar;
    this.tvAwayName = tvAwayName;
    this.tvHomeName = tvHomeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveCohostBattleStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveCohostBattleStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params come from it. The fixed false means attaching
    // happens only through the addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_live_cohost_battle_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveCohostBattleStartBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.awayLayout;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so an id placed on the root element would not be found here.
      ConstraintLayout awayLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayLayout == null) {
        break missingId;
      }

      id = R.id.homeLayout;
      ConstraintLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.ivAwayAvatar;
      RoundPosterView ivAwayAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayAvatar == null) {
        break missingId;
      }

      id = R.id.ivBattle;
      ImageView ivBattle = ViewBindings.findChildViewById(rootView, id);
      if (ivBattle == null) {
        break missingId;
      }

      id = R.id.ivHomeAvatar;
      RoundPosterView ivHomeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAvatar == null) {
        break missingId;
      }

      id = R.id.tvAwayName;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tvHomeName;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Binding some other
      // view type that still contains all seven ids fails here with ClassCastException.
      return new LayoutLiveCohostBattleStartBinding((ConstraintLayout) rootView, awayLayout,
          homeLayout, ivAwayAvatar, ivBattle, ivHomeAvatar, tvAwayName, tvHomeName);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. For
    // example, if homeLayout is absent, id is R.id.homeLayout and the five later lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
