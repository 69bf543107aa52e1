/*
 * Holds typed references to the four required children of the item_contact_select layout under a
 * LinearLayout root. inflate inflates the layout and hands its root to bind. bind checks bandView,
 * ivAnchorAvatar, tvName and tvSelect in that order and throws on the first one missing.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

public final class ItemContactSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bandView;

  @NonNull
  public final RoundedImageView ivAnchorAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvSelect;

  /**
   * Only bind calls this; bandView and tvSelect are both ImageView, so swapping those two
   * arguments would still compile.
   */
  private ItemContactSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView bandView,
      @NonNull RoundedImageView ivAnchorAvatar, @NonNull TextView tvName,
      @NonNull ImageView tvSelect) {
    this.rootView = rootView;
    this.bandView = bandView;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here; attaching happens below, so bind always receives
    // the inflated root.
    View root = inflater.inflate(R.layout.item_contact_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup jumps to the throw with id still naming that view. For example, if
    // ivAnchorAvatar is missing, the message names it, and tvName and tvSelect are never looked
    // up.
    missingId: {
      id = R.id.bandView;
      ImageView bandView = ViewBindings.findChildViewById(rootView, id);
      if (bandView == null) {
        break missingId;
      }

      id = R.id.ivAnchorAvatar;
      RoundedImageView ivAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      ImageView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemContactSelectBinding((LinearLayout) rootView, bandView, ivAnchorAvatar,
          tvName, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
