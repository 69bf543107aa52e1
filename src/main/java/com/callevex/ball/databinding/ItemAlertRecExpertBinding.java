/*
 * Binds the item_alert_rec_expert layout to typed view fields. inflate builds the view tree and
 * hands its root to bind. bind looks up ten required child views by id in a fixed order and passes
 * them, with the root, to the private constructor. The first lookup that returns null ends the
 * search, and that id is reported by resource name in a NullPointerException, so any binding that
 * is returned has every field filled. The root view is exposed both through getRoot and through
 * baseItem.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;
import com.callevex.ball.widget.ExpertMarkView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAlertRecExpertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind casts the root and stores it here, so baseItem and getRoot return the
   * same view.
   */
  @NonNull
  public final ConstraintLayout baseItem;

  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final ExpertAvatarView ivAvatar;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ExpertMarkView markView;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final HorizontalScrollView tagScroller;

  @NonNull
  public final TextView tvName;

  private ItemAlertRecExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseItem, @NonNull ConstraintLayout codeLayout,
      @NonNull ExpertAvatarView ivAvatar, @NonNull ImageView ivCode, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivSelected, @NonNull ImageView ivTip, @NonNull ExpertMarkView markView,
      @NonNull LinearLayout tagLayout, @NonNull HorizontalScrollView tagScroller,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.baseItem = baseItem;
    this.codeLayout = codeLayout;
    this.ivAvatar = ivAvatar;
    this.ivCode = ivCode;
    this.ivQrCode = ivQrCode;
    this.ivSelected = ivSelected;
    this.ivTip = ivTip;
    this.markView = markView;
    this.tagLayout = tagLayout;
    this.tagScroller = tagScroller;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertRecExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attaching turned off, then adds the root itself only when
   * attachToParent is true, so parent must be non-null in that case. The one-argument overload
   * uses null and false and returns an unattached root.
   */
  @NonNull
  public static ItemAlertRecExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_alert_rec_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertRecExpertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout baseItem = (ConstraintLayout) rootView;

      // id is set before each lookup so that after a break it still holds the missing view's id.
      // For example, if codeLayout is found and ivAvatar is not, the error names ivAvatar and no
      // later view is checked.
      id = R.id.codeLayout;
      ConstraintLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ExpertAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCode;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.markView;
      ExpertMarkView markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tagScroller;
      HorizontalScrollView tagScroller = ViewBindings.findChildViewById(rootView, id);
      if (tagScroller == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAlertRecExpertBinding((ConstraintLayout) rootView, baseItem, codeLayout,
          ivAvatar, ivCode, ivQrCode, ivSelected, ivTip, markView, tagLayout, tagScroller, tvName);
    }
    // Converts the numeric id to its full package:type/entry resource name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
