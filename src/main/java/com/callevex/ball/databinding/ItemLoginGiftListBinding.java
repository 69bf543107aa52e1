/*
 * Binds the item_login_gift_list layout, a ShapeFrameLayout root that is also exposed as
 * cardLayout, with a gift icon and a gift count label. inflate builds the tree, and bind checks
 * the two children before constructing the binding.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLoginGiftListBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final ShapeFrameLayout cardLayout;

  @NonNull
  public final TextView giftNum;

  @NonNull
  public final ImageView ivGiftIcon;

  private ItemLoginGiftListBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ShapeFrameLayout cardLayout, @NonNull TextView giftNum,
      @NonNull ImageView ivGiftIcon) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.giftNum = giftNum;
    this.ivGiftIcon = ivGiftIcon;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching inside inflate keeps the returned view as the item root that bind expects. A
    // true flag then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_login_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginGiftListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // cardLayout is the root cast, not a child lookup, since findChildViewById only searches
      // beneath the root. The cast throws ClassCastException if the root is another type.
      ShapeFrameLayout cardLayout = (ShapeFrameLayout) rootView;

      // If giftNum is missing, the break leaves id set to it, and the exception names giftNum
      // without checking ivGiftIcon.
      id = R.id.giftNum;
      TextView giftNum = ViewBindings.findChildViewById(rootView, id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.ivGiftIcon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      return new ItemLoginGiftListBinding((ShapeFrameLayout) rootView, cardLayout, giftNum,
          ivGiftIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
