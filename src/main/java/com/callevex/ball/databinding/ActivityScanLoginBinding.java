package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the views of the activity_scan_login layout, set once through bind and never reassigned.
 */
public final class ActivityScanLoginBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final Button btnLogin;

  @p0_2
  public final TitleBar titleBar;

  @p0_2
  public final TextView tvRefuse;

  private ActivityScanLoginBinding(@p0_2 LinearLayout rootView, @p0_2 Button btnLogin,
      @p0_2 TitleBar titleBar, @p0_2 TextView tvRefuse) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.titleBar = titleBar;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ActivityScanLoginBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityScanLoginBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so bind always sees the layout's own root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityScanLoginBinding bind(@p0_2 View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.ViewIds.btnLogin;
      Button btnLogin = c_2.a(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.ViewIds.titleBar;
      TitleBar titleBar = c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.ViewIds.tvRefuse;
      TextView tvRefuse = c_2.a(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException, but only once all three views
      // were found.
      return new ActivityScanLoginBinding((LinearLayout) rootView, btnLogin, titleBar, tvRefuse);
    }
    // When several views are absent, only the first in the order btnLogin, titleBar, tvRefuse is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
