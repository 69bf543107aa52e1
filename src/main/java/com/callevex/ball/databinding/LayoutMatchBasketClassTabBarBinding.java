/*
 * Gives typed access to the two child views of layout_match_basket_class_tab_bar, whose root must
 * be a ConstraintLayout. Both inflate overloads pass the new root to bind, which looks up both
 * children by id and builds the binding only if both are found. Otherwise it throws a
 * NullPointerException naming the missing id, checking contentLayout first.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMatchBasketClassTabBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * RoundedImageView comes from the com.makeramen.roundedimageview library; a view of another
   * class under ivBackdrop fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivBackdrop;

  private LayoutMatchBasketClassTabBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RoundedImageView ivBackdrop) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivBackdrop = ivBackdrop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchBasketClassTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchBasketClassTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's LayoutParams while false keeps it detached, so bind always gets
    // the new root; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_match_basket_class_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchBasketClassTabBarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivBackdrop;
      RoundedImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new LayoutMatchBasketClassTabBarBinding((ConstraintLayout) rootView, contentLayout,
          ivBackdrop);
    }
    // id still holds the failed lookup, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
