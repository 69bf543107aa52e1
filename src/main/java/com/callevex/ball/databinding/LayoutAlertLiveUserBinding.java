/*
 * Binds the popup layout layout_alert_live_user. inflate turns the layout into views, and bind
 * resolves six required children under the ConstraintLayout root: a backdrop image, a close icon,
 * a PromptView, a SmartRefreshLayout, the rvUser RecyclerView and a title. bind then hands them to
 * the private constructor, so every public field of a returned binding is non-null. If any id is
 * absent from the layout, bind throws before an instance is made.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 弹窗
 */
public final class LayoutAlertLiveUserBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns exactly the view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivBackdrop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after all six views were found, which is why the fields can be
   * declared non-null.
   */
  private LayoutAlertLiveUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivBackdrop, @NonNull ImageView ivClose,
      @NonNull PromptView promptView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvUser, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackdrop = ivBackdrop;
    this.ivClose = ivClose;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvUser = rvUser;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertLiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to size the root's layout params; attachToRoot stays false,
    // and addView below does the attaching. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_alert_live_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertLiveUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.ivBackdrop;
      RoundedImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      // The lookup assigns to a RecyclerView, so the view under rvUser must be a RecyclerView or a
      // subclass; any other class fails the cast here.
      id = R.id.rvUser;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new LayoutAlertLiveUserBinding((ConstraintLayout) rootView, ivBackdrop, ivClose,
          promptView, refreshLayout, rvUser, tvTitle);
    }
    // The label block can exit only through a break, so id is the first failed lookup. For
    // example, if promptView is missing, ivBackdrop and ivClose were already found, and
    // R.id.promptView is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
