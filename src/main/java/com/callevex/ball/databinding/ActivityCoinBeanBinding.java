/*
 * Connects the activity_coin_bean layout to typed view references, with a LinearLayout as its
 * root. inflate builds the tree and hands it to bind, which looks up 9 child views by ID in a
 * fixed order. Only when all are found does it construct the instance. The first absent ID stops
 * the process and is named in the thrown exception.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.callevex.ball.widget.SimpleTabBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCoinBeanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final SimpleTabBar indicator;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final ShapeTextView tvTip;

  @NonNull
  public final ViewPager vpContent;

  /**
   * This is private and called only from bind after every lookup succeeded, so no field is null.
   * Parameter order must match that call.
   */
  private ActivityCoinBeanBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout balanceLayout, @NonNull LinearLayout filterLayout,
      @NonNull SimpleTabBar indicator, @NonNull PromptView promptView, @NonNull View statusBar,
      @NonNull TitleBar titleBar, @NonNull TextView tvBalance, @NonNull ShapeTextView tvTip,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.balanceLayout = balanceLayout;
    this.filterLayout = filterLayout;
    this.indicator = indicator;
    this.promptView = promptView;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvBalance = tvBalance;
    this.tvTip = tvTip;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so there are no container LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root that bind expects, while
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_coin_bean, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinBeanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id naming the missing view, skipping the
    // constructor.
    missingId: {
      id = R.id.balanceLayout;
      // This returns null for an absent ID. A view of another class under the ID fails with
      // ClassCastException here.
      ConstraintLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      SimpleTabBar indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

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

      id = R.id.tvTip;
      ShapeTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // vpContent is checked last, so it is reported only when every earlier view exists.
      id = R.id.vpContent;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new ActivityCoinBeanBinding((LinearLayout) rootView, balanceLayout, filterLayout,
          indicator, promptView, statusBar, titleBar, tvBalance, tvTip, vpContent);
    }
    // For example, a missing tvTip yields a message ending in id/tvTip, because getResourceName
    // returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
