/*
 * Exposes the views of the item_alert_bottom_option layout, a ConstraintLayout holding a
 * RoundedImageView, a plain View and a TextView, as final fields of one object. Both inflate
 * overloads delegate to bind. bind checks the three children in declaration order and either
 * returns a fully populated instance or throws naming the first id it could not find.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAlertBottomOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivBackdrop;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvOption;

  private ItemAlertBottomOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivBackdrop, @NonNull View lineView, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.ivBackdrop = ivBackdrop;
    this.lineView = lineView;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertBottomOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertBottomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it by addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_alert_bottom_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertBottomOptionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivBackdrop;
      RoundedImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all three lookups succeed, so a missing child
      // is reported before a wrong root type.
      return new ItemAlertBottomOptionBinding((ConstraintLayout) rootView, ivBackdrop, lineView,
          tvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
