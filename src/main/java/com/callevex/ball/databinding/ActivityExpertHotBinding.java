/*
 * Binds the activity_expert_hot layout to typed fields so callers can reach its views without
 * their own lookups. Either inflate overload builds the view tree from the layout resource and
 * passes it to bind. bind finds the five required children under the root and wraps them, with the
 * root, in an immutable holder. bind can also be called directly on a tree inflated elsewhere, and
 * getRoot returns the root LinearLayout.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityExpertHotBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so a tree whose root is another view type fails
   * with ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvExpert;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  private ActivityExpertHotBinding(@NonNull LinearLayout rootView,
      @NonNull PromptView promptView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvExpert, @NonNull View statusBar, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvExpert = rvExpert;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only lets the root's layout_ attributes become
    // LayoutParams, and attaching happens below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_expert_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertHotBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvExpert;
      RecyclerView rvExpert = ViewBindings.findChildViewById(rootView, id);
      if (rvExpert == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityExpertHotBinding((LinearLayout) rootView, promptView, refreshLayout,
          rvExpert, statusBar, titleBar);
    }
    // id still holds the ID of the lookup that came back null, since each step assigns id before
    // searching; a tree without rvExpert, for example, breaks at the third step and names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
