/*
 * Binds the item_comp_player_empty layout, whose ConstraintLayout root holds one PromptView.
 * inflate builds the tree and passes it to bind, which returns the binding only if promptView is
 * found and throws otherwise.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;

/**
 * Both fields are final and non-null once constructed.
 */
public final class ItemCompPlayerEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PromptView promptView;

  private ItemCompPlayerEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull PromptView promptView) {
    this.rootView = rootView;
    this.promptView = promptView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompPlayerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompPlayerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so the ConstraintLayout root comes back for bind;
    // a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comp_player_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompPlayerEmptyBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      // A root view that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemCompPlayerEmptyBinding((ConstraintLayout) rootView, promptView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
