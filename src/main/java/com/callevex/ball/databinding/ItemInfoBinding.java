/*
 * Binds the item_info layout, whose LinearLayout root doubles as the baseLayout field, plus four
 * more required children. inflate builds the tree and passes it to bind, which casts the root,
 * finds iconEnd, iconView, textDesc and textTitle by ID, and builds the binding only when all four
 * exist.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through baseLayout affect what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final RoundedImageView iconView;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  private ItemInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseLayout,
      @NonNull ImageView iconEnd, @NonNull RoundedImageView iconView, @NonNull TextView textDesc,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.iconEnd = iconEnd;
    this.iconView = iconView;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported
    int id;
    // The cast inside this block runs before any lookup, so a root that is not a LinearLayout
    // throws ClassCastException rather than a missing-view error.
    missingId: {
      // The root view itself is the base layout
      LinearLayout baseLayout = (LinearLayout) rootView;
      // Lookups search below the root only; baseLayout needs none because it is the root.
      id = R.id.iconEnd;
      ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.iconView;
      RoundedImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView and baseLayout receive the same instance, so getRoot() == baseLayout holds for
      // every binding.
      return new ItemInfoBinding(baseLayout, baseLayout, iconEnd, iconView, textDesc, textTitle);
    }
    // Example: if iconEnd is found but iconView is not, id holds R.id.iconView, and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
