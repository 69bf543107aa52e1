/*
 * Binds the layout_plan_timer layout, rooted at a LinearLayout, to six TextViews held under two
 * IDs each for hours, minutes and seconds. inflate creates the tree and hands it to bind, and bind
 * can also wrap an existing root. Binding sets no text; callers write values into the public
 * fields after getting an instance. bind needs all six views and throws naming the first absent
 * one, so no field is ever null.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPlanTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHours1;

  @NonNull
  public final TextView tvHours2;

  @NonNull
  public final TextView tvMinutes1;

  @NonNull
  public final TextView tvMinutes2;

  @NonNull
  public final TextView tvSeconds1;

  @NonNull
  public final TextView tvSeconds2;

  private LayoutPlanTimerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHours1,
      @NonNull TextView tvHours2, @NonNull TextView tvMinutes1, @NonNull TextView tvMinutes2,
      @NonNull TextView tvSeconds1, @NonNull TextView tvSeconds2) {
    this.rootView = rootView;
    this.tvHours1 = tvHours1;
    this.tvHours2 = tvHours2;
    this.tvMinutes1 = tvMinutes1;
    this.tvMinutes2 = tvMinutes2;
    this.tvSeconds1 = tvSeconds1;
    this.tvSeconds2 = tvSeconds2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlanTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent, when given, only shapes layout params; addView
    // below does the attaching and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.layout_plan_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanTimerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The six lookups go hours, then minutes, then seconds, each in order 1 then 2. If
      // tvMinutes1 and tvSeconds2 were both missing, tvMinutes1 would be reported.
      id = R.id.tvHours1;
      TextView tvHours1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHours1 == null) {
        break missingId;
      }

      id = R.id.tvHours2;
      TextView tvHours2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHours2 == null) {
        break missingId;
      }

      id = R.id.tvMinutes1;
      TextView tvMinutes1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes1 == null) {
        break missingId;
      }

      id = R.id.tvMinutes2;
      TextView tvMinutes2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes2 == null) {
        break missingId;
      }

      id = R.id.tvSeconds1;
      TextView tvSeconds1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds1 == null) {
        break missingId;
      }

      id = R.id.tvSeconds2;
      TextView tvSeconds2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds2 == null) {
        break missingId;
      }

      // Reached only after all six views resolve; the root must be a LinearLayout for the cast to
      // pass.
      return new LayoutPlanTimerBinding((LinearLayout) rootView, tvHours1, tvHours2, tvMinutes1,
          tvMinutes2, tvSeconds1, tvSeconds2);
    }
    // getResourceName turns the ID held by the failed lookup into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
