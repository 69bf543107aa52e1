/*
 * Binds ten required child views of the activity_layout_task_hub layout to final fields of a
 * binding whose root is a ConstraintLayout. inflate builds the tree without attaching it, adds it
 * to parent only when asked, and then calls bind. bind checks each id in a fixed order. At the
 * first absent view it leaves the labeled block and throws a NullPointerException carrying that
 * id's resource name.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.callevex.ball.widget.ShadeTabBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The private constructor leaves bind as the only way to create an instance, and each instance
 * refers into one inflated tree.
 */
public final class ActivityLayoutTaskHubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout balanceLayout;

  /**
   * Typed only as View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View blankView;

  @NonNull
  public final ShadeTabBar indicator;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityLayoutTaskHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout balanceLayout, @NonNull View blankView,
      @NonNull ShadeTabBar indicator, @NonNull ImageView ivBalance, @NonNull ImageView ivExchange,
      @NonNull PromptView promptView, @NonNull View statusBar, @NonNull TitleBar titleBar,
      @NonNull TextView tvBalance, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.balanceLayout = balanceLayout;
    this.blankView = blankView;
    this.indicator = indicator;
    this.ivBalance = ivBalance;
    this.ivExchange = ivExchange;
    this.promptView = promptView;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvBalance = tvBalance;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutTaskHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutTaskHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false, so parent only affects the root's layout params; the attach happens
    // below, and only on request.
    View root = inflater.inflate(R.layout.activity_layout_task_hub, parent, false);
    // A true flag requires a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any add, so a missing view throws with the tree already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutTaskHubBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null from any lookup breaks to the error path after this block, with id still set to the
    // view that failed.
    missingId: {
      id = R.id.balanceLayout;
      // balanceLayout is a ConstraintLayout found below the root and is distinct from rootView,
      // because findChildViewById never matches the root itself.
      ConstraintLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.blankView;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.indicator;
      ShadeTabBar indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivBalance;
      ImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.ivExchange;
      ImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      // Checks stop at the first null, so with both promptView and statusBar missing, only
      // promptView is named.
      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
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

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActivityLayoutTaskHubBinding((ConstraintLayout) rootView, balanceLayout, blankView,
          indicator, ivBalance, ivExchange, promptView, statusBar, titleBar, tvBalance, vpContent);
    }
    // getResourceName turns the failing id into its package:type/entry form; it throws its own
    // exception if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
