/*
 * Wraps the item_alert_bottom_panel layout, a ConstraintLayout with one TextView, so callers reach
 * the text view as a field instead of by id. inflate creates the tree and defers to bind, which
 * also works on a view inflated elsewhere.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAlertBottomPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPanel;

  private ItemAlertBottomPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPanel) {
    this.rootView = rootView;
    this.tvPanel = tvPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertBottomPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertBottomPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_alert_bottom_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertBottomPanelBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block: the lookup is checked inline, and a miss
    // throws NullPointerException carrying the resource name of tvPanel.
    int id = R.id.tvPanel;
    TextView tvPanel = ViewBindings.findChildViewById(rootView, id);
    if (tvPanel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a ConstraintLayout throws ClassCastException at this cast.
    return new ItemAlertBottomPanelBinding((ConstraintLayout) rootView, tvPanel);
  }
}
