/*
 * Binds the item_login_gift layout to typed fields for the day label, a plain signed marker view,
 * a checked overlay frame and an item row; its ConstraintLayout root also serves as bgNode.
 * inflate creates the tree, and bind resolves the four children by ID before building the instance
 * through the private constructor. The same root object is returned by getRoot and held in bgNode,
 * so changes made through one show in the other.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLoginGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgNode;

  @NonNull
  public final FrameLayout checkedLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final View signedView;

  @NonNull
  public final TextView tvDay;

  private ItemLoginGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgNode, @NonNull FrameLayout checkedLayout,
      @NonNull LinearLayout itemLayout, @NonNull View signedView, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.bgNode = bgNode;
    this.checkedLayout = checkedLayout;
    this.itemLayout = itemLayout;
    this.signedView = signedView;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the item root. Attaching afterwards with addView
    // keeps bind working on that root, and a null parent with a true flag throws there.
    View root = inflater.inflate(R.layout.item_login_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginGiftBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // bgNode is the root itself rather than a lookup, because ViewBindings.findChildViewById
      // searches only below the root. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any child is checked.
      ConstraintLayout bgNode = (ConstraintLayout) rootView;

      id = R.id.checkedLayout;
      FrameLayout checkedLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkedLayout == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.signedView;
      View signedView = ViewBindings.findChildViewById(rootView, id);
      if (signedView == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new ItemLoginGiftBinding((ConstraintLayout) rootView, bgNode, checkedLayout,
          itemLayout, signedView, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
