/*
 * Binds the match timer layout: a LinearLayout root holding two inner LinearLayouts and four
 * ShapeTextView fields. inflate builds the tree from its resource and passes the root to bind.
 * bind finds all six children by ID and throws if any is absent, so every returned binding has all
 * six set. The root is exposed through getRoot.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCompMatchTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout dayLayout;

  @NonNull
  public final ShapeTextView tvDay;

  @NonNull
  public final ShapeTextView tvHour;

  @NonNull
  public final ShapeTextView tvMinute;

  @NonNull
  public final ShapeTextView tvSecond;

  /**
   * Private, so callers obtain instances only through bind or the inflate overloads that end in
   * it.
   */
  private LayoutCompMatchTimerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateLayout, @NonNull LinearLayout dayLayout,
      @NonNull ShapeTextView tvDay, @NonNull ShapeTextView tvHour, @NonNull ShapeTextView tvMinute,
      @NonNull ShapeTextView tvSecond) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.dayLayout = dayLayout;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompMatchTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompMatchTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind receives. parent, when given,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_comp_match_timer, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompMatchTimerBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // Six lookups run in the order dateLayout, dayLayout, tvDay, tvHour, tvMinute, tvSecond, and
    // the first one missing is recorded in id. For example, a layout without tvMinute passes the
    // first four lookups and reports tvMinute.
    missingId: {
      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dayLayout;
      LinearLayout dayLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.tvDay;
      ShapeTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvHour;
      ShapeTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      ShapeTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      ShapeTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // Because of the cast, bind accepts only a LinearLayout root; any other type throws
      // ClassCastException.
      return new LayoutCompMatchTimerBinding((LinearLayout) rootView, dateLayout, dayLayout, tvDay,
          tvHour, tvMinute, tvSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the package:type/entry name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
