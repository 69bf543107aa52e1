/*
 * Gives typed access to the views of the login-gift gain alert: a ConstraintLayout root plus six
 * descendants, among them a RecyclerView and two TextViews. Both inflate overloads build the tree
 * from layout_alert_login_gift_gain and hand it to bind. Bind looks up each id under the root in a
 * fixed order and constructs the binding only when all six resolve, so a returned instance has
 * every field set.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertLoginGiftGainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Only the reference is kept; this binding sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvAward;

  @NonNull
  public final TextView tvTipClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private LayoutAlertLoginGiftGainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgView, @NonNull ImageView closeView, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView rvAward, @NonNull TextView tvTipClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.closeView = closeView;
    this.contentLayout = contentLayout;
    this.rvAward = rvAward;
    this.tvTipClose = tvTipClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static LayoutAlertLoginGiftGainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false, then adds the root to parent when attachToParent is true;
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static LayoutAlertLoginGiftGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_alert_login_gift_gain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertLoginGiftGainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both bgView and closeView were absent,
      // only bgView would be named.
      id = R.id.bgView;
      ImageView bgView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rvAward;
      RecyclerView rvAward = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAward == null) {
        break missingId;
      }

      id = R.id.tvTipClose;
      TextView tvTipClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root of another type passes
      // the lookups and then throws ClassCastException.
      return new LayoutAlertLoginGiftGainBinding((ConstraintLayout) rootView, bgView, closeView,
          contentLayout, rvAward, tvTipClose, tvTitle);
    }
    // Turns the numeric id into its full resource name in package:id/entry form, for example
    // ending in id/rvAward when the award list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
