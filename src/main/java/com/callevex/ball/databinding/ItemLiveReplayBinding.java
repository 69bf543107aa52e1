/*
 * Binds the item_live_replay layout, whose root is the project's EasySwipeMenuLayout, to a
 * LinearLayout contentLayout, a RoundedImageView cover and five TextViews. The inflate overloads
 * create the tree and hand the root to bind. bind checks the seven children in declaration order
 * and returns a fully populated binding, or throws a NullPointerException naming the first missing
 * ID.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.EasySwipeMenuLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLiveReplayBinding implements ViewBinding {
  /**
   * Held as EasySwipeMenuLayout, so getRoot() returns that type and bind requires the layout root
   * to be one; any other root fails the cast in bind.
   */
  @NonNull
  private final EasySwipeMenuLayout rootView;

  /**
   * A LinearLayout in this layout. The same ID resolves to a ConstraintLayout in the session item,
   * so the type depends on which layout is bound.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ItemLiveReplayBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RoundedImageView ivCover,
      @NonNull TextView tvDate, @NonNull TextView tvDelete, @NonNull TextView tvPublish,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivCover = ivCover;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvPublish = tvPublish;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by addView below.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_live_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveReplayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.contentLayout;
      // contentLayout is checked first, so a layout missing it reports contentLayout even when
      // later views are also absent.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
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

      // All seven views were found before this point. The root cast is the only step that can
      // still fail, with ClassCastException rather than the missing-view exception.
      return new ItemLiveReplayBinding((EasySwipeMenuLayout) rootView, contentLayout, ivCover,
          tvDate, tvDelete, tvPublish, tvTip, tvTitle);
    }
    // The resource name comes from the last ID assigned before the break; for example, a missing
    // tvPublish yields a message ending in id/tvPublish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
