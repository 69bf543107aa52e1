/*
 * Holds references to the views of item_cohost_apply_done, whose top view is a LinearLayout. The
 * two inflate overloads differ only in parent and attachment, and both end in bind. bind requires
 * ivAvatar (a RoundPosterView), ivVipTag, tvDate, tvName and tvPosition, and throws
 * NullPointerException naming the first absent one. Every field is final once built, so a holder
 * stays tied to one view tree.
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

import com.callevex.ball.R;
import com.callevex.ball.widget.RoundPosterView;

public final class ItemCohostApplyDoneBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so callers of getRoot need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundPosterView ivAvatar;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  private ItemCohostApplyDoneBinding(@NonNull LinearLayout rootView,
      @NonNull RoundPosterView ivAvatar, @NonNull ImageView ivVipTag, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivVipTag = ivVipTag;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCohostApplyDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCohostApplyDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout's top view even when a
    // parent is given; the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_cohost_apply_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCohostApplyDoneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, while id records
    // which lookup failed.
    missingId: {
      id = R.id.ivAvatar;
      RoundPosterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivVipTag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemCohostApplyDoneBinding((LinearLayout) rootView, ivAvatar, ivVipTag, tvDate,
          tvName, tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
