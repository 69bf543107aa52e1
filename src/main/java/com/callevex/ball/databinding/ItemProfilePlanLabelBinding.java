/*
 * Binds the item_profile_plan_label layout, whose only view is a LineTextView root. inflate
 * creates it and optionally adds it to the parent, and bind wraps it so that tv and getRoot return
 * the same object.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callevex.ball.R;
import com.callevex.ball.widget.LineTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemProfilePlanLabelBinding implements ViewBinding {
  @NonNull
  private final LineTextView rootView;

  @NonNull
  public final LineTextView tv;

  private ItemProfilePlanLabelBinding(@NonNull LineTextView rootView, @NonNull LineTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LineTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfilePlanLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfilePlanLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below instead of here, so bind always receives the
    // LineTextView itself and not the parent.
    View root = inflater.inflate(R.layout.item_profile_plan_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfilePlanLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup because the root view is the label itself; anything other than a
    // LineTextView fails this cast with ClassCastException.
    LineTextView tv = (LineTextView) rootView;

    return new ItemProfilePlanLabelBinding((LineTextView) rootView, tv);
  }
}
