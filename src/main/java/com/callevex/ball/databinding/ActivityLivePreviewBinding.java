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

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds typed references to the views of R.layout.activity_live_preview. Fields are final and only
 * filled by bind after every lookup has succeeded.
 */
public final class ActivityLivePreviewBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final ConstraintLayout anchorLayout;

  @p0_2
  public final ConstraintLayout infoLayout;

  @p0_2
  public final RoundedImageView ivAnchorAvatar;

  @p0_2
  public final ImageView ivBg;

  @p0_2
  public final ImageView ivClose;

  @p0_2
  public final ImageView ivMask;

  @p0_2
  public final View lineView;

  @p0_2
  public final View statusBar;

  @p0_2
  public final TextView tvAnchorName;

  @p0_2
  public final AppCompatTextView tvConfirm;

  @p0_2
  public final AppCompatTextView tvContent;

  @p0_2
  public final ShapeTextView tvFollow;

  @p0_2
  public final TextView tvRoomLike;

  @p0_2
  public final AppCompatTextView tvShare;

  @p0_2
  public final TextView tvTip;

  @p0_2
  public final AppCompatTextView tvTitle;

  /**
   * Private, so a half-filled instance cannot be built outside bind.
   */
  private ActivityLivePreviewBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ConstraintLayout anchorLayout, @p0_2 ConstraintLayout infoLayout,
      @p0_2 RoundedImageView ivAnchorAvatar, @p0_2 ImageView ivBg, @p0_2 ImageView ivClose,
      @p0_2 ImageView ivMask, @p0_2 View lineView, @p0_2 View statusBar,
      @p0_2 TextView tvAnchorName, @p0_2 AppCompatTextView tvConfirm,
      @p0_2 AppCompatTextView tvContent, @p0_2 ShapeTextView tvFollow,
      @p0_2 TextView tvRoomLike, @p0_2 AppCompatTextView tvShare, @p0_2 TextView tvTip,
      @p0_2 AppCompatTextView tvTitle) {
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
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ActivityLivePreviewBinding inflate(@p0_2 LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityLivePreviewBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so parent only supplies layout params. A true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_live_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityLivePreviewBinding bind(@p0_2 View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The first null in this order stops the search, so later missing ids go unreported until
      // this one is present.
      id = R.ViewIds.anchorLayout;
      ConstraintLayout anchorLayout = c_2.a(rootView, id);
      if (anchorLayout == null) {
        break missingId;
      }

      id = R.ViewIds.infoLayout;
      ConstraintLayout infoLayout = c_2.a(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.ViewIds.ivAnchorAvatar;
      RoundedImageView ivAnchorAvatar = c_2.a(rootView, id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.ViewIds.ivBg;
      ImageView ivBg = c_2.a(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.ViewIds.ivClose;
      ImageView ivClose = c_2.a(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ViewIds.ivMask;
      ImageView ivMask = c_2.a(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.ViewIds.lineView;
      View lineView = c_2.a(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // statusBar and lineView are plain Views, so any widget with these ids satisfies them.
      id = R.ViewIds.statusBar;
      View statusBar = c_2.a(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.ViewIds.tvAnchorName;
      TextView tvAnchorName = c_2.a(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.ViewIds.tvConfirm;
      AppCompatTextView tvConfirm = c_2.a(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.ViewIds.tvContent;
      AppCompatTextView tvContent = c_2.a(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.ViewIds.tvFollow;
      ShapeTextView tvFollow = c_2.a(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.ViewIds.tvRoomLike;
      TextView tvRoomLike = c_2.a(rootView, id);
      if (tvRoomLike == null) {
        break missingId;
      }

      id = R.ViewIds.tvShare;
      AppCompatTextView tvShare = c_2.a(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.ViewIds.tvTip;
      TextView tvTip = c_2.a(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.ViewIds.tvTitle;
      AppCompatTextView tvTitle = c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityLivePreviewBinding((ConstraintLayout) rootView, anchorLayout, infoLayout,
          ivAnchorAvatar, ivBg, ivClose, ivMask, lineView, statusBar, tvAnchorName, tvConfirm,
          tvContent, tvFollow, tvRoomLike, tvShare, tvTip, tvTitle);
    }
    // id is the one whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
