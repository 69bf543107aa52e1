/*
 * Holds typed references to the views of the layout_alert_chat_message_bubble layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind, which looks up each required child by id
 * and throws a NullPointerException naming the first one absent. A returned instance therefore
 * never holds a null view, and the private constructor leaves inflate and bind as the only ways to
 * get one.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;

public final class LayoutAlertChatMessageBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBottomTriangle;

  @NonNull
  public final ImageView ivTopTriangle;

  @NonNull
  public final RecyclerView rvOption;

  private LayoutAlertChatMessageBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBottomTriangle, @NonNull ImageView ivTopTriangle,
      @NonNull RecyclerView rvOption) {
    this.rootView = rootView;
    this.ivBottomTriangle = ivBottomTriangle;
    this.ivTopTriangle = ivTopTriangle;
    this.rvOption = rvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertChatMessageBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertChatMessageBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build the root's layout params.
    // Attaching is done by the next step, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_alert_chat_message_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertChatMessageBubbleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves id naming the first
    // missing view. If ivBottomTriangle is found but ivTopTriangle is not, the message names
    // ivTopTriangle and rvOption is never looked up.
    missingId: {
      id = R.id.ivBottomTriangle;
      ImageView ivBottomTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomTriangle == null) {
        break missingId;
      }

      id = R.id.ivTopTriangle;
      ImageView ivTopTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTriangle == null) {
        break missingId;
      }

      id = R.id.rvOption;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all three
      // children were found.
      return new LayoutAlertChatMessageBubbleBinding((LinearLayout) rootView, ivBottomTriangle,
          ivTopTriangle, rvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
