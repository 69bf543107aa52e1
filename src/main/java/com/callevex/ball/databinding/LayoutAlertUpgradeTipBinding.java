/*
 * Wraps the upgrade-tip layout, a LinearLayout root with seven required children, as one object
 * whose public final fields hold those views. Callers either use one of the two inflate methods,
 * both of which end in bind, or pass an already-inflated root straight to bind. bind resolves each
 * child by id in a fixed order, then either builds the binding or throws naming the first id it
 * could not find.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertUpgradeTipBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it is given, so it is the same object
   * the caller inflated or passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnControl;

  @NonNull
  public final AppCompatTextView btnLater;

  @NonNull
  public final AppCompatTextView btnUpgrade;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView versionText;

  private LayoutAlertUpgradeTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnControl, @NonNull AppCompatTextView btnLater,
      @NonNull AppCompatTextView btnUpgrade, @NonNull ImageView closeView,
      @NonNull TextView contentText, @NonNull ProgressBar progressBar,
      @NonNull TextView versionText) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertUpgradeTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertUpgradeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so parent only
    // supplies layout params here and the single attach happens below; the returned root is then
    // the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.layout_alert_upgrade_tip, parent, false);
    // Passing true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertUpgradeTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnControl;
      LinearLayout btnControl = ViewBindings.findChildViewById(rootView, id);
      if (btnControl == null) {
        break missingId;
      }

      id = R.id.btnLater;
      AppCompatTextView btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnUpgrade;
      AppCompatTextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast assumes the root is a LinearLayout
      // and throws ClassCastException otherwise.
      return new LayoutAlertUpgradeTipBinding((LinearLayout) rootView, btnControl, btnLater,
          btnUpgrade, closeView, contentText, progressBar, versionText);
    }
    // id still holds the value of the lookup that failed, because each step assigns it before
    // searching, so the resource name here is that of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
