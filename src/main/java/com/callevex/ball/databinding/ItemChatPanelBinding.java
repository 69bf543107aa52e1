/*
 * Binds the item_chat_panel layout: inflate builds the view tree and passes its top view to bind,
 * which looks up the ImageView ivCell and the TextView tvCell and returns a holder of final
 * references, throwing if either view is missing.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;

public final class ItemChatPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCell;

  @NonNull
  public final TextView tvCell;

  private ItemChatPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCell,
      @NonNull TextView tvCell) {
    this.rootView = rootView;
    this.ivCell = ivCell;
    this.tvCell = tvCell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens below, so bind receives the
    // layout's top view, not the parent.
    View root = inflater.inflate(R.layout.item_chat_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPanelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the exception below can name the first view not found;
    // ivCell is checked before tvCell.
    missingId: {
      id = R.id.ivCell;
      ImageView ivCell = ViewBindings.findChildViewById(rootView, id);
      if (ivCell == null) {
        break missingId;
      }

      id = R.id.tvCell;
      TextView tvCell = ViewBindings.findChildViewById(rootView, id);
      if (tvCell == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout.
      return new ItemChatPanelBinding((ConstraintLayout) rootView, ivCell, tvCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
