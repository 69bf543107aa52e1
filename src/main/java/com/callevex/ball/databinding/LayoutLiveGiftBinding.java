/*
 * Gives typed access to the layout_live_gift views: a LinearLayout root, a ViewPager2, a
 * ShapeTextView and four other views, each found by id. Inflating and binding an existing root
 * both go through bind. bind either fills every field or throws NullPointerException naming the
 * first id it could not find.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.SimpleTabBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SimpleTabBar indicator;

  @NonNull
  public final View maskView;

  @NonNull
  public final ShapeTextView tvBalance;

  @NonNull
  public final ViewPager2 vpGiftContent;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private LayoutLiveGiftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout balanceLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull SimpleTabBar indicator, @NonNull View maskView, @NonNull ShapeTextView tvBalance,
      @NonNull ViewPager2 vpGiftContent) {
    this.rootView = rootView;
    this.balanceLayout = balanceLayout;
    this.contentLayout = contentLayout;
    this.indicator = indicator;
    this.maskView = maskView;
    this.tvBalance = tvBalance;
    this.vpGiftContent = vpGiftContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and the explicit
    // addView below does the attaching. That call needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_live_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveGiftBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.balanceLayout;
      // balanceLayout is checked first, so if it and vpGiftContent are both absent, only
      // balanceLayout's id reaches the exception.
      LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      SimpleTabBar indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      ShapeTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.vpGiftContent;
      // The result is cast to the declared type, so a view with this id that is not a ViewPager2
      // throws ClassCastException rather than breaking out.
      ViewPager2 vpGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (vpGiftContent == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must really be a LinearLayout, or
      // the cast throws.
      return new LayoutLiveGiftBinding((LinearLayout) rootView, balanceLayout, contentLayout,
          indicator, maskView, tvBalance, vpGiftContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
