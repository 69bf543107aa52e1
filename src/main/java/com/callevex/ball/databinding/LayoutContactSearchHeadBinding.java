/*
 * Binds the contact search header. Its LinearLayout root doubles as contentLayout, and bind looks
 * inside it for an edit box and a search text view. The edit box is checked before the search
 * button, and the first one absent decides which id the thrown NullPointerException names. Both
 * inflate overloads inflate the header layout and pass its root to bind.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutContactSearchHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to both fields, so no lookup by id backs this
   * field.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText inputEditBox;

  @NonNull
  public final TextView searchBtn;

  private LayoutContactSearchHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull EditText inputEditBox,
      @NonNull TextView searchBtn) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.inputEditBox = inputEditBox;
    this.searchBtn = searchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactSearchHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactSearchHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the header root and not the parent.
    // attachToParent true then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_contact_search_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactSearchHeadBinding bind(@NonNull View rootView) {
    // contentLayout needs no lookup because the root plays that role. This cast throws
    // ClassCastException if the root is not a LinearLayout, before any child is searched.
    LinearLayout contentLayout = (LinearLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.inputEditBox;
      // The lookup walks the root's children and their descendants, so the edit box may sit nested
      // inside other containers.
      EditText inputEditBox = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEditBox == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      TextView searchBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      return new LayoutContactSearchHeadBinding((LinearLayout) rootView, contentLayout, inputEditBox, searchBtn);
    }
    // Only the two looked-up views can reach here, so the message names either inputEditBox or
    // searchBtn, never contentLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
