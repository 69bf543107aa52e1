/*
 * Maps the chat head bar item layout to typed fields: a LinearLayout root, exposed again as
 * msgLayout, and three children found by ID. inflate builds the tree and calls bind. bind checks
 * msgLine, msgText and redPoint in that order and throws for the first one it cannot find.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;

public final class LayoutChatHeadBarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final ImageView msgLine;

  @NonNull
  public final TextView msgText;

  /**
   * Typed only as View, so any view class in the layout with this ID binds.
   */
  @NonNull
  public final View redPoint;

  private LayoutChatHeadBarItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout msgLayout, @NonNull ImageView msgLine, @NonNull TextView msgText,
      @NonNull View redPoint) {
    this.rootView = rootView;
    this.msgLayout = msgLayout;
    this.msgLine = msgLine;
    this.msgText = msgText;
    this.redPoint = redPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatHeadBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatHeadBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; parent only shapes its layout params. addView
    // attaches it afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_head_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatHeadBarItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the ID of the missing view.
    int id;
    missingId: {
      // msgLayout is the root cast to LinearLayout, taken before id is first set, so it can never
      // lead to the missing-view path. A root of another type throws ClassCastException instead.
      LinearLayout msgLayout = (LinearLayout) rootView;

      id = R.id.msgLine;
      ImageView msgLine = ViewBindings.findChildViewById(rootView, id);
      if (msgLine == null) {
        break missingId;
      }

      id = R.id.msgText;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.redPoint;
      View redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      return new LayoutChatHeadBarItemBinding((LinearLayout) rootView, msgLayout, msgLine, msgText,
          redPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
