package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for R.layout.contact_head_layout. One child is itself exposed as a nested
 * RedNodeNumBinding.
 */
public final class ContactHeadLayoutBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final LinearLayout groupLayout;

  @p0_2
  public final LinearLayout headLayout;

  @p0_2
  public final LinearLayout inviteLayout;

  @p0_2
  public final RedNodeNumBinding numLayout;

  @p0_2
  public final LinearLayout requestLayout;

  private ContactHeadLayoutBinding(@p0_2 LinearLayout rootView,
      @p0_2 LinearLayout groupLayout, @p0_2 LinearLayout headLayout,
      @p0_2 LinearLayout inviteLayout, @p0_2 RedNodeNumBinding numLayout,
      @p0_2 LinearLayout requestLayout) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.headLayout = headLayout;
    this.inviteLayout = inviteLayout;
    this.numLayout = numLayout;
    this.requestLayout = requestLayout;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ContactHeadLayoutBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ContactHeadLayoutBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is added to parent only when attachToParent
    // asks for it.
    View root = inflater.inflate(R.layout.contact_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ContactHeadLayoutBinding bind(@p0_2 View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.ViewIds.groupLayout;
      LinearLayout groupLayout = c_2.a(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      // headLayout is the root itself rather than a child lookup. id is not updated here, and this
      // step cannot fail.
      LinearLayout headLayout = (LinearLayout) rootView;

      id = R.ViewIds.inviteLayout;
      LinearLayout inviteLayout = c_2.a(rootView, id);
      if (inviteLayout == null) {
        break missingId;
      }

      id = R.ViewIds.numLayout;
      View numLayout = c_2.a(rootView, id);
      if (numLayout == null) {
        break missingId;
      }
      // numLayout is exposed as a RedNodeNumBinding built from the found view, not as the raw
      // view.
      RedNodeNumBinding binding_numLayout = RedNodeNumBinding.bind(numLayout);

      id = R.ViewIds.requestLayout;
      LinearLayout requestLayout = c_2.a(rootView, id);
      if (requestLayout == null) {
        break missingId;
      }

      // headLayout and rootView refer to the same object.
      return new ContactHeadLayoutBinding((LinearLayout) rootView, groupLayout, headLayout,
          inviteLayout, binding_numLayout, requestLayout);
    }
    // The resource name of the last id tried identifies which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
