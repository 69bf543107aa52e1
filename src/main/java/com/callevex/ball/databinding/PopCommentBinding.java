/*
 * Binds the comment bar layout to typed view fields. inflate inflates pop_comment, optionally
 * attaches it to a parent, and then hands the root to bind. bind looks up each required child by
 * id and builds the binding only when all six are found. The root itself is cast to LinearLayout,
 * so the layout's top element must be one. Every field is set once in the private constructor and
 * never changes afterwards.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;

/**
 * Holds the views of pop_comment, the comment bar activity_live includes as btmComment.
 */
public final class PopCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btmGift;

  @NonNull
  public final LinearLayout btmNode;

  @NonNull
  public final ImageView btmUp;

  @NonNull
  public final TextView editText;

  @NonNull
  public final FrameLayout frameView;

  @NonNull
  public final TextView sendBtn;

  private PopCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btmGift,
      @NonNull LinearLayout btmNode, @NonNull ImageView btmUp, @NonNull TextView editText,
      @NonNull FrameLayout frameView, @NonNull TextView sendBtn) {
    this.rootView = rootView;
    this.btmGift = btmGift;
    this.btmNode = btmNode;
    this.btmUp = btmUp;
    this.editText = editText;
    this.frameView = frameView;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, then adds the view by hand, so the
    // parent still supplies layout params and root stays the inflated view. On attach,
    // LayoutInflater would instead return the parent.
    View root = inflater.inflate(R.layout.pop_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookup order decides which id is reported: if btmGift and sendBtn are both absent, the
    // message names btmGift.
    missingId: {
      id = R.id.btmGift;
      ImageView btmGift = ViewBindings.findChildViewById(rootView, id);
      if (btmGift == null) {
        break missingId;
      }

      id = R.id.btmNode;
      LinearLayout btmNode = ViewBindings.findChildViewById(rootView, id);
      if (btmNode == null) {
        break missingId;
      }

      id = R.id.btmUp;
      ImageView btmUp = ViewBindings.findChildViewById(rootView, id);
      if (btmUp == null) {
        break missingId;
      }

      id = R.id.editText;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.frameView;
      FrameLayout frameView = ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a LinearLayout fails here
      // with a ClassCastException.
      return new PopCommentBinding((LinearLayout) rootView, btmGift, btmNode, btmUp, editText,
          frameView, sendBtn);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
