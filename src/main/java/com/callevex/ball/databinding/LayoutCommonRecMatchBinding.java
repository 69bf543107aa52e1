/*
 * Binds a card layout whose views fall into a top set and a bottom set, each with a container, two
 * team logos, two team names, a tag and a description, plus a shared more label and an outer top
 * container. The inflate overloads inflate R.layout.layout_common_rec_match and forward to bind,
 * which checks sixteen child IDs in order and builds the instance only when all are found.
 * gameLayout is not looked up: bind reuses the root view, so gameLayout and getRoot() return the
 * same ShapeFrameLayout.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

public final class LayoutCommonRecMatchBinding implements ViewBinding {
  /**
   * Same object as gameLayout. bind casts the root to ShapeFrameLayout twice, so changing the
   * root's type affects both fields.
   */
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final ConstraintLayout bottomGameLayout;

  /**
   * Never found by ID; it is rootView itself, so changes made through it apply to the whole card
   * returned by getRoot().
   */
  @NonNull
  public final ShapeFrameLayout gameLayout;

  @NonNull
  public final RoundedImageView ivBottomTeam1Logo;

  @NonNull
  public final RoundedImageView ivBottomTeam2Logo;

  @NonNull
  public final RoundedImageView ivTopTeam1Logo;

  @NonNull
  public final RoundedImageView ivTopTeam2Logo;

  @NonNull
  public final ConstraintLayout topGameLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvBottomDesc;

  @NonNull
  public final TextView tvBottomTag;

  @NonNull
  public final TextView tvBottomTeam1Name;

  @NonNull
  public final TextView tvBottomTeam2Name;

  @NonNull
  public final TextView tvGameMore;

  @NonNull
  public final TextView tvTopDesc;

  @NonNull
  public final TextView tvTopTag;

  @NonNull
  public final TextView tvTopTeam1Name;

  @NonNull
  public final TextView tvTopTeam2Name;

  private LayoutCommonRecMatchBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ConstraintLayout bottomGameLayout, @NonNull ShapeFrameLayout gameLayout,
      @NonNull RoundedImageView ivBottomTeam1Logo, @NonNull RoundedImageView ivBottomTeam2Logo,
      @NonNull RoundedImageView ivTopTeam1Logo, @NonNull RoundedImageView ivTopTeam2Logo,
      @NonNull ConstraintLayout topGameLayout, @NonNull ConstraintLayout topLayout,
      @NonNull TextView tvBottomDesc, @NonNull TextView tvBottomTag,
      @NonNull TextView tvBottomTeam1Name, @NonNull TextView tvBottomTeam2Name,
      @NonNull TextView tvGameMore, @NonNull TextView tvTopDesc, @NonNull TextView tvTopTag,
      @NonNull TextView tvTopTeam1Name, @NonNull TextView tvTopTeam2Name) {
    this.rootView = rootView;
    this.bottomGameLayout = bottomGameLayout;
    this.gameLayout = gameLayout;
    this.ivBottomTeam1Logo = ivBottomTeam1Logo;
    this.ivBottomTeam2Logo = ivBottomTeam2Logo;
    this.ivTopTeam1Logo = ivTopTeam1Logo;
    this.ivTopTeam2Logo = ivTopTeam2Logo;
    this.topGameLayout = topGameLayout;
    this.topLayout = topLayout;
    this.tvBottomDesc = tvBottomDesc;
    this.tvBottomTag = tvBottomTag;
    this.tvBottomTeam1Name = tvBottomTeam1Name;
    this.tvBottomTeam2Name = tvBottomTeam2Name;
    this.tvGameMore = tvGameMore;
    this.tvTopDesc = tvTopDesc;
    this.tvTopTag = tvTopTag;
    this.tvTopTeam1Name = tvTopTeam1Name;
    this.tvTopTeam2Name = tvTopTeam2Name;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonRecMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the card detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonRecMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A parent only supplies layout params, and the
    // explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common_rec_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonRecMatchBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // id tracks the ID being searched. gameLayout needs no lookup and leaves id unchanged, so a
    // break always names one of the sixteen looked-up children. For example, if only tvGameMore is
    // missing, the first eleven lookups succeed, the twelfth breaks, and the error names
    // id/tvGameMore.
    missingId: {
      id = R.id.bottomGameLayout;
      ConstraintLayout bottomGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomGameLayout == null) {
        break missingId;
      }

      // The root view itself is the gameLayout.
      ShapeFrameLayout gameLayout = (ShapeFrameLayout) rootView;

      // The gameLayout cast above has already run, so a root that is not a ShapeFrameLayout fails
      // with ClassCastException after only bottomGameLayout was checked, before any logo lookup.
      id = R.id.ivBottomTeam1Logo;
      RoundedImageView ivBottomTeam1Logo = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomTeam1Logo == null) {
        break missingId;
      }

      id = R.id.ivBottomTeam2Logo;
      RoundedImageView ivBottomTeam2Logo = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomTeam2Logo == null) {
        break missingId;
      }

      id = R.id.ivTopTeam1Logo;
      RoundedImageView ivTopTeam1Logo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTeam1Logo == null) {
        break missingId;
      }

      id = R.id.ivTopTeam2Logo;
      RoundedImageView ivTopTeam2Logo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTeam2Logo == null) {
        break missingId;
      }

      // The top containers are checked after all four logos. A layout missing both a logo and a
      // top container therefore reports the logo.
      id = R.id.topGameLayout;
      ConstraintLayout topGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topGameLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvBottomDesc;
      TextView tvBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDesc == null) {
        break missingId;
      }

      id = R.id.tvBottomTag;
      TextView tvBottomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTag == null) {
        break missingId;
      }

      id = R.id.tvBottomTeam1Name;
      TextView tvBottomTeam1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTeam1Name == null) {
        break missingId;
      }

      id = R.id.tvBottomTeam2Name;
      TextView tvBottomTeam2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTeam2Name == null) {
        break missingId;
      }

      id = R.id.tvGameMore;
      TextView tvGameMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGameMore == null) {
        break missingId;
      }

      id = R.id.tvTopDesc;
      TextView tvTopDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDesc == null) {
        break missingId;
      }

      id = R.id.tvTopTag;
      TextView tvTopTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTag == null) {
        break missingId;
      }

      id = R.id.tvTopTeam1Name;
      TextView tvTopTeam1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTeam1Name == null) {
        break missingId;
      }

      id = R.id.tvTopTeam2Name;
      TextView tvTopTeam2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTeam2Name == null) {
        break missingId;
      }

      // This root cast repeats the earlier one, which has already succeeded by this point, so it
      // cannot fail here. rootView and gameLayout passed to the constructor are the same view.
      return new LayoutCommonRecMatchBinding((ShapeFrameLayout) rootView, bottomGameLayout,
          gameLayout, ivBottomTeam1Logo, ivBottomTeam2Logo, ivTopTeam1Logo, ivTopTeam2Logo,
          topGameLayout, topLayout, tvBottomDesc, tvBottomTag, tvBottomTeam1Name, tvBottomTeam2Name,
          tvGameMore, tvTopDesc, tvTopTag, tvTopTeam1Name, tvTopTeam2Name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
