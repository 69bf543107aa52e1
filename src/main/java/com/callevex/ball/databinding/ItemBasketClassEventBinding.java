package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;

/**
 * Binding for item_basket_class_event. It exposes only the root, with no child views.
 */
public final class ItemBasketClassEventBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  private ItemBasketClassEventBinding(@p0_2 ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ItemBasketClassEventBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ItemBasketClassEventBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_basket_class_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ItemBasketClassEventBinding bind(@p0_2 View rootView) {
    // Casting null does not throw, so without this check a null rootView would produce a binding
    // with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new ItemBasketClassEventBinding((ConstraintLayout) rootView);
  }
}
