/*
 * Binds the views of the layout_live_cohost_battle_result layout to typed fields, most in matching
 * home and away sets plus a few shared ones. inflate creates the tree and passes its root to bind,
 * which resolves every required id before the private constructor runs. A returned binding
 * therefore has all seventeen child fields set. If any id is absent, bind throws and no binding is
 * made. The class keeps no state beyond these view references.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.RoundPosterView;

public final class LayoutLiveCohostBattleResultBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot; bind's cast means the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and filled only from bind's successful lookups, so none of them is
   * null on a returned binding.
   */
  @NonNull
  public final LinearLayout awayEmptyLayout;

  @NonNull
  public final ConstraintLayout awayLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout homeEmptyLayout;

  @NonNull
  public final ConstraintLayout homeLayout;

  @NonNull
  public final RoundPosterView ivAwayAvatar;

  @NonNull
  public final ImageView ivAwayStatus;

  @NonNull
  public final RoundPosterView ivHomeAvatar;

  @NonNull
  public final ImageView ivHomeStatus;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RecyclerView rvAwayUser;

  @NonNull
  public final RecyclerView rvHomeUser;

  @NonNull
  public final TextView tvAwayLabel;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final ShapeTextView tvClose;

  @NonNull
  public final TextView tvHomeLabel;

  @NonNull
  public final TextView tvHomeName;

  /**
   * Private constructor with one parameter per view; it trusts bind to have found every one and
   * does no checks of its own.
   */
  private LayoutLiveCohostBattleResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout awayEmptyLayout, @NonNull ConstraintLayout awayLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout homeEmptyLayout,
      @NonNull ConstraintLayout homeLayout, @NonNull RoundPosterView ivAwayAvatar,
      @NonNull ImageView ivAwayStatus, @NonNull RoundPosterView ivHomeAvatar,
      @NonNull ImageView ivHomeStatus, @NonNull ImageView ivStatus,
      @NonNull RecyclerView rvAwayUser, @NonNull RecyclerView rvHomeUser,
      @NonNull TextView tvAwayLabel, @NonNull TextView tvAwayName, @NonNull ShapeTextView tvClose,
      @NonNull TextView tvHomeLabel, @NonNull TextView tvHomeName) {
    this.rootView = rootView;
    this.awayEmptyLayout = awayEmptyLayout;
    this.awayLayout = awayLayout;
    this.contentLayout = contentLayout;
    this.homeEmptyLayout = homeEmptyLayout;
    this.homeLayout = homeLayout;
    this.ivAwayAvatar = ivAwayAvatar;
    this.ivAwayStatus = ivAwayStatus;
    this.ivHomeAvatar = ivHomeAvatar;
    this.ivHomeStatus = ivHomeStatus;
    this.ivStatus = ivStatus;
    this.rvAwayUser = rvAwayUser;
    this.rvHomeUser = rvHomeUser;
    this.tvAwayLabel = tvAwayLabel;
    this.tvAwayName = tvAwayName;
    this.tvClose = tvClose;
    this.tvHomeLabel = tvHomeLabel;
    this.tvHomeName = tvHomeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the root captured at bind time; repeated calls return the same instance.
    return rootView;
  }

  @NonNull
  public static LayoutLiveCohostBattleResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveCohostBattleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose so inflate returns the new root and not parent; the parent is
    // still used to generate layout params for it.
    View root = inflater.inflate(R.layout.layout_live_cohost_battle_result, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before any view
      // lookup.
      parent.addView(root);
    }
    // Lookups happen after the optional attach, so a failing bind leaves root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutLiveCohostBattleResultBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The checks go alphabetically by id name; with homeLayout and tvClose both missing,
      // homeLayout is the one reported.
      id = R.id.awayEmptyLayout;
      LinearLayout awayEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayEmptyLayout == null) {
        break missingId;
      }

      id = R.id.awayLayout;
      ConstraintLayout awayLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.homeEmptyLayout;
      LinearLayout homeEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeEmptyLayout == null) {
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

      id = R.id.ivAwayStatus;
      ImageView ivAwayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayStatus == null) {
        break missingId;
      }

      id = R.id.ivHomeAvatar;
      RoundPosterView ivHomeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAvatar == null) {
        break missingId;
      }

      id = R.id.ivHomeStatus;
      ImageView ivHomeStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeStatus == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.rvAwayUser;
      RecyclerView rvAwayUser = ViewBindings.findChildViewById(rootView, id);
      if (rvAwayUser == null) {
        break missingId;
      }

      id = R.id.rvHomeUser;
      RecyclerView rvHomeUser = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeUser == null) {
        break missingId;
      }

      id = R.id.tvAwayLabel;
      TextView tvAwayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayLabel == null) {
        break missingId;
      }

      id = R.id.tvAwayName;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ShapeTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvHomeLabel;
      TextView tvHomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLabel == null) {
        break missingId;
      }

      id = R.id.tvHomeName;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutLiveCohostBattleResultBinding((ConstraintLayout) rootView, awayEmptyLayout,
          awayLayout, contentLayout, homeEmptyLayout, homeLayout, ivAwayAvatar, ivAwayStatus,
          ivHomeAvatar, ivHomeStatus, ivStatus, rvAwayUser, rvHomeUser, tvAwayLabel, tvAwayName,
          tvClose, tvHomeLabel, tvHomeName);
    }
    // After a break, id still holds the value that failed, and getResourceName expands it into a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops any caller from getting a binding with a null field, reporting just the
    // first gap found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
