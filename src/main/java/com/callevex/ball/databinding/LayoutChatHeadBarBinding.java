/*
 * Wraps the chat head bar layout in a binding with typed fields for its root and four named
 * children. inflate creates the view tree and defers to bind, which fetches each child by ID in a
 * fixed order and stops at the first one that is absent. headBase is not looked up: it is the root
 * itself, so the root is exposed both by getRoot and by that field.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;

public final class LayoutChatHeadBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionContainer;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final ImageView delBtn;

  /**
   * Same object as rootView, cast to ConstraintLayout in bind.
   */
  @NonNull
  public final ConstraintLayout headBase;

  @NonNull
  public final LinearLayout tabContainer;

  private LayoutChatHeadBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionContainer, @NonNull ImageView addBtn, @NonNull ImageView delBtn,
      @NonNull ConstraintLayout headBase, @NonNull LinearLayout tabContainer) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.addBtn = addBtn;
    this.delBtn = delBtn;
    this.headBase = headBase;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatHeadBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatHeadBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent
    // without adding the view. addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_head_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatHeadBarBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the ID of the missing view.
    int id;
    // id is set before each lookup, so the exception names the first missing child in the order
    // actionContainer, addBtn, delBtn, tabContainer. For example, if only addBtn is absent, the
    // message ends with the resource name of R.id.addBtn.
    missingId: {
      id = R.id.actionContainer;
      FrameLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.addBtn;
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.delBtn;
      ImageView delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      // There is no lookup and no change to id here, since the root needs no search. A root that
      // is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout headBase = (ConstraintLayout) rootView;

      id = R.id.tabContainer;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      return new LayoutChatHeadBarBinding((ConstraintLayout) rootView, actionContainer, addBtn,
          delBtn, headBase, tabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
