/*
 * Gives typed access to the seven required child views of the cohost apply done layout under its
 * ConstraintLayout root. inflate builds the tree from the layout resource and passes the root to
 * bind. bind looks up each child by ID in a fixed order and builds the holder only when all seven
 * are found. A layout edit that drops or renames any of these IDs makes bind throw.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutCohostApplyDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivBackdrop;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed only as View, so any view class carrying this ID binds.
   */
  @NonNull
  public final View vLine;

  private LayoutCohostApplyDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivBackdrop, @NonNull PromptView promptView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvContent,
      @NonNull TextView tvCancel, @NonNull TextView tvTip, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivBackdrop = ivBackdrop;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.tvCancel = tvCancel;
    this.tvTip = tvTip;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCohostApplyDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCohostApplyDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false during inflation, so parent only supplies layout params. The explicit
    // addView does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cohost_apply_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCohostApplyDoneBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the ID of the missing view.
    int id;
    // Lookups run in the order ivBackdrop, promptView, refreshLayout, rvContent, tvCancel, tvTip,
    // vLine. id holds the ID of the lookup just tried, so if both tvCancel and vLine were absent,
    // the message names only tvCancel.
    missingId: {
      id = R.id.ivBackdrop;
      RoundedImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Every child is non-null at this point. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LayoutCohostApplyDoneBinding((ConstraintLayout) rootView, ivBackdrop, promptView,
          refreshLayout, rvContent, tvCancel, tvTip, vLine);
    }
    // Reached only through a break, so id is the failing child's ID. getResourceName yields a name
    // such as package:id/tvCancel for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
