/*
 * Binds the layout_plan_intro layout, which has a single required ArticleWebView under a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind looks the view up once and
 * either wraps it with the root or throws a NullPointerException naming its id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.ArticleWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPlanIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArticleWebView webView;

  private LayoutPlanIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArticleWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlanIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not parent, reaches bind; the addView below attaches
    // it only when asked.
    View root = inflater.inflate(R.layout.layout_plan_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanIntroBinding bind(@NonNull View rootView) {
    // With only one view, a direct null check takes the place of the labeled block the other
    // bindings use for several ids.
    int id = R.id.webView;
    ArticleWebView webView = ViewBindings.findChildViewById(rootView, id);
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutPlanIntroBinding((ConstraintLayout) rootView, webView);
  }
}
