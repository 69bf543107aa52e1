/*
 * Binds the item_live_tv layout: a ConstraintLayout root holding a TextureView, labels, an icon,
 * buttons and a LinearLayout rankLayout. The inflate overloads create the tree and pass it to
 * bind. bind looks up eight children by ID in order and throws a NullPointerException naming the
 * first absent one. The ninth field, hostBase, is not looked up: it is the root itself.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLiveTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descLabel;

  @NonNull
  public final ImageView feedbackBtn;

  @NonNull
  public final Button fellowBtn;

  /**
   * The same object as rootView and getRoot(). bind assigns the cast root here, so hostBase can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout hostBase;

  @NonNull
  public final ImageView hostIcon;

  @NonNull
  public final TextView liveAmount;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final TextureView showView;

  @NonNull
  public final TextView titleLabel;

  private ItemLiveTvBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descLabel,
      @NonNull ImageView feedbackBtn, @NonNull Button fellowBtn,
      @NonNull ConstraintLayout hostBase, @NonNull ImageView hostIcon,
      @NonNull TextView liveAmount, @NonNull LinearLayout rankLayout,
      @NonNull TextureView showView, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.descLabel = descLabel;
    this.feedbackBtn = feedbackBtn;
    this.fellowBtn = fellowBtn;
    this.hostBase = hostBase;
    this.hostIcon = hostIcon;
    this.liveAmount = liveAmount;
    this.rankLayout = rankLayout;
    this.showView = showView;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent is applied through addView below. It
    // requires a non-null parent when true.
    View root = inflater.inflate(R.layout.item_live_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTvBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The layout IDs are desc_Label and title_Label, spelled differently from the fields
      // descLabel and titleLabel. Searching the layout for the field names will not find them.
      id = R.id.desc_Label;
      TextView descLabel = ViewBindings.findChildViewById(rootView, id);
      if (descLabel == null) {
        break missingId;
      }

      id = R.id.feedbackBtn;
      ImageView feedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.fellowBtn;
      Button fellowBtn = ViewBindings.findChildViewById(rootView, id);
      if (fellowBtn == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups. A root that is not a ConstraintLayout
      // throws ClassCastException here, before hostIcon is checked.
      ConstraintLayout hostBase = (ConstraintLayout) rootView;

      id = R.id.hostIcon;
      ImageView hostIcon = ViewBindings.findChildViewById(rootView, id);
      if (hostIcon == null) {
        break missingId;
      }

      id = R.id.liveAmount;
      TextView liveAmount = ViewBindings.findChildViewById(rootView, id);
      if (liveAmount == null) {
        break missingId;
      }

      id = R.id.rankLayout;
      LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.showView;
      // A TextureView is required, so a view with this ID of another type throws
      // ClassCastException at the assignment rather than breaking out.
      TextureView showView = ViewBindings.findChildViewById(rootView, id);
      if (showView == null) {
        break missingId;
      }

      id = R.id.title_Label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // rootView is passed both as the root and as hostBase, so the two fields refer to one view.
      return new ItemLiveTvBinding((ConstraintLayout) rootView, descLabel, feedbackBtn, fellowBtn,
          hostBase, hostIcon, liveAmount, rankLayout, showView, titleLabel);
    }
    // For example, if rankLayout is absent, id still holds R.id.rankLayout after the break and the
    // message ends in id/rankLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
