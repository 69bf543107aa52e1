/*
 * Binds the views of the fragment_refresh_list layout to typed final fields under a
 * ConstraintLayout root. These are top and bottom frame layouts, an indicator layout, two tab
 * labels, a SmartRefreshLayout, a RecyclerView and a PromptView. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up the eight required children in field order and
 * throws on the first one absent. An instance is built only once every lookup succeeds, so each
 * public field is non-null.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRefreshListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ConstraintLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ConstraintLayout indicatorLayout;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final TextView tvTabBasket;

  @NonNull
  public final TextView tvTabSoccer;

  /**
   * Private, and reached only from bind after all eight lookups have found their views.
   */
  private FragmentRefreshListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull ConstraintLayout indicatorLayout,
      @NonNull PromptView promptView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvContent, @NonNull FrameLayout topLayout,
      @NonNull TextView tvTabBasket, @NonNull TextView tvTabSoccer) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.indicatorLayout = indicatorLayout;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.topLayout = topLayout;
    this.tvTabBasket = tvTabBasket;
    this.tvTabSoccer = tvTabSoccer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters while the attach is
    // left to addView. That call needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefreshListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order from bottomLayout to tvTabSoccer. The first null breaks out with
    // id set to that view's id.
    missingId: {
      id = R.id.bottomLayout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      ConstraintLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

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

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.topLayout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvTabBasket;
      TextView tvTabBasket = ViewBindings.findChildViewById(rootView, id);
      if (tvTabBasket == null) {
        break missingId;
      }

      id = R.id.tvTabSoccer;
      TextView tvTabSoccer = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSoccer == null) {
        break missingId;
      }

      // Reached only when none of the eight checks broke out of the block.
      return new FragmentRefreshListBinding((ConstraintLayout) rootView, bottomLayout,
          indicatorLayout, promptView, refreshLayout, rvContent, topLayout, tvTabBasket,
          tvTabSoccer);
    }
    // For example, a layout that lacks rvContent but has the views before it leaves id as
    // R.id.rvContent, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
