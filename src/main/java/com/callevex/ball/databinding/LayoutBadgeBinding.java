/*
 * Binds the badge layout, which is inflated straight into a caller's parent instead of having a
 * root of its own. inflate adds the layout's children to that parent and then binds the parent, so
 * getRoot returns the parent and the two badge views are found beneath it.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBadgeBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whichever container the badge was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView badgeLabel;

  @NonNull
  public final RoundedImageView badgePoint;

  private LayoutBadgeBinding(@NonNull View rootView, @NonNull TextView badgeLabel,
      @NonNull RoundedImageView badgePoint) {
    this.rootView = rootView;
    this.badgeLabel = badgeLabel;
    this.badgePoint = badgePoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views go straight into it; a null parent fails
    // here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_badge, parent);
    // With a non-null parent this two-argument inflate attaches the children, so binding the
    // parent finds them beneath it.
    return bind(parent);
  }

  @NonNull
  public static LayoutBadgeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.badgeLabel;
      TextView badgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (badgeLabel == null) {
        break missingId;
      }

      id = R.id.badgePoint;
      RoundedImageView badgePoint = ViewBindings.findChildViewById(rootView, id);
      if (badgePoint == null) {
        break missingId;
      }

      // No cast: rootView is stored exactly as given.
      return new LayoutBadgeBinding(rootView, badgeLabel, badgePoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
