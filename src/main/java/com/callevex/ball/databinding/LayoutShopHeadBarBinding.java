/*
 * Binds layout_shop_head_bar, whose LinearLayout root also serves as contentLayout. It adds the
 * EditText inputEditBox and the TextView myOrder, both found by id. bind throws, naming the first
 * of those two that is missing.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutShopHeadBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText inputEditBox;

  @NonNull
  public final TextView myOrder;

  private LayoutShopHeadBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull EditText inputEditBox,
      @NonNull TextView myOrder) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.inputEditBox = inputEditBox;
    this.myOrder = myOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopHeadBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopHeadBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shop_head_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopHeadBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // contentLayout is the root cast, not a lookup, so id is not yet set. A root that is not a
      // LinearLayout throws a ClassCastException here instead of reaching the missing-view path,
      // and every break below comes after id is assigned.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.inputEditBox;
      EditText inputEditBox = ViewBindings.findChildViewById(rootView, id);
      if (inputEditBox == null) {
        break missingId;
      }

      id = R.id.myOrder;
      TextView myOrder = ViewBindings.findChildViewById(rootView, id);
      if (myOrder == null) {
        break missingId;
      }

      // rootView and contentLayout are the same object, so getRoot and contentLayout return one
      // view.
      return new LayoutShopHeadBarBinding((LinearLayout) rootView, contentLayout, inputEditBox,
          myOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
