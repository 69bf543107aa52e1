/*
 * Binds five required TextView children of the item_create_video layout, textGift, textLook,
 * textSell, textUp and tvName, under a ConstraintLayout root. inflate passes its result to bind,
 * which checks each id in that order and throws, naming the first absent one.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;

public final class ItemCreateVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textGift;

  @NonNull
  public final TextView textLook;

  @NonNull
  public final TextView textSell;

  @NonNull
  public final TextView textUp;

  @NonNull
  public final TextView tvName;

  /**
   * Private, and reached only from bind once all five lookups have succeeded; every parameter is
   * TextView, so argument order alone ties fields to ids.
   */
  private ItemCreateVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textGift,
      @NonNull TextView textLook, @NonNull TextView textSell, @NonNull TextView textUp,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.textGift = textGift;
    this.textLook = textLook;
    this.textSell = textSell;
    this.textUp = textUp;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends LayoutParams here; the call returns the inflated root because attachToRoot
    // is false.
    View root = inflater.inflate(R.layout.item_create_video, parent, false);
    // addView is called on parent directly, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if textUp is missing, the first three lookups pass, id becomes R.id.textUp, and
   * the break skips the tvName lookup and the return to reach the throw.
   */
  @NonNull
  public static ItemCreateVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.textGift;
      TextView textGift = ViewBindings.findChildViewById(rootView, id);
      if (textGift == null) {
        break missingId;
      }

      id = R.id.textLook;
      TextView textLook = ViewBindings.findChildViewById(rootView, id);
      if (textLook == null) {
        break missingId;
      }

      id = R.id.textSell;
      TextView textSell = ViewBindings.findChildViewById(rootView, id);
      if (textSell == null) {
        break missingId;
      }

      id = R.id.textUp;
      TextView textUp = ViewBindings.findChildViewById(rootView, id);
      if (textUp == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCreateVideoBinding((ConstraintLayout) rootView, textGift, textLook, textSell,
          textUp, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
