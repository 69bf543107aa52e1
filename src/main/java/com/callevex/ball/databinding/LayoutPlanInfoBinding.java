/*
 * Holds typed references to the layout_plan_info layout: a ConstraintLayout, an ImageView, a
 * RoundedImageView and three TextViews beneath a LinearLayout root. Inflation always goes through
 * bind. bind resolves the six ids in a fixed order and returns a binding only when every view
 * exists. The first id that fails is named in a NullPointerException.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPlanInfoBinding implements ViewBinding {
  /**
   * Unlike the other fields, the root is not looked up. bind casts the view it is given, so the
   * layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvName;

  private LayoutPlanInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout infoLayout, @NonNull ImageView ivClose,
      @NonNull RoundedImageView ivCover, @NonNull TextView tvBuy, @NonNull TextView tvCoin,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.tvBuy = tvBuy;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is built without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root instead of parent, and bind needs
    // that root. parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_plan_info, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanInfoBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // id is set before each lookup so the error path can name it. With tvBuy missing, id ends as
      // R.id.tvBuy, and tvCoin and tvName are never searched.
      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutPlanInfoBinding((LinearLayout) rootView, infoLayout, ivClose, ivCover, tvBuy,
          tvCoin, tvName);
    }
    // Only reached by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
