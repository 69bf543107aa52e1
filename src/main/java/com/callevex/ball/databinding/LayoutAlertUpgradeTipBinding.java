package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the views of layout_alert_upgrade_tip. All eight references are set once in the
 * constructor and never reassigned.
 */
public final class LayoutAlertUpgradeTipBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final LinearLayout btnControl;

  @p0_2
  public final AppCompatTextView btnLater;

  @p0_2
  public final AppCompatTextView btnUpgrade;

  @p0_2
  public final ImageView closeView;

  @p0_2
  public final TextView contentText;

  @p0_2
  public final ProgressBar progressBar;

  @p0_2
  public final TextView versionText;

  /**
   * Private, so bind is the only way to build one, and every argument has already passed its null
   * check there.
   */
  private LayoutAlertUpgradeTipBinding(@p0_2 LinearLayout rootView,
      @p0_2 LinearLayout btnControl, @p0_2 AppCompatTextView btnLater,
      @p0_2 AppCompatTextView btnUpgrade, @p0_2 ImageView closeView,
      @p0_2 TextView contentText, @p0_2 ProgressBar progressBar,
      @p0_2 TextView versionText) {
    this.rootView = rootView;
    this.btnControl = btnControl;
    this.btnLater = btnLater;
    this.btnUpgrade = btnUpgrade;
    this.closeView = closeView;
    this.contentText = contentText;
    this.progressBar = progressBar;
    this.versionText = versionText;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutAlertUpgradeTipBinding inflate(@p0_2 LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutAlertUpgradeTipBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with parent only supplying layout params. Attaching happens below,
    // so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_alert_upgrade_tip, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutAlertUpgradeTipBinding bind(@p0_2 View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups after the first missing child are skipped, so the error reports only that one
      // child and not any later ones.
      id = R.ViewIds.btnControl;
      LinearLayout btnControl = c_2.a(rootView, id);
      if (btnControl == null) {
        break missingId;
      }

      id = R.ViewIds.btnLater;
      AppCompatTextView btnLater = c_2.a(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.ViewIds.btnUpgrade;
      AppCompatTextView btnUpgrade = c_2.a(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.ViewIds.closeView;
      ImageView closeView = c_2.a(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.ViewIds.contentText;
      TextView contentText = c_2.a(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.ViewIds.progressBar;
      ProgressBar progressBar = c_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ViewIds.versionText;
      TextView versionText = c_2.a(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutAlertUpgradeTipBinding((LinearLayout) rootView, btnControl, btnLater,
          btnUpgrade, closeView, contentText, progressBar, versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
