/*
 * Binds the layout_alert_chat_forward layout: a ConstraintLayout root plus eighteen required
 * children. Among them are FrameLayout, LinearLayout, NestedScrollView and nested ConstraintLayout
 * containers, a RecyclerView, an ExpertAvatarView and several text views. inflate builds the tree
 * and passes it to bind, which resolves each child in field order. bind either returns a binding
 * with all eighteen child fields set or throws, naming the first absent child. The class only
 * holds references and never changes the state of these views.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertChatForwardBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view passed to bind, cast to ConstraintLayout, not a child
   * found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ExpertAvatarView ivAvatar;

  @NonNull
  public final RoundedImageView ivBackdrop;

  @NonNull
  public final View lineView;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final NestedScrollView messageScroller;

  @NonNull
  public final LinearLayout multipleReceiverLayout;

  @NonNull
  public final FrameLayout receiverLayout;

  @NonNull
  public final RecyclerView rvReceiver;

  @NonNull
  public final ConstraintLayout singleReceiverLayout;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final ShapeTextView tvMultipleCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWeaken;

  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only way to obtain an instance; it stores each already-checked view
   * without further validation.
   */
  private LayoutAlertChatForwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ExpertAvatarView ivAvatar,
      @NonNull RoundedImageView ivBackdrop, @NonNull View lineView,
      @NonNull FrameLayout messageContainer, @NonNull NestedScrollView messageScroller,
      @NonNull LinearLayout multipleReceiverLayout, @NonNull FrameLayout receiverLayout,
      @NonNull RecyclerView rvReceiver, @NonNull ConstraintLayout singleReceiverLayout,
      @NonNull TextView tvAvatar, @NonNull AppCompatTextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvLabel,
      @NonNull ShapeTextView tvMultipleCount, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvWeaken, @NonNull View vLine) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivAvatar = ivAvatar;
    this.ivBackdrop = ivBackdrop;
    this.lineView = lineView;
    this.messageContainer = messageContainer;
    this.messageScroller = messageScroller;
    this.multipleReceiverLayout = multipleReceiverLayout;
    this.receiverLayout = receiverLayout;
    this.rvReceiver = rvReceiver;
    this.singleReceiverLayout = singleReceiverLayout;
    this.tvAvatar = tvAvatar;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
    this.tvMultipleCount = tvMultipleCount;
    this.tvTitle = tvTitle;
    this.tvWeaken = tvWeaken;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertChatForwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the root is not attached and gets no layout params from a parent
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertChatForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added afterwards
    // with parent.addView, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_alert_chat_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertChatForwardBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its id.
    int id;
    // The labelled block acts as a single failure exit: any null lookup breaks to the code after
    // it, with id set to the failing view's id. With eighteen lookups, a layout missing both
    // tvLabel and vLine reports only tvLabel, since it is checked first.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The inferred type is ExpertAvatarView, so a view with this id of another class fails with
      // ClassCastException rather than being reported as missing.
      ExpertAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBackdrop;
      RoundedImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      FrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.messageScroller;
      NestedScrollView messageScroller = ViewBindings.findChildViewById(rootView, id);
      if (messageScroller == null) {
        break missingId;
      }

      id = R.id.multipleReceiverLayout;
      LinearLayout multipleReceiverLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleReceiverLayout == null) {
        break missingId;
      }

      id = R.id.receiverLayout;
      FrameLayout receiverLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverLayout == null) {
        break missingId;
      }

      id = R.id.rvReceiver;
      RecyclerView rvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (rvReceiver == null) {
        break missingId;
      }

      id = R.id.singleReceiverLayout;
      ConstraintLayout singleReceiverLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleReceiverLayout == null) {
        break missingId;
      }

      id = R.id.tvAvatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvMultipleCount;
      ShapeTextView tvMultipleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeaken;
      AppCompatTextView tvWeaken = ViewBindings.findChildViewById(rootView, id);
      if (tvWeaken == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups. Argument order must match the constructor's
      // parameter order, since several parameters share a type (for example TextView and View),
      // and a swap would compile but bind the wrong view.
      return new LayoutAlertChatForwardBinding((ConstraintLayout) rootView, contentLayout, ivAvatar,
          ivBackdrop, lineView, messageContainer, messageScroller, multipleReceiverLayout,
          receiverLayout, rvReceiver, singleReceiverLayout, tvAvatar, tvConfirm, tvContent, tvLabel,
          tvMultipleCount, tvTitle, tvWeaken, vLine);
    }
    // getResourceName yields a package:type/entry string, e.g. one ending in id/vLine when vLine
    // is missing, which becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used for the missing view even though no null is dereferenced; code
    // that handles a missing layout child must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
