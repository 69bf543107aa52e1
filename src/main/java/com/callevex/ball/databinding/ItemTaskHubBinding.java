/*
 * Wraps one inflated item_task_hub layout, whose root is a ConstraintLayout, and keeps typed
 * references to seven of its child views. Both inflate overloads funnel into bind, which looks
 * each child up once in a fixed order and passes them to the private constructor, so a returned
 * binding has every field set. When any id is absent, bind throws a NullPointerException naming
 * the first one it failed to find, and no binding is created.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTaskHubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final ShapeTextView tvAction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceive;

  /**
   * Only bind calls this, after all seven lookups have returned non-null views.
   */
  private ItemTaskHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionLayout, @NonNull ImageView ivIcon,
      @NonNull LinearLayout tagLayout, @NonNull ShapeTextView tvAction, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvReceive) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.ivIcon = ivIcon;
    this.tagLayout = tagLayout;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvReceive = tvReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskHubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout attributes have no parent to form params
    // from until the view is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item itself and still lets the parent shape its
    // layout params; attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.item_task_hub, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskHubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out past the return with id still holding the failed id.
    // For example, if actionLayout and ivIcon are found but tagLayout is not, id is R.id.tagLayout
    // at the throw and the remaining four are never looked up.
    missingId: {
      id = R.id.actionLayout;
      FrameLayout actionLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      LinearLayout tagLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tvAction;
      // The cast needs the found view to be a ShapeTextView or a subclass; a plain TextView under
      // this id throws a ClassCastException instead of the missing-id error.
      ShapeTextView tvAction = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      // The root cast runs only after every child is found; a root that is not a ConstraintLayout
      // throws a ClassCastException here.
      return new ItemTaskHubBinding((ConstraintLayout) rootView, actionLayout, ivIcon, tagLayout,
          tvAction, tvDesc, tvName, tvReceive);
    }
    // The resource name replaces the numeric id in the message, so the exception shows which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
