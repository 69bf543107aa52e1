/*
 * Wraps the item_event layout, whose LinearLayout root must hold six children found by id. inflate
 * builds the view tree and passes its root to bind. bind fetches the children in a fixed order and
 * builds the object only when all six are present. The first id that cannot be found stops the
 * lookups and is reported by resource name in a NullPointerException. Because only bind creates
 * instances, every public field is set once and is never null.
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

public final class ItemEventBinding implements ViewBinding {
  /**
   * Exposed through getRoot as the LinearLayout that bind cast the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftContent;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout midLayout;

  @NonNull
  public final TextView rightContent;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView time;

  private ItemEventBinding(@NonNull LinearLayout rootView, @NonNull TextView leftContent,
      @NonNull ImageView leftIcon, @NonNull LinearLayout midLayout,
      @NonNull TextView rightContent, @NonNull ImageView rightIcon, @NonNull TextView time) {
    this.rootView = rootView;
    this.leftContent = leftContent;
    this.leftIcon = leftIcon;
    this.midLayout = midLayout;
    this.rightContent = rightContent;
    this.rightIcon = rightIcon;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true. This lets parent supply layout
    // params, while the explicit addView attaches the root. A true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Lookups run as leftContent, leftIcon, midLayout, rightContent, rightIcon, time. If both
    // rightIcon and time are missing, only rightIcon is named, because the block is left at the
    // first gap.
    missingId: {
      id = R.id.leftContent;
      TextView leftContent = ViewBindings.findChildViewById(rootView, id);
      if (leftContent == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.midLayout;
      LinearLayout midLayout = ViewBindings.findChildViewById(rootView, id);
      if (midLayout == null) {
        break missingId;
      }

      id = R.id.rightContent;
      TextView rightContent = ViewBindings.findChildViewById(rootView, id);
      if (rightContent == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ItemEventBinding((LinearLayout) rootView, leftContent, leftIcon, midLayout,
          rightContent, rightIcon, time);
    }
    // id still holds the value set just before the failed lookup, so the message names the missing
    // view and not the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
