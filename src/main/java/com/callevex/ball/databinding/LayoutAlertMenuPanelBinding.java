/*
 * Binds the menu-panel alert, a ConstraintLayout with a rounded backdrop image, a RecyclerView for
 * the panel and a cancel text view. inflate creates the tree and hands it to bind, which checks
 * the three ids in turn. A complete match yields a binding with those fields filled in; a missing
 * id stops the checks and throws with that id's resource name.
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

public final class LayoutAlertMenuPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivBackdrop;

  @NonNull
  public final RecyclerView rvPanel;

  @NonNull
  public final TextView tvCancel;

  private LayoutAlertMenuPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivBackdrop, @NonNull RecyclerView rvPanel,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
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
  public static LayoutAlertMenuPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertMenuPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout root rather than the parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.layout_alert_menu_panel, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertMenuPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for error reporting: if both ivBackdrop and tvCancel are absent, only
      // ivBackdrop is named.
      id = R.id.ivBackdrop;
      RoundedImageView ivBackdrop = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.rvPanel;
      RecyclerView rvPanel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPanel == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached with all three views found; a root that is not a ConstraintLayout fails this cast
      // with ClassCastException.
      return new LayoutAlertMenuPanelBinding((ConstraintLayout) rootView, ivBackdrop, rvPanel,
          tvCancel);
    }
    // Builds the readable name, for example "<package>:id/rvPanel", from the id that broke out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
