/*
 * Exposes the LinearLayout root and the four child views of the item_match_basket_class_event
 * layout as typed fields. inflate creates the view tree and passes it to bind, which looks the
 * children up in declaration order. bind either returns a filled holder or throws.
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

public final class ItemMatchBasketClassEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, so each field is set once to a found view and never changes.
   */
  private ItemMatchBasketClassEventBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEvent, @NonNull TextView tvContent, @NonNull TextView tvScore,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivEvent = ivEvent;
    this.tvContent = tvContent;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchBasketClassEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchBasketClassEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; attaching is handled
    // below, so the returned view is still the root.
    View root = inflater.inflate(R.layout.item_match_basket_class_event, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null parent is only valid with attachToParent false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchBasketClassEventBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivEvent;
      ImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemMatchBasketClassEventBinding((LinearLayout) rootView, ivEvent, tvContent,
          tvScore, tvTime);
    }
    // If ivEvent and tvContent exist but tvScore does not, id is R.id.tvScore here and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
