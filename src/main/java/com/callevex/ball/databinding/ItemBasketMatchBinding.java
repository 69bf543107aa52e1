/*
 * Binds the item_basket_match layout, a LinearLayout root with a PercentView between two number
 * TextViews plus a title TextView, to final fields. Both inflate overloads feed bind, which checks
 * every child and only then calls the private constructor, so callers never receive a partly
 * filled instance. Rows are either inflated fresh or bound from a view already held.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;
import com.callevex.ball.widget.PercentView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBasketMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftNum;

  @NonNull
  public final PercentView percentBar;

  @NonNull
  public final TextView rightNum;

  @NonNull
  public final TextView title;

  private ItemBasketMatchBinding(@NonNull LinearLayout rootView, @NonNull TextView leftNum,
      @NonNull PercentView percentBar, @NonNull TextView rightNum, @NonNull TextView title) {
    this.rootView = rootView;
    this.leftNum = leftNum;
    this.percentBar = percentBar;
    this.rightNum = rightNum;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_basket_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketMatchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Lookup order is leftNum, percentBar, rightNum, title; if percentBar and title are both
    // missing, only percentBar is reported.
    missingId: {
      id = R.id.leftNum;
      TextView leftNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftNum == null) {
        break missingId;
      }

      id = R.id.percentBar;
      PercentView percentBar = (PercentView) ViewBindings.findChildViewById(rootView, id);
      if (percentBar == null) {
        break missingId;
      }

      id = R.id.rightNum;
      TextView rightNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightNum == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemBasketMatchBinding((LinearLayout) rootView, leftNum, percentBar, rightNum,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
