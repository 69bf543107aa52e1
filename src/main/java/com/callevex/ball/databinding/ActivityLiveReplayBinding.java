/*
 * Binds the live replay screen's layout to final fields: a ConstraintLayout root and sixteen child
 * views, which callers then reach through the fields instead of repeating id lookups. Both inflate
 * overloads pass the inflated root to bind. bind checks that every required child exists before
 * the private constructor stores them, so no instance is ever built with a missing view. The
 * object holds no state beyond these references, and the fields never change after construction.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.live.LiveExtraView;
import com.callevex.ball.widget.video.TiktokSeekbar;

public final class ActivityLiveReplayBinding implements ViewBinding {
  /**
   * The root is kept private and typed as ConstraintLayout. bind casts the view it is given only
   * after all child lookups succeed, so a root of any other class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below holds a descendant of the root found by its matching R.id. Each is
   * non-null, because bind refuses to construct the object if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout anchorLayout;

  @NonNull
  public final LiveExtraView extraView;

  @NonNull
  public final RoundedImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TiktokSeekbar seekBar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final ShapeTextView tvFollow;

  @NonNull
  public final TextView tvRoomLike;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Private, so bind is the only way to create an instance, which guarantees its checks have run.
   * The arguments are stored as given, with no further checks.
   */
  private ActivityLiveReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout anchorLayout, @NonNull LiveExtraView extraView,
      @NonNull RoundedImageView ivAnchorAvatar, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivMenu, @NonNull ImageView ivTitle, @NonNull TiktokSeekbar seekBar,
      @NonNull View statusBar, @NonNull FrameLayout titleLayout, @NonNull TextView tvAnchorName,
      @NonNull ShapeTextView tvFollow, @NonNull TextView tvRoomLike, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.anchorLayout = anchorLayout;
    this.extraView = extraView;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivMenu = ivMenu;
    this.ivTitle = ivTitle;
    this.seekBar = seekBar;
    this.statusBar = statusBar;
    this.titleLayout = titleLayout;
    this.tvAnchorName = tvAnchorName;
    this.tvFollow = tvFollow;
    this.tvRoomLike = tvRoomLike;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching, so the root's
   * layout attributes are not turned into LayoutParams by a parent.
   */
  @NonNull
  public static ActivityLiveReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent generate LayoutParams from the root's layout
    // attributes. It also makes inflate return the layout's own root rather than the parent, so
    // bind always receives the right view; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_live_replay, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, before any binding
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. Lookups run in field order, so when several views are
   * missing the exception names the earliest one, for example anchorLayout before extraView.
   */
  @NonNull
  public static ActivityLiveReplayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block returns on success, so the lines after it run only after a break, and id
    // then still holds the id of the view that was not found.
    missingId: {
      id = R.id.anchorLayout;
      ConstraintLayout anchorLayout = ViewBindings.findChildViewById(rootView, id);
      if (anchorLayout == null) {
        break missingId;
      }

      id = R.id.extraView;
      LiveExtraView extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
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

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.seekBar;
      TiktokSeekbar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      ShapeTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvRoomLike;
      TextView tvRoomLike = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomLike == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new ActivityLiveReplayBinding((ConstraintLayout) rootView, anchorLayout, extraView,
          ivAnchorAvatar, ivBg, ivClose, ivMenu, ivTitle, seekBar, statusBar, titleLayout,
          tvAnchorName, tvFollow, tvRoomLike, tvTip, tvTitle, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "com.callevex.ball:id/seekBar" when
    // seekBar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
