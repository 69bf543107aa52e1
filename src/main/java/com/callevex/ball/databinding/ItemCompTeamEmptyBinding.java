/*
 * Binds the item_comp_team_empty layout, whose ConstraintLayout root must contain a PromptView
 * with the id promptView. Both inflate overloads go through bind, which either returns a binding
 * holding that view or throws NullPointerException naming the missing id.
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

public final class ItemCompTeamEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PromptView promptView;

  private ItemCompTeamEmptyBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCompTeamEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompTeamEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params but is not attached by the inflater, so root
    // stays the value that bind receives.
    View root = inflater.inflate(R.layout.item_comp_team_empty, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompTeamEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so the id reported on failure is always promptView.
      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      return new ItemCompTeamEmptyBinding((ConstraintLayout) rootView, promptView);
    }
    // The resource name comes from rootView's own Resources, so it resolves against the same
    // package that holds the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
