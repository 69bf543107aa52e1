/*
 * Wraps the item_profile_plan_empty layout, whose root is a single TextView. bind has no children
 * to look up and stores that one view in both rootView and planEmpty.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemProfilePlanEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView planEmpty;

  private ItemProfilePlanEmptyBinding(@NonNull TextView rootView, @NonNull TextView planEmpty) {
    this.rootView = rootView;
    this.planEmpty = planEmpty;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfilePlanEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfilePlanEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_plan_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfilePlanEmptyBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null passed from Java is caught
    // here and reported under the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast, and the one below, throw ClassCastException if the layout's root is not a
    // TextView.
    TextView planEmpty = (TextView) rootView;

    return new ItemProfilePlanEmptyBinding((TextView) rootView, planEmpty);
  }
}
