/*
 * Binds the layout_alert_live_date layout: three WheelViews named day, hour and min, a
 * LinearLayout, an ImageView and two TextViews, plus the root ConstraintLayout, which is stored
 * twice, as rootView and as inputLayout. Both inflate methods lead into bind, which resolves each
 * id in turn and throws on the first missing one, so a finished binding holds no null fields.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.contrarywind.view.WheelView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertLiveDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  /**
   * Refers to the same object that getRoot returns, so changes made through either field act on
   * one view.
   */
  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WheelView min;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private LayoutAlertLiveDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dateLayout, @NonNull WheelView day, @NonNull WheelView hour,
      @NonNull ConstraintLayout inputLayout, @NonNull ImageView ivClose, @NonNull WheelView min,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.day = day;
    this.hour = hour;
    this.inputLayout = inputLayout;
    this.ivClose = ivClose;
    this.min = min;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertLiveDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertLiveDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.layout_alert_live_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertLiveDateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order dateLayout, day, hour, ivClose, min, tvConfirm, tvTitle, and only
    // the first missing id is reported.
    missingId: {
      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      // The root view itself is the input layout.
      ConstraintLayout inputLayout = (ConstraintLayout) rootView;

      // The cast above runs between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException after day and hour were found and before ivClose is searched, never
      // reaching the missing-view message.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as inputLayout, so both fields hold
      // the same view.
      return new LayoutAlertLiveDateBinding((ConstraintLayout) rootView, dateLayout, day, hour,
          inputLayout, ivClose, min, tvConfirm, tvTitle);
    }
    // id here is the one from the failed lookup, e.g. R.id.min if only the min wheel is absent,
    // and getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
