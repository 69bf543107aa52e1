/*
 * Gives typed access to the item_login_gift_gain layout: a ShapeFrameLayout card, an item image,
 * and name and number labels inside a ConstraintLayout root. Both inflate overloads produce the
 * view tree and pass it to bind, which finds the four children by ID and constructs the binding,
 * so no field can be null once an instance exists.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLoginGiftGainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout cardLayout;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemLoginGiftGainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout cardLayout, @NonNull ImageView ivItem, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.ivItem = ivItem;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginGiftGainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginGiftGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate: the inflater gets the parent only for layout params and returns
    // the item root, which addView then attaches when asked.
    View root = inflater.inflate(R.layout.item_login_gift_gain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginGiftGainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Lookups stop at the first null, with id still naming that view. For instance, a missing
    // ivItem yields a message with its resource name, and tvName and tvNum are not looked up.
    missingId: {
      id = R.id.cardLayout;
      ShapeFrameLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of the layout.
      return new ItemLoginGiftGainBinding((ConstraintLayout) rootView, cardLayout, ivItem, tvName,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
