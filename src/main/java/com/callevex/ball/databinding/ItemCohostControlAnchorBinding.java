/*
 * Binds item_cohost_control_anchor, a LinearLayout-rooted layout with eight required views,
 * including the ExpertMarkView markView and two ShapeTextViews, tvAction and tvInvite. Creation
 * always goes from inflate to bind to the private constructor, so every instance holds all eight
 * references. bind searches for the ids in a fixed order, actionLayout first and tvPosition last.
 * That order decides which id the exception names when several are missing.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertMarkView;
import com.callevex.ball.widget.RoundPosterView;

public final class ItemCohostControlAnchorBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RoundPosterView ivAvatar;

  @NonNull
  public final ExpertMarkView markView;

  @NonNull
  public final ShapeTextView tvAction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ShapeTextView tvInvite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  private ItemCohostControlAnchorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull RoundPosterView ivAvatar,
      @NonNull ExpertMarkView markView, @NonNull ShapeTextView tvAction, @NonNull TextView tvDesc,
      @NonNull ShapeTextView tvInvite, @NonNull TextView tvName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.ivAvatar = ivAvatar;
    this.markView = markView;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCohostControlAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCohostControlAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own top view, which
    // bind needs; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_cohost_control_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCohostControlAnchorBinding bind(@NonNull View rootView) {
    int id;
    // For example, if markView and tvName are both absent, the third lookup breaks out first, so
    // the message names markView and tvName is never searched.
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundPosterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.markView;
      ExpertMarkView markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.tvAction;
      ShapeTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      ShapeTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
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

      // The top view must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCohostControlAnchorBinding((LinearLayout) rootView, actionLayout, ivAvatar,
          markView, tvAction, tvDesc, tvInvite, tvName, tvPosition);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
