/*
 * Binds the news item layout: a ConstraintLayout root containing an info ConstraintLayout, a
 * RoundPosterView cover, two TextViews and a ShapeTextView tag. inflate creates the hierarchy and
 * hands its root to bind. bind looks each child up in field order and returns a holder of typed
 * references. Otherwise it throws, naming the first id that is absent.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.RoundPosterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final RoundPosterView ivCover;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ShapeTextView tvTag;

  private ItemNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout infoLayout, @NonNull RoundPosterView ivCover,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull ShapeTextView tvTag) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.ivCover = ivCover;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching is an explicit addView when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before every lookup, a break leaves it naming the failed view; when
    // several are missing, the one earliest in the order infoLayout, ivCover, tvContent, tvDate,
    // tvTag is reported.
    missingId: {
      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundPosterView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTag;
      // The lookup result is assigned to ShapeTextView, so a view with this id that is some other
      // TextView subclass fails with ClassCastException instead of the missing-id error.
      ShapeTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only once all five children are found.
      return new ItemNewsBinding((ConstraintLayout) rootView, infoLayout, ivCover, tvContent,
          tvDate, tvTag);
    }
    // Reports the resource name rather than the raw number, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
