/*
 * Binds the layout_alert_bottom_panel layout, whose ConstraintLayout root holds a plain View, a
 * RoundedImageView, a RecyclerView and a TextView. Callers go through inflate or bind. bind is the
 * single place that resolves the children, and the private constructor only stores them, so
 * getRoot and the four public fields are fixed for the binding's lifetime.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertBottomPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blankView;

  @NonNull
  public final RoundedImageView ivBackdrop;

  @NonNull
  public final RecyclerView rvPanel;

  @NonNull
  public final TextView tvCancel;

  private LayoutAlertBottomPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blankView, @NonNull RoundedImageView ivBackdrop,
      @NonNull RecyclerView rvPanel, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.ivBackdrop = ivBackdrop;
    this.rvPanel = rvPanel;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertBottomPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertBottomPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params come from it, while false keeps the inflater
    // from adding the view; addView below performs the attachment when asked.
    View root = inflater.inflate(R.layout.layout_alert_bottom_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertBottomPanelBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its id.
    int id;
    // Lookup order is blankView, ivBackdrop, rvPanel, tvCancel; the first absent one ends the
    // block and is the only one named in the exception.
    missingId: {
      id = R.id.blankView;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.ivBackdrop;
      RoundedImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.rvPanel;
      RecyclerView rvPanel = ViewBindings.findChildViewById(rootView, id);
      if (rvPanel == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The (ConstraintLayout) cast assumes bind receives the root of this layout; binding some
      // other view makes this cast or an earlier lookup fail.
      return new LayoutAlertBottomPanelBinding((ConstraintLayout) rootView, blankView, ivBackdrop,
          rvPanel, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
