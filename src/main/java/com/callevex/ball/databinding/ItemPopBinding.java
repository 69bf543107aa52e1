/*
 * Wraps the item_pop layout, a LinearLayout root with an ImageView tvIcon and a TextView tvLabel.
 * itemNewGroup is not looked up like the others: bind takes it from the root itself, so
 * itemNewGroup and getRoot return the same LinearLayout. bind then resolves tvIcon before tvLabel
 * and builds the holder through the private constructor.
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

public final class ItemPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemNewGroup;

  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final TextView tvLabel;

  private ItemPopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemNewGroup,
      @NonNull ImageView tvIcon, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.itemNewGroup = itemNewGroup;
    this.tvIcon = tvIcon;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // This step cannot report a missing view. If the root is not a LinearLayout, it throws
      // ClassCastException before any lookup runs.
      LinearLayout itemNewGroup = (LinearLayout) rootView;

      id = R.id.tvIcon;
      // Casts to ImageView; a view of another type under this ID fails with ClassCastException
      // rather than the missing-view exception.
      ImageView tvIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemPopBinding((LinearLayout) rootView, itemNewGroup, tvIcon, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
