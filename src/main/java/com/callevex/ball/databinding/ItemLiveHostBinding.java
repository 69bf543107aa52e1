/*
 * Binds the item_live_host layout: four ImageViews, three LinearLayouts and three TextViews under
 * a ConstraintLayout root, plus hostBase, which is that same root. inflate builds the tree and
 * passes it to bind, which resolves the ten child IDs in order and throws, naming the first one
 * that is absent. The root therefore appears twice in the binding, once through getRoot() and once
 * as hostBase.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLiveHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnChart;

  @NonNull
  public final ImageView btnGift;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final ImageView btnMember;

  @NonNull
  public final LinearLayout giftItem;

  /**
   * Always the same object as rootView, so a change made through hostBase is a change to the view
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout hostBase;

  @NonNull
  public final TextView liveAmount;

  @NonNull
  public final LinearLayout lookItem;

  @NonNull
  public final TextView textGift;

  @NonNull
  public final TextView textUp;

  @NonNull
  public final LinearLayout upItem;

  /**
   * bind passes the root in both the rootView and hostBase positions.
   */
  private ItemLiveHostBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnChart,
      @NonNull ImageView btnGift, @NonNull ImageView btnInfo, @NonNull ImageView btnMember,
      @NonNull LinearLayout giftItem, @NonNull ConstraintLayout hostBase,
      @NonNull TextView liveAmount, @NonNull LinearLayout lookItem, @NonNull TextView textGift,
      @NonNull TextView textUp, @NonNull LinearLayout upItem) {
    this.rootView = rootView;
    this.btnChart = btnChart;
    this.btnGift = btnGift;
    this.btnInfo = btnInfo;
    this.btnMember = btnMember;
    this.giftItem = giftItem;
    this.hostBase = hostBase;
    this.liveAmount = liveAmount;
    this.lookItem = lookItem;
    this.textGift = textGift;
    this.textUp = textUp;
    this.upItem = upItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout attributes on the root element are not applied as LayoutParams, and the
   * caller must add the view itself.
   */
  @NonNull
  public static ItemLiveHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies LayoutParams here; attaching goes through addView, which needs
   * parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemLiveHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the root's descendants and skips the root, so the root
   * cannot be found by its own ID and is cast into hostBase instead of looked up.
   */
  @NonNull
  public static ItemLiveHostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnChart;
      ImageView btnChart = ViewBindings.findChildViewById(rootView, id);
      if (btnChart == null) {
        break missingId;
      }

      id = R.id.btnGift;
      ImageView btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnMember;
      ImageView btnMember = ViewBindings.findChildViewById(rootView, id);
      if (btnMember == null) {
        break missingId;
      }

      id = R.id.giftItem;
      LinearLayout giftItem = ViewBindings.findChildViewById(rootView, id);
      if (giftItem == null) {
        break missingId;
      }

      // The host base is the root layout itself.
      ConstraintLayout hostBase = (ConstraintLayout) rootView;

      // The hostBase step leaves id at R.id.giftItem; it is reassigned before this lookup, so a
      // missing liveAmount is reported under its own name.
      id = R.id.liveAmount;
      TextView liveAmount = ViewBindings.findChildViewById(rootView, id);
      if (liveAmount == null) {
        break missingId;
      }

      id = R.id.lookItem;
      LinearLayout lookItem = ViewBindings.findChildViewById(rootView, id);
      if (lookItem == null) {
        break missingId;
      }

      id = R.id.textGift;
      TextView textGift = ViewBindings.findChildViewById(rootView, id);
      if (textGift == null) {
        break missingId;
      }

      id = R.id.textUp;
      TextView textUp = ViewBindings.findChildViewById(rootView, id);
      if (textUp == null) {
        break missingId;
      }

      id = R.id.upItem;
      LinearLayout upItem = ViewBindings.findChildViewById(rootView, id);
      if (upItem == null) {
        break missingId;
      }

      // This second cast targets the same object as the hostBase cast, so a root that is not a
      // ConstraintLayout has already thrown ClassCastException there.
      return new ItemLiveHostBinding((ConstraintLayout) rootView, btnChart, btnGift, btnInfo,
          btnMember, giftItem, hostBase, liveAmount, lookItem, textGift, textUp, upItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
