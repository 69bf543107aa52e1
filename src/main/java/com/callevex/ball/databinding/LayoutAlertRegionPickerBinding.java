/*
 * Binds a layout made of a close button, a RecyclerView and four title rows, each row held through
 * its own nested LayoutAddressTitleBinding rather than as a raw view. inflate builds the tree from
 * the layout resource and passes the root to bind. bind looks up each child by id, wraps each of
 * the four included row views with LayoutAddressTitleBinding.bind, and then builds the instance
 * from the results. The outer root must be a LinearLayout for the final cast to succeed.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertRegionPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each title field is a nested binding over an included view, not the view itself; reach the row
   * view through its getRoot.
   */
  @NonNull
  public final LayoutAddressTitleBinding titleCity;

  @NonNull
  public final LayoutAddressTitleBinding titleDistrict;

  @NonNull
  public final LayoutAddressTitleBinding titleProvince;

  @NonNull
  public final LayoutAddressTitleBinding titleStreet;

  private LayoutAlertRegionPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull RecyclerView recyclerView,
      @NonNull LayoutAddressTitleBinding titleCity,
      @NonNull LayoutAddressTitleBinding titleDistrict,
      @NonNull LayoutAddressTitleBinding titleProvince,
      @NonNull LayoutAddressTitleBinding titleStreet) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
    this.titleCity = titleCity;
    this.titleDistrict = titleDistrict;
    this.titleProvince = titleProvince;
    this.titleStreet = titleStreet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertRegionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved, so the caller supplies layout
    // parameters when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertRegionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set would return the parent, so attaching is a separate step and bind
    // always gets the layout root. If attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_alert_region_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertRegionPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported by name.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleCity;
      // Included rows are fetched as plain View because their inner structure belongs to the
      // nested binding; the null check comes first so a missing include is reported under this id.
      View titleCity = ViewBindings.findChildViewById(rootView, id);
      if (titleCity == null) {
        break missingId;
      }
      // This nested bind runs before titleDistrict is even looked up, so anything it throws
      // surfaces before the later title rows are checked.
      LayoutAddressTitleBinding binding_titleCity = LayoutAddressTitleBinding.bind(titleCity);

      id = R.id.titleDistrict;
      View titleDistrict = ViewBindings.findChildViewById(rootView, id);
      if (titleDistrict == null) {
        break missingId;
      }
      LayoutAddressTitleBinding binding_titleDistrict = LayoutAddressTitleBinding.bind(titleDistrict);

      id = R.id.titleProvince;
      View titleProvince = ViewBindings.findChildViewById(rootView, id);
      if (titleProvince == null) {
        break missingId;
      }
      LayoutAddressTitleBinding binding_titleProvince = LayoutAddressTitleBinding.bind(titleProvince);

      id = R.id.titleStreet;
      View titleStreet = ViewBindings.findChildViewById(rootView, id);
      if (titleStreet == null) {
        break missingId;
      }
      LayoutAddressTitleBinding binding_titleStreet = LayoutAddressTitleBinding.bind(titleStreet);

      // The cast requires the layout's top-level view to be a LinearLayout; another root type
      // throws ClassCastException here.
      return new LayoutAlertRegionPickerBinding((LinearLayout) rootView, btnClose, recyclerView,
          binding_titleCity, binding_titleDistrict, binding_titleProvince, binding_titleStreet);
    }
    // The numeric id is turned into its package:type/entry name so the message shows which view is
    // absent, e.g. a missing titleStreet is named in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
