/*
 * Binds the chat header layout, whose LinearLayout root holds one required SimpleSearchBar found
 * by ID. inflate produces the tree and calls bind. bind either returns a holder with both views or
 * throws naming the missing searchBar ID.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.callevex.ball.widget.SimpleSearchBar;

public final class LayoutChatHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleSearchBar searchBar;

  private LayoutChatHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleSearchBar searchBar) {
    this.rootView = rootView;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so parent only supplies layout params. addView attaches the
    // view later, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatHeaderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.searchBar;
      SimpleSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      return new LayoutChatHeaderBinding((LinearLayout) rootView, searchBar);
    }
    // getResourceName gives the full name, such as package:id/searchBar, so the message reads
    // "Missing required view with ID:" followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
