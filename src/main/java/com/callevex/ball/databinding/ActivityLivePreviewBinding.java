/*
 * Gives typed, non-null access to the sixteen required children of the activity_live_preview
 * layout and its ConstraintLayout root. inflate creates the tree from
 * R.layout.activity_live_preview, attaches it to a parent only when asked, and calls bind. bind
 * resolves each id and passes the views to the private constructor. Several fields use TextView
 * subclasses, so the layout's view classes must match those types. Any absent id stops binding
 * with a NullPointerException naming that id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLivePreviewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; no other field refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout anchorLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final RoundedImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMask;

  /**
   * lineView and statusBar are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final ShapeTextView tvFollow;

  @NonNull
  public final TextView tvRoomLike;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind, after all sixteen lookups have succeeded, so no argument is null.
   */
  private ActivityLivePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout anchorLayout, @NonNull ConstraintLayout infoLayout,
      @NonNull RoundedImageView ivAnchorAvatar, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivMask, @NonNull View lineView, @NonNull View statusBar,
      @NonNull TextView tvAnchorName, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvContent, @NonNull ShapeTextView tvFollow,
      @NonNull TextView tvRoomLike, @NonNull AppCompatTextView tvShare, @NonNull TextView tvTip,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.anchorLayout = anchorLayout;
    this.infoLayout = infoLayout;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivMask = ivMask;
    this.lineView = lineView;
    this.statusBar = statusBar;
    this.tvAnchorName = tvAnchorName;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvRoomLike = tvRoomLike;
    this.tvShare = tvShare;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached, and its XML layout_
    // attributes are not applied to any LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only guides LayoutParams. When attachToParent is true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_live_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    // The first missing id in parameter order is the one reported: if ivClose and tvTip are both
    // absent, only ivClose is named.
    missingId: {
      id = R.id.anchorLayout;
      ConstraintLayout anchorLayout = ViewBindings.findChildViewById(rootView, id);
      if (anchorLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ivAnchorAvatar;
      RoundedImageView ivAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      // The assignment casts to ShapeTextView, so a view of another class under tvFollow throws
      // ClassCastException, not the missing-id error.
      ShapeTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvRoomLike;
      TextView tvRoomLike = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomLike == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a ConstraintLayout
      // fails with ClassCastException at this point.
      return new ActivityLivePreviewBinding((ConstraintLayout) rootView, anchorLayout, infoLayout,
          ivAnchorAvatar, ivBg, ivClose, ivMask, lineView, statusBar, tvAnchorName, tvConfirm,
          tvContent, tvFollow, tvRoomLike, tvShare, tvTip, tvTitle);
    }
    // Reached only via break, with id still holding the failed lookup; getResourceName gives the
    // package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
