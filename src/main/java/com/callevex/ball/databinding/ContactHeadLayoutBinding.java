/*
 * Wraps contact_head_layout: a LinearLayout root holding group, invite and request rows, plus an
 * included block that is itself wrapped in a RedNodeNumBinding. inflate hands the new view to
 * bind, which resolves the children in declaration order and builds the binding only when all of
 * them are present. The first absent id aborts with a NullPointerException naming that resource.
 * The nested binding is created inside bind, so callers reach those views through numLayout
 * instead of looking them up again.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final RedNodeNumBinding numLayout;

  @NonNull
  public final LinearLayout requestLayout;

  private ContactHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupLayout, @NonNull LinearLayout headLayout,
      @NonNull LinearLayout inviteLayout, @NonNull RedNodeNumBinding numLayout,
      @NonNull LinearLayout requestLayout) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.headLayout = headLayout;
    this.inviteLayout = inviteLayout;
    this.numLayout = numLayout;
    this.requestLayout = requestLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent provide layout parameters; the
    // view is attached by addView only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.contact_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactHeadLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.groupLayout;
      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      // headLayout is the root itself rather than a looked-up child, so headLayout and getRoot()
      // are the same object and no missing-id check applies to it.
      LinearLayout headLayout = (LinearLayout) rootView;

      id = R.id.inviteLayout;
      LinearLayout inviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteLayout == null) {
        break missingId;
      }

      id = R.id.numLayout;
      View numLayout = ViewBindings.findChildViewById(rootView, id);
      if (numLayout == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, before requestLayout is checked; any
      // exception from RedNodeNumBinding.bind propagates from here and requestLayout is never
      // looked up.
      RedNodeNumBinding binding_numLayout = RedNodeNumBinding.bind(numLayout);

      id = R.id.requestLayout;
      LinearLayout requestLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestLayout == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field, so both headLayout and the root
      // field need the root to be a LinearLayout.
      return new ContactHeadLayoutBinding((LinearLayout) rootView, groupLayout, headLayout,
          inviteLayout, binding_numLayout, requestLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
