/*
 * Gives typed access to the eight id-bearing children of the item_chat_msg_receive layout, whose
 * root is a ConstraintLayout. inflate builds the tree and passes its root to bind. bind finds each
 * child in a fixed order and either returns a binding whose fields are all non-null or throws on
 * the first id that is absent. Callers reach the root through getRoot and the children through the
 * public final fields.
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
import com.callevex.ball.ui.chat.msg.QuoteMsgView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatMsgReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final QuoteMsgView quoteMsgView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as plain View, so the lookup for vBlank accepts a view of any class, unlike the other
   * fields, whose lookups require their declared class.
   */
  @NonNull
  public final View vBlank;

  private ItemChatMsgReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivState,
      @NonNull FrameLayout messageContainer, @NonNull QuoteMsgView quoteMsgView,
      @NonNull TextView tvDate, @NonNull TextView tvHint, @NonNull TextView tvName,
      @NonNull View vBlank) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivState = ivState;
    this.messageContainer = messageContainer;
    this.quoteMsgView = quoteMsgView;
    this.tvDate = tvDate;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.vBlank = vBlank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not applied against any container, and
    // the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attachment happens through addView
    // afterwards. That call throws NullPointerException if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.item_chat_msg_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgReceiveBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss: break leaves the block with id still set to that lookup. If
    // ivState and tvName are both absent, the error names ivState.
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      FrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.quoteMsgView;
      QuoteMsgView quoteMsgView = ViewBindings.findChildViewById(rootView, id);
      if (quoteMsgView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vBlank;
      View vBlank = ViewBindings.findChildViewById(rootView, id);
      if (vBlank == null) {
        break missingId;
      }

      return new ItemChatMsgReceiveBinding((ConstraintLayout) rootView, ivAvatar, ivState,
          messageContainer, quoteMsgView, tvDate, tvHint, tvName, vBlank);
    }
    // getResourceName yields the full name in package:id/entry form, so a missing tvHint is
    // reported with a name ending in id/tvHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
