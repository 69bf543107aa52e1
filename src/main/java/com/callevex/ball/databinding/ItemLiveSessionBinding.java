/*
 * Binds the item_live_session layout, whose root is the project's EasySwipeMenuLayout, to nine
 * child views. These are a ConstraintLayout contentLayout, a RoundedImageView cover, an ImageView
 * edit icon, a FrameLayout selectedLayout and five TextViews. The inflate overloads build the tree
 * and pass the root to bind. bind resolves each child by ID in declaration order. It constructs
 * the binding only when every lookup succeeds, and otherwise throws a NullPointerException naming
 * the first missing resource.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.EasySwipeMenuLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLiveSessionBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  /**
   * A ConstraintLayout here but a LinearLayout in the replay item, although both use the
   * contentLayout ID. Code shared between the two items cannot rely on one type.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final FrameLayout selectedLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private ItemLiveSessionBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RoundedImageView ivCover,
      @NonNull ImageView ivEdit, @NonNull FrameLayout selectedLayout, @NonNull TextView tvDate,
      @NonNull TextView tvDelete, @NonNull TextView tvMatch, @NonNull TextView tvState,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivCover = ivCover;
    this.ivEdit = ivEdit;
    this.selectedLayout = selectedLayout;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvMatch = tvMatch;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by addView below. Passing true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_live_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSessionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.contentLayout;
      // contentLayout is checked first. A layout lacking both contentLayout and tvState reports
      // only contentLayout.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.selectedLayout;
      // findChildViewById is generic, so a view with this ID that is not a FrameLayout throws
      // ClassCastException at the assignment instead of breaking out.
      FrameLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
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

      id = R.id.tvMatch;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The root must still be an EasySwipeMenuLayout
      // or the cast throws ClassCastException.
      return new ItemLiveSessionBinding((EasySwipeMenuLayout) rootView, contentLayout, ivCover,
          ivEdit, selectedLayout, tvDate, tvDelete, tvMatch, tvState, tvTitle);
    }
    // The message uses the resource name of the ID assigned just before the break. For example, a
    // missing ivEdit gives a name ending in id/ivEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
