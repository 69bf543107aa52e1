/*
 * Wraps the item_bar_match layout, a LinearLayout root holding a PercentView and two TextViews,
 * and exposes them as final fields. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor, so an instance exists only when every child was found.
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

public final class ItemBarMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PercentView lineBar;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  private ItemBarMatchBinding(@NonNull LinearLayout rootView, @NonNull PercentView lineBar,
      @NonNull TextView textLeft, @NonNull TextView textRight) {
    this.rootView = rootView;
    this.lineBar = lineBar;
    this.textLeft = textLeft;
    this.textRight = textRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams and attaching is done by
    // hand below; attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_bar_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarMatchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // A break leaves id holding the ID just tried; if textLeft and textRight are both absent, only
    // textLeft is reported, because the checks stop at the first miss.
    missingId: {
      id = R.id.lineBar;
      PercentView lineBar = (PercentView) ViewBindings.findChildViewById(rootView, id);
      if (lineBar == null) {
        break missingId;
      }

      id = R.id.textLeft;
      TextView textLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.textRight;
      TextView textRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemBarMatchBinding((LinearLayout) rootView, lineBar, textLeft, textRight);
    }
    // getResourceName turns the int ID into its full "package:id/name" form, so the message names
    // the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
