/*
 * Binds the item_comp_follow layout, whose ShapeLinearLayout root contains a logo image, a name
 * text view and a ShapeTextView, and exposes them as final, non-null fields. inflate builds the
 * tree and passes its root to bind; bind finds each child by ID, builds the object only when all
 * three exist, and otherwise throws naming the missing ID.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCompFollowBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivCompLogo;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final ShapeTextView tvFollow;

  /**
   * Only bind calls this, so no instance can be built from unchecked views.
   */
  private ItemCompFollowBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivCompLogo,
      @NonNull TextView tvCompName, @NonNull ShapeTextView tvFollow) {
    this.rootView = rootView;
    this.ivCompLogo = ivCompLogo;
    this.tvCompName = tvCompName;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by addView so the returned
    // root is the item, not the parent.
    View root = inflater.inflate(R.layout.item_comp_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompFollowBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups go in this fixed order, so if several views are missing only the first, starting
      // with ivCompLogo, is named.
      id = R.id.ivCompLogo;
      ImageView ivCompLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompLogo == null) {
        break missingId;
      }

      id = R.id.tvCompName;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      ShapeTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      return new ItemCompFollowBinding((ShapeLinearLayout) rootView, ivCompLogo, tvCompName,
          tvFollow);
    }
    // id still holds the ID of the lookup that returned null when control leaves the labeled
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
