/*
 * Gives typed access to four children of the item_chat_msg_text layout under a ConstraintLayout
 * root. inflate builds the tree and passes its root to bind. bind looks up autoReplyLayout,
 * lineAutoReply, tvAutoReply and tvContent in that order and either returns a binding or throws on
 * the first one absent.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatMsgTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout autoReplyLayout;

  /**
   * Typed as plain View, so its lookup matches a view of any class with this id.
   */
  @NonNull
  public final View lineAutoReply;

  @NonNull
  public final TextView tvAutoReply;

  @NonNull
  public final TextView tvContent;

  private ItemChatMsgTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout autoReplyLayout, @NonNull View lineAutoReply,
      @NonNull TextView tvAutoReply, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.autoReplyLayout = autoReplyLayout;
    this.lineAutoReply = lineAutoReply;
    this.tvAutoReply = tvAutoReply;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root rather than the parent.
    // Attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_msg_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgTextBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // break jumps out with id still set to the failing lookup, so with both tvAutoReply and
    // tvContent absent the message names tvAutoReply.
    missingId: {
      id = R.id.autoReplyLayout;
      LinearLayout autoReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoReplyLayout == null) {
        break missingId;
      }

      id = R.id.lineAutoReply;
      View lineAutoReply = ViewBindings.findChildViewById(rootView, id);
      if (lineAutoReply == null) {
        break missingId;
      }

      id = R.id.tvAutoReply;
      TextView tvAutoReply = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoReply == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemChatMsgTextBinding((ConstraintLayout) rootView, autoReplyLayout, lineAutoReply,
          tvAutoReply, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
