/*
 * Binds the article header layout. inflate builds the tree from its resource and passes the root
 * to bind, which finds promptView and rvMatch by ID. bind returns a binding only when both exist
 * and otherwise throws, naming the missing one. The root stays private behind getRoot.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCompArticleHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final RecyclerView rvMatch;

  private LayoutCompArticleHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull PromptView promptView, @NonNull RecyclerView rvMatch) {
    this.rootView = rootView;
    this.promptView = promptView;
    this.rvMatch = rvMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompArticleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only contributes layout parameters here. Attaching is handled separately so that the
    // root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_comp_article_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompArticleHeaderBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // Lookups run promptView first, then rvMatch. If promptView is found but rvMatch is not, id
    // holds R.id.rvMatch at the throw, and the message names that view.
    missingId: {
      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.rvMatch;
      RecyclerView rvMatch = ViewBindings.findChildViewById(rootView, id);
      if (rvMatch == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new LayoutCompArticleHeaderBinding((ConstraintLayout) rootView, promptView, rvMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
