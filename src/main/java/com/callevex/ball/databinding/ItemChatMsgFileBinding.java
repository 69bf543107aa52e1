/*
 * Binds the item_chat_msg_file layout: a LinearLayout root holding an ImageView and a TextView,
 * reached through final fields after inflate or bind has checked both exist.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatMsgFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final TextView tvFileName;

  private ItemChatMsgFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFileType,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivFileType = ivFileType;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root. Attaching, if asked, happens on
    // the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_msg_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgFileBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Only two lookups are made, ivFileType first, so if both are missing the error names
    // ivFileType.
    missingId: {
      id = R.id.ivFileType;
      ImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemChatMsgFileBinding((LinearLayout) rootView, ivFileType, tvFileName);
    }
    // Reached only through a break. id holds the missing view's id, and getResourceName turns it
    // into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
