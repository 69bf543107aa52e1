/*
 * Holds typed references to the root ConstraintLayout and ten required child views of the
 * layout_alert_birthday_gift layout. Both inflate overloads end in bind. bind looks up each child
 * by id, stops at the first one that is absent and throws, and otherwise passes all views to the
 * private constructor. An instance therefore only exists with every field set, and each field is
 * assigned once and never changes.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertBirthdayGiftBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; bind casts
   * the passed view to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout giftLayout;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBlank;

  private LayoutAlertBirthdayGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout giftLayout,
      @NonNull ImageView ivAction, @NonNull ImageView ivClose, @NonNull ImageView ivGift,
      @NonNull RecyclerView rvGift, @NonNull TextView tvContent, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull View vBlank) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.giftLayout = giftLayout;
    this.ivAction = ivAction;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.rvGift = rvGift;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vBlank = vBlank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertBirthdayGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertBirthdayGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true; parent only supplies layout
    // params for the root, and attaching is done by the explicit addView below. Passing true with
    // a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.layout_alert_birthday_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertBirthdayGiftBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its id.
    int id;
    // id is set before each lookup so that, after a break out of the labelled block, it still
    // names the view that was not found. Views are checked in field order, so with both ivClose
    // and tvTip absent only ivClose is reported.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.giftLayout;
      ConstraintLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.rvGift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBlank;
      View vBlank = ViewBindings.findChildViewById(rootView, id);
      if (vBlank == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast throws ClassCastException if
      // the view passed to bind is not a ConstraintLayout.
      return new LayoutAlertBirthdayGiftBinding((ConstraintLayout) rootView, contentLayout,
          giftLayout, ivAction, ivClose, ivGift, rvGift, tvContent, tvTip, tvTitle, vBlank);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
