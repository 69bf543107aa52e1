/*
 * Binds the layout_plan_primary layout, whose root is a LinearLayout, to its container and its
 * LineTextView label. inflate builds the view tree and passes it to bind, while bind alone
 * attaches to an existing root. Both children must be present, otherwise bind throws before any
 * instance is created.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.LineTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPlanPrimaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout planContainer;

  @NonNull
  public final LineTextView tvPlanLabel;

  private LayoutPlanPrimaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout planContainer, @NonNull LineTextView tvPlanLabel) {
    this.rootView = rootView;
    this.planContainer = planContainer;
    this.tvPlanLabel = tvPlanLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlanPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching it is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.layout_plan_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanPrimaryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.planContainer;
      LinearLayout planContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (planContainer == null) {
        break missingId;
      }

      id = R.id.tvPlanLabel;
      LineTextView tvPlanLabel = (LineTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlanLabel == null) {
        break missingId;
      }

      // Reached only when both planContainer and tvPlanLabel were found; the root must be a
      // LinearLayout for the cast to succeed.
      return new LayoutPlanPrimaryBinding((LinearLayout) rootView, planContainer, tvPlanLabel);
    }
    // The id still holds the lookup that failed, so a layout lacking tvPlanLabel reports that
    // name, not planContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
