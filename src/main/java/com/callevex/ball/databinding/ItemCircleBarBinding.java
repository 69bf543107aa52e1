/*
 * Wraps the item_circle_bar layout, which holds a PercentView from the app's widget package plus
 * three TextViews. inflate creates the tree and delegates to bind. bind resolves circlePercent,
 * left, right and textTitle in that order, then either returns a holder of final references or
 * throws, naming the first id it could not find.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.callevex.ball.widget.PercentView;

public final class ItemCircleBarBinding implements ViewBinding {
  /**
   * The object bind was given, kept under the ConstraintLayout type and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PercentView circlePercent;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView textTitle;

  private ItemCircleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull PercentView circlePercent, @NonNull TextView left, @NonNull TextView right,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.circlePercent = circlePercent;
    this.left = left;
    this.right = right;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_circle_bar, parent, false);
    // Attaching requires a non-null parent, because addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleBarBinding bind(@NonNull View rootView) {
    int id;
    // With two views missing, say left and textTitle, the break at left ends the search, so the
    // message names left and textTitle is never looked up.
    missingId: {
      id = R.id.circlePercent;
      PercentView circlePercent = ViewBindings.findChildViewById(rootView, id);
      if (circlePercent == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemCircleBarBinding((ConstraintLayout) rootView, circlePercent, left, right, textTitle);
    }
    // This line is reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
