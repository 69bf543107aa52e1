/*
 * Binds the activity_scan_login layout to typed fields. inflate builds the tree and passes its
 * root to bind. bind requires the btnLogin, titleBar and tvRefuse children and wraps them, with
 * the root, in an immutable instance. A missing id makes bind throw a NullPointerException naming
 * it, whichever entry point was used.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityScanLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvRefuse;

  private ActivityScanLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull TitleBar titleBar, @NonNull TextView tvRefuse) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.titleBar = titleBar;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, not by the inflater, so parent only lends layout params here.
    // A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_scan_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      // The checks run in the order btnLogin, titleBar, tvRefuse, so when several are missing the
      // exception names the first of them. The cast requires the root to be a LinearLayout.
      return new ActivityScanLoginBinding((LinearLayout) rootView, btnLogin, titleBar, tvRefuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
