package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binds five id'd views of activity_help. Instances exist only after all five are found.
 */
public final class ActivityHelpBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final TitleBar titleBar;

  @p0_2
  public final TextView tvContact;

  @p0_2
  public final TextView tvFeedback;

  @p0_2
  public final TextView tvWorkTime;

  @p0_2
  public final LinearLayout webContainer;

  private ActivityHelpBinding(@p0_2 LinearLayout rootView, @p0_2 TitleBar titleBar,
      @p0_2 TextView tvContact, @p0_2 TextView tvFeedback, @p0_2 TextView tvWorkTime,
      @p0_2 LinearLayout webContainer) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvContact = tvContact;
    this.tvFeedback = tvFeedback;
    this.tvWorkTime = tvWorkTime;
    this.webContainer = webContainer;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ActivityHelpBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityHelpBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityHelpBinding bind(@p0_2 View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Alphabetical lookup order means only the first missing id is named.
    missingId: {
      id = R.ViewIds.titleBar;
      TitleBar titleBar = (TitleBar) c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.ViewIds.tvContact;
      TextView tvContact = (TextView) c_2.a(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.ViewIds.tvFeedback;
      TextView tvFeedback = (TextView) c_2.a(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.ViewIds.tvWorkTime;
      TextView tvWorkTime = (TextView) c_2.a(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.ViewIds.webContainer;
      LinearLayout webContainer = (LinearLayout) c_2.a(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, if the layout root is not a
      // LinearLayout.
      return new ActivityHelpBinding((LinearLayout) rootView, titleBar, tvContact, tvFeedback,
          tvWorkTime, webContainer);
    }
    // Example: a missing tvContact gives "Missing required view with ID: <package>:id/tvContact".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
