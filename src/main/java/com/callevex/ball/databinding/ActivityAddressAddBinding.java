/*
 * Holds typed references to the thirteen named views of the activity_address_add layout, whose
 * root is a ConstraintLayout. Creation goes through the three-argument inflate: it builds the
 * tree, optionally attaches it, then calls bind. bind resolves each id in turn and either returns
 * a fully populated instance or throws, naming the first id it could not find. All fields are
 * final and set once, so the binding always points at the tree it was given.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddressAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final LinearLayout btmLayout;

  @NonNull
  public final ImageView defaultIcon;

  @NonNull
  public final LinearLayout defaultLayout;

  /**
   * The EditText fields are the live input widgets, so reading their text later gives the current
   * entries rather than values captured at bind time.
   */
  @NonNull
  public final EditText detailEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private constructor, so every instance passes through the null checks in bind first.
   */
  private ActivityAddressAddBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addBtn,
      @NonNull LinearLayout addressLayout, @NonNull TextView addressView,
      @NonNull LinearLayout btmLayout, @NonNull ImageView defaultIcon,
      @NonNull LinearLayout defaultLayout, @NonNull EditText detailEdit, @NonNull EditText nameEdit,
      @NonNull LinearLayout nameLayout, @NonNull EditText phoneEdit,
      @NonNull LinearLayout selectLayout, @NonNull View statusBar, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addressLayout = addressLayout;
    this.addressView = addressView;
    this.btmLayout = btmLayout;
    this.defaultIcon = defaultIcon;
    this.defaultLayout = defaultLayout;
    this.detailEdit = detailEdit;
    this.nameEdit = nameEdit;
    this.nameLayout = nameLayout;
    this.phoneEdit = phoneEdit;
    this.selectLayout = selectLayout;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller is responsible for adding the returned root to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call and is done explicitly below. A true attachToParent
    // therefore requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_address_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookups run in the order listed. If addBtn is missing, the block exits at once with id set
      // to R.id.addBtn, and none of the other twelve views are looked up.
      id = R.id.addBtn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressView;
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.btmLayout;
      LinearLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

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

      id = R.id.detailEdit;
      EditText detailEdit = ViewBindings.findChildViewById(rootView, id);
      if (detailEdit == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached once every lookup has produced a view.
      return new ActivityAddressAddBinding((ConstraintLayout) rootView, addBtn, addressLayout,
          addressView, btmLayout, defaultIcon, defaultLayout, detailEdit, nameEdit, nameLayout,
          phoneEdit, selectLayout, statusBar, titleBar);
    }
    // Only reached through a break. The stored id is converted to its resource name so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
