/*
 * Inflates the item_chat_msg_competition layout and keeps typed references to its ConstraintLayout
 * root and eight child views, so callers use fields instead of id lookups. Both inflate overloads
 * hand the new root to bind, which is also the entry point for a view inflated elsewhere. bind
 * either returns a binding with every field filled or throws, so no caller sees a partial one. All
 * fields are final and set only in the private constructor.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.match.CompMarkView;
import com.callevex.ball.widget.match.CompetitionProgressView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatMsgCompetitionBinding implements ViewBinding {
  /**
   * Outermost view of the layout, handed out by getRoot for adding to a parent or list.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCompLogo;

  @NonNull
  public final ImageView ivPosterLogo;

  @NonNull
  public final CompMarkView markView;

  @NonNull
  public final CompetitionProgressView progressView;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final TextView tvStartDate;

  private ItemChatMsgCompetitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCompLogo, @NonNull ImageView ivPosterLogo,
      @NonNull CompMarkView markView, @NonNull CompetitionProgressView progressView,
      @NonNull TextView tvCompName, @NonNull TextView tvEndDate, @NonNull TextView tvSeason,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.ivCompLogo = ivCompLogo;
    this.ivPosterLogo = ivPosterLogo;
    this.markView = markView;
    this.progressView = progressView;
    this.tvCompName = tvCompName;
    this.tvEndDate = tvEndDate;
    this.tvSeason = tvSeason;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no layout params for the root, so layout_* attributes
   * on the layout's root element are dropped.
   */
  @NonNull
  public static ItemChatMsgCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to addView because inflate with
    // attach set to true would return the parent, not the new root that bind needs.
    View root = inflater.inflate(R.layout.item_chat_msg_competition, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgCompetitionBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Lookup order decides the reported id: if ivPosterLogo and tvSeason are both absent, the
    // break comes at ivPosterLogo and only that one is named.
    missingId: {
      id = R.id.ivCompLogo;
      ImageView ivCompLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompLogo == null) {
        break missingId;
      }

      id = R.id.ivPosterLogo;
      ImageView ivPosterLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterLogo == null) {
        break missingId;
      }

      id = R.id.markView;
      CompMarkView markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.progressView;
      CompetitionProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvCompName;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvSeason;
      TextView tvSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast then needs the root to be a
      // ConstraintLayout.
      return new ItemChatMsgCompetitionBinding((ConstraintLayout) rootView, ivCompLogo,
          ivPosterLogo, markView, progressView, tvCompName, tvEndDate, tvSeason, tvStartDate);
    }
    // Gives the full resource name of the first missing view, for example "Missing required view
    // with ID: com.callevex.ball:id/tvSeason".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
