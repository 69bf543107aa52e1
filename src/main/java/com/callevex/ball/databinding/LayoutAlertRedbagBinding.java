/*
 * Wraps one inflated alert layout and keeps typed, final references to six of its child views so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree from
 * the layout resource and hands it to bind, which resolves each child by id and calls the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. All references are
 * resolved once, so an instance stays tied to that single tree.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertRedbagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buyConfirm;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvRules;

  private LayoutAlertRedbagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buyConfirm, @NonNull ConstraintLayout contentLayout,
      @NonNull FlexboxLayout flexLayout, @NonNull ImageView ivClose, @NonNull TextView tvBuy,
      @NonNull TextView tvRules) {
    this.rootView = rootView;
    this.buyConfirm = buyConfirm;
    this.contentLayout = contentLayout;
    this.flexLayout = flexLayout;
    this.ivClose = ivClose;
    this.tvBuy = tvBuy;
    this.tvRules = tvRules;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertRedbagBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's own layout_ attributes get no parent to resolve
    // against, so the caller must set layout parameters when placing the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are built against it; attaching is done
    // separately because inflating with attach set would return the parent rather than the layout
    // root that bind needs. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_alert_redbag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertRedbagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both contentLayout and tvRules are missing, only
      // contentLayout is named in the exception.
      id = R.id.buyConfirm;
      ImageView buyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buyConfirm == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.flexLayout;
      FlexboxLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; any other root
      // throws ClassCastException here instead of the missing-view error.
      return new LayoutAlertRedbagBinding((ConstraintLayout) rootView, buyConfirm, contentLayout,
          flexLayout, ivClose, tvBuy, tvRules);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
