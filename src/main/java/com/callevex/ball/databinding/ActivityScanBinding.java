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

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the views of the activity_scan layout. Every field is final and set once through bind, so
 * an instance always points at the same views.
 */
public final class ActivityScanBinding implements b_2 {
  @p0_2
  private final RelativeLayout rootView;

  @p0_2
  public final ConstraintLayout actionLayout;

  @p0_2
  public final DecoratedBarcodeView scannerView;

  @p0_2
  public final View statusBar;

  @p0_2
  public final TitleBar titleBar;

  @p0_2
  public final TextView tvAlbum;

  @p0_2
  public final TextView tvCode;

  /**
   * tvAlbum and tvCode share a type, so swapping those two arguments still compiles; keep the
   * order matching the field names.
   */
  private ActivityScanBinding(@p0_2 RelativeLayout rootView,
      @p0_2 ConstraintLayout actionLayout, @p0_2 DecoratedBarcodeView scannerView,
      @p0_2 View statusBar, @p0_2 TitleBar titleBar, @p0_2 TextView tvAlbum,
      @p0_2 TextView tvCode) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.scannerView = scannerView;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvAlbum = tvAlbum;
    this.tvCode = tvCode;
  }

  @Override
  @p0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ActivityScanBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityScanBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means bind always gets the layout's own root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityScanBinding bind(@p0_2 View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.ViewIds.actionLayout;
      ConstraintLayout actionLayout = c_2.a(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.ViewIds.scannerView;
      DecoratedBarcodeView scannerView = c_2.a(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.ViewIds.statusBar;
      View statusBar = c_2.a(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.ViewIds.titleBar;
      TitleBar titleBar = c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.ViewIds.tvAlbum;
      TextView tvAlbum = c_2.a(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.ViewIds.tvCode;
      TextView tvCode = c_2.a(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The cast runs only after all six views are found; a root of another type throws
      // ClassCastException here.
      return new ActivityScanBinding((RelativeLayout) rootView, actionLayout, scannerView,
          statusBar, titleBar, tvAlbum, tvCode);
    }
    // Only the first missing id in lookup order is named, as a full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
