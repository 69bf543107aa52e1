/*
 * Binds the activity_help layout, a LinearLayout root with five required children, to typed
 * fields. inflate hands the inflated root to bind, which looks up titleBar, the three TextViews
 * and webContainer in that order. A missing child makes bind throw a NullPointerException that
 * names the id, so a returned instance always has all five fields set.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final LinearLayout webContainer;

  /**
   * Private, so it is called only from bind after all five views have been found.
   */
  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull TextView tvContact, @NonNull TextView tvFeedback, @NonNull TextView tvWorkTime,
      @NonNull LinearLayout webContainer) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvContact = tvContact;
    this.tvFeedback = tvFeedback;
    this.tvWorkTime = tvWorkTime;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here, which keeps the returned view as the layout root.
    // Attaching, if requested, is done separately, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Only the first absent id is reported; with tvContact and webContainer both missing, the
    // message names tvContact.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvWorkTime;
      TextView tvWorkTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.webContainer;
      LinearLayout webContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast rather than the
      // missing-view exception.
      return new ActivityHelpBinding((LinearLayout) rootView, titleBar, tvContact, tvFeedback,
          tvWorkTime, webContainer);
    }
    // getResourceName yields a package:id/entry name, for example one ending in id/webContainer,
    // so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
