/*
 * Binds the item_rec_match layout to twenty typed child fields under a ShapeConstraintLayout root.
 * Judging by the fields, the layout holds home and away team blocks, a live block and an expert
 * block. The inflate overloads create the view tree and hand its root to bind. Bind looks up each
 * child by id in a fixed order and builds the instance through the private constructor only after
 * all twenty are found. Callers therefore read children straight from the fields, with no null
 * checks, for as long as they keep the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertMarkView;

public final class ItemRecMatchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the root reference cannot be replaced after
   * construction.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final LinearLayout awayTeamLayout;

  @NonNull
  public final LinearLayout expertLayout;

  @NonNull
  public final LinearLayout homeTeamLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final ImageView ivLiveLogo;

  @NonNull
  public final ImageView ivLiveLogo2;

  /**
   * Declared as plain View, so any view class with this id is accepted and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ExpertMarkView markView;

  /**
   * Same class as the root, but a separate child found by id; it is not the root view itself.
   */
  @NonNull
  public final ShapeConstraintLayout planLayout;

  @NonNull
  public final TextView tvArticleCount;

  @NonNull
  public final TextView tvArticleLabel;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvLiveCount;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private ItemRecMatchBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LinearLayout awayTeamLayout, @NonNull LinearLayout expertLayout,
      @NonNull LinearLayout homeTeamLayout, @NonNull LinearLayout infoLayout,
      @NonNull ImageView ivAwayLogo, @NonNull ImageView ivHomeLogo, @NonNull ImageView ivLiveLogo,
      @NonNull ImageView ivLiveLogo2, @NonNull View lineView, @NonNull ExpertMarkView markView,
      @NonNull ShapeConstraintLayout planLayout, @NonNull TextView tvArticleCount,
      @NonNull TextView tvArticleLabel, @NonNull TextView tvAwayName,
      @NonNull TextView tvAwayScore, @NonNull TextView tvExpertName, @NonNull TextView tvHomeName,
      @NonNull TextView tvHomeScore, @NonNull TextView tvLeague, @NonNull TextView tvLiveCount) {
    this.rootView = rootView;
    this.awayTeamLayout = awayTeamLayout;
    this.expertLayout = expertLayout;
    this.homeTeamLayout = homeTeamLayout;
    this.infoLayout = infoLayout;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.ivLiveLogo = ivLiveLogo;
    this.ivLiveLogo2 = ivLiveLogo2;
    this.lineView = lineView;
    this.markView = markView;
    this.planLayout = planLayout;
    this.tvArticleCount = tvArticleCount;
    this.tvArticleLabel = tvArticleLabel;
    this.tvAwayName = tvAwayName;
    this.tvAwayScore = tvAwayScore;
    this.tvExpertName = tvExpertName;
    this.tvHomeName = tvHomeName;
    this.tvHomeScore = tvHomeScore;
    this.tvLeague = tvLeague;
    this.tvLiveCount = tvLiveCount;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not derived from any container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent, when given, only supplies layout params. The real
    // attach is the addView below, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.item_rec_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecMatchBinding bind(@NonNull View rootView) {
    int id;
    // The twenty lookups run in the declared field order, each storing its id first. The first one
    // that returns null breaks out, so id then names that child and the remaining ids are never
    // searched. For example, if ivLiveLogo2 is absent, the lookups for lineView through
    // tvLiveCount are skipped and the error names ivLiveLogo2.
    missingId: {
      id = R.id.awayTeamLayout;
      // findChildViewById searches below rootView, and the assignment casts to the declared type,
      // so a child of the wrong class with this id throws ClassCastException here.
      LinearLayout awayTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLayout == null) {
        break missingId;
      }

      id = R.id.expertLayout;
      LinearLayout expertLayout = ViewBindings.findChildViewById(rootView, id);
      if (expertLayout == null) {
        break missingId;
      }

      id = R.id.homeTeamLayout;
      LinearLayout homeTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ivAwayLogo;
      ImageView ivAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.ivLiveLogo;
      ImageView ivLiveLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveLogo == null) {
        break missingId;
      }

      id = R.id.ivLiveLogo2;
      ImageView ivLiveLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveLogo2 == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.markView;
      ExpertMarkView markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.planLayout;
      // This is a child lookup; it can only match a descendant of rootView and never rootView
      // itself.
      ShapeConstraintLayout planLayout = ViewBindings.findChildViewById(rootView, id);
      if (planLayout == null) {
        break missingId;
      }

      id = R.id.tvArticleCount;
      TextView tvArticleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCount == null) {
        break missingId;
      }

      id = R.id.tvArticleLabel;
      TextView tvArticleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleLabel == null) {
        break missingId;
      }

      id = R.id.tvAwayName;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tvAwayScore;
      TextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvHomeName;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tvHomeScore;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tvLiveCount;
      TextView tvLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCount == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several arguments share a
      // type, such as the four LinearLayouts and nine TextViews, so swapping two of them would
      // still compile but would bind the wrong views. The cast throws if the root is not a
      // ShapeConstraintLayout.
      return new ItemRecMatchBinding((ShapeConstraintLayout) rootView, awayTeamLayout,
          expertLayout, homeTeamLayout, infoLayout, ivAwayLogo, ivHomeLogo, ivLiveLogo,
          ivLiveLogo2, lineView, markView, planLayout, tvArticleCount, tvArticleLabel, tvAwayName,
          tvAwayScore, tvExpertName, tvHomeName, tvHomeScore, tvLeague, tvLiveCount);
    }
    // Reached only through a break. The name is looked up from the id left by the failed check and
    // placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
