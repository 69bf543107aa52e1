/*
 * Wraps the item_address layout, whose root LinearLayout holds an icon, three more LinearLayouts
 * and four TextViews, in an object with one final field per view. The two inflate overloads create
 * the view tree and hand it to bind; bind can also be called directly on a view inflated
 * elsewhere. bind resolves the children in a fixed order and throws as soon as one is absent, so a
 * returned instance has every field set.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAddressBinding implements ViewBinding {
  /**
   * Same object as baseLayout; kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final ImageView defaultIcon;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final TextView defaultTitle;

  @NonNull
  public final LinearLayout delLayout;

  @NonNull
  public final TextView detailAddress;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView phoneView;

  private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseLayout,
      @NonNull ImageView defaultIcon, @NonNull LinearLayout defaultLayout,
      @NonNull TextView defaultTitle, @NonNull LinearLayout delLayout,
      @NonNull TextView detailAddress, @NonNull LinearLayout editLayout,
      @NonNull TextView nameView, @NonNull TextView phoneView) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.defaultIcon = defaultIcon;
    this.defaultLayout = defaultLayout;
    this.defaultTitle = defaultTitle;
    this.delLayout = delLayout;
    this.detailAddress = detailAddress;
    this.editLayout = editLayout;
    this.nameView = nameView;
    this.phoneView = phoneView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied at this point
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attachToParent true with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // baseLayout is the root view itself, so it is cast rather than looked up among the
      // children; this cast runs before any lookup, so a root of the wrong type throws
      // ClassCastException even when children are also missing.
      LinearLayout baseLayout = (LinearLayout) rootView;
      id = R.id.defaultIcon;
      ImageView defaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (defaultIcon == null) {
        break missingId;
      }

      id = R.id.defaultLayout;
      LinearLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.defaultTitle;
      TextView defaultTitle = ViewBindings.findChildViewById(rootView, id);
      if (defaultTitle == null) {
        break missingId;
      }

      id = R.id.delLayout;
      LinearLayout delLayout = ViewBindings.findChildViewById(rootView, id);
      if (delLayout == null) {
        break missingId;
      }

      id = R.id.detailAddress;
      TextView detailAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailAddress == null) {
        break missingId;
      }

      id = R.id.editLayout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.phoneView;
      TextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, giving the same reference as
      // baseLayout.
      return new ItemAddressBinding((LinearLayout) rootView, baseLayout, defaultIcon, defaultLayout,
          defaultTitle, delLayout, detailAddress, editLayout, nameView, phoneView);
    }
    // Because lookups run in a fixed order, id names the first miss; if defaultTitle and phoneView
    // are both absent, only defaultTitle appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
