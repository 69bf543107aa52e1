/*
 * Turns the item_live_dynamic_news layout into an object holding typed references to a ShapeView,
 * a RoundPosterView and two TextViews under a ConstraintLayout root. Both inflate overloads build
 * the view tree and pass it to bind. bind either returns a fully populated binding or throws,
 * naming the first view it could not find.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeView;
import com.callevex.ball.R;
import com.callevex.ball.widget.RoundPosterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so every instance comes from bind and every field was checked
 * non-null before it was stored.
 */
public final class ItemLiveDynamicNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView coverGradient;

  @NonNull
  public final RoundPosterView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemLiveDynamicNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeView coverGradient, @NonNull RoundPosterView ivCover, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.coverGradient = coverGradient;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveDynamicNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; a non-null parent still supplies the root's
   * LayoutParams, and attaching is left to the addView below, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static ItemLiveDynamicNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_dynamic_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is overwritten before each lookup and the checks run in field order, so the exception after
   * the labeled block names the first absent view. With coverGradient present and ivCover absent,
   * it names ivCover, and tvName is never searched.
   */
  @NonNull
  public static ItemLiveDynamicNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coverGradient;
      ShapeView coverGradient = ViewBindings.findChildViewById(rootView, id);
      if (coverGradient == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundPosterView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemLiveDynamicNewsBinding((ConstraintLayout) rootView, coverGradient, ivCover,
          tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
