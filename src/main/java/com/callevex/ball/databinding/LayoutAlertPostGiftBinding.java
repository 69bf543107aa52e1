/*
 * Binds the gift-sending alert layout to typed fields: a close button, a backdrop image, a coin
 * icon and label, a prompt view, a refresh container that holds the gift list, and the title and
 * action texts. A binding is made either by inflate, which inflates
 * R.layout.layout_alert_post_gift and passes the new root to bind, or by calling bind directly on
 * a root that was already inflated from that layout. bind finds every view before it builds
 * anything, so a binding is never left half filled. Every field is final, so a binding stays tied
 * to the views it was built with.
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
 * 赠送礼物弹
 */
public final class LayoutAlertPostGiftBinding implements ViewBinding {
  /**
   * Top view of the layout. It is private and reached only through getRoot, which is the one
   * accessor that ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivBackdrop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGiftCoin;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvGiftAction;

  @NonNull
  public final TextView tvGiftCoin;

  @NonNull
  public final TextView tvGiftLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so every instance passes through bind's checks first. Its
   * arguments come in the same order in which bind looks them up.
   */
  private LayoutAlertPostGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivBackdrop, @NonNull ImageView ivClose,
      @NonNull ImageView ivGiftCoin, @NonNull PromptView promptView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGift,
      @NonNull TextView tvGiftAction, @NonNull TextView tvGiftCoin, @NonNull TextView tvGiftLabel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackdrop = ivBackdrop;
    this.ivClose = ivClose;
    this.ivGiftCoin = ivGiftCoin;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvGift = rvGift;
    this.tvGiftAction = tvGiftAction;
    this.tvGiftCoin = tvGiftCoin;
    this.tvGiftLabel = tvGiftLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertPostGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not resolved against any container, and
    // nothing is attached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertPostGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is the view bind expects; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.layout_alert_post_gift, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertPostGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBackdrop;
      // findChildViewById returns null when no view inside rootView has the id, and each null
      // check below depends on that.
      RoundedImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGiftCoin;
      ImageView ivGiftCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCoin == null) {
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

      id = R.id.rvGift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tvGiftAction;
      TextView tvGiftAction = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAction == null) {
        break missingId;
      }

      id = R.id.tvGiftCoin;
      TextView tvGiftCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCoin == null) {
        break missingId;
      }

      id = R.id.tvGiftLabel;
      TextView tvGiftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new LayoutAlertPostGiftBinding((ConstraintLayout) rootView, ivBackdrop, ivClose,
          ivGiftCoin, promptView, refreshLayout, rvGift, tvGiftAction, tvGiftCoin, tvGiftLabel,
          tvTitle);
    }
    // Example: if ivBackdrop and ivClose are found but ivGiftCoin is not, id still holds
    // R.id.ivGiftCoin, so the message ends with that id's full resource name, in the form
    // package:id/ivGiftCoin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
