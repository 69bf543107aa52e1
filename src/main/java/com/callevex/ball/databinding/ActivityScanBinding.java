/*
 * Binds the activity_scan layout to typed fields. Both inflate overloads build the view tree from
 * that layout and hand its root to bind. bind finds six required child views by id and stores
 * them, with the root, in an immutable instance. A layout missing any of these ids fails the same
 * way through either entry point: a NullPointerException naming that id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.bar.TitleBar;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityScanBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to RelativeLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final DecoratedBarcodeView scannerView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCode;

  private ActivityScanBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout actionLayout, @NonNull DecoratedBarcodeView scannerView,
      @NonNull View statusBar, @NonNull TitleBar titleBar, @NonNull TextView tvAlbum,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.scannerView = scannerView;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvAlbum = tvAlbum;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params, and the addView
    // below does the attaching. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.actionLayout;
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.scannerView;
      DecoratedBarcodeView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAlbum;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, so bind suits only
      // roots inflated from this layout or one with the same top element.
      return new ActivityScanBinding((RelativeLayout) rootView, actionLayout, scannerView,
          statusBar, titleBar, tvAlbum, tvCode);
    }
    // Reached only through a break, with id left at the lookup that failed. If tvAlbum were
    // absent, id holds R.id.tvAlbum, and the message ends in a name of the form
    // package:id/tvAlbum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
