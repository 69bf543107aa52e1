/*
 * Wraps one inflated alert layout and holds final, typed references to its title, content text,
 * icon, a two-button row and the layouts around them. Either inflate overload builds the tree from
 * the layout resource and passes it to bind, which resolves seven children by id in a fixed order
 * and then calls the private constructor. bind can also be called on a tree inflated elsewhere.
 * The root must be a ConstraintLayout, while both contentLayout and btnControl are LinearLayouts
 * in this layout.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertShopTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final LinearLayout btnControl;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutAlertShopTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull LinearLayout btnControl,
      @NonNull AppCompatTextView btnSure, @NonNull LinearLayout contentLayout,
      @NonNull ImageView tipIcon, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnControl = btnControl;
    this.btnSure = btnSure;
    this.contentLayout = contentLayout;
    this.tipIcon = tipIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertShopTipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved; the caller sets layout
    // parameters when placing the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertShopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set would return the parent instead of the root, so attaching happens
    // below. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_alert_shop_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertShopTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById returns whatever view holds the id; if it is not an AppCompatTextView,
      // this assignment throws ClassCastException rather than reaching the null check.
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnControl;
      // Lookups proceed btnCancel, btnControl, btnSure, contentLayout, tipIcon, tvContent,
      // tvTitle, so with btnSure and tvTitle both absent only btnSure is named.
      LinearLayout btnControl = ViewBindings.findChildViewById(rootView, id);
      if (btnControl == null) {
        break missingId;
      }

      id = R.id.btnSure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tipIcon;
      ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new LayoutAlertShopTipBinding((ConstraintLayout) rootView, btnCancel, btnControl,
          btnSure, contentLayout, tipIcon, tvContent, tvTitle);
    }
    // The numeric id becomes its package:type/entry name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
