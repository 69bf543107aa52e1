/*
 * Binds the layout_cohost_user_info layout, rooted at a ConstraintLayout, to eighteen typed child
 * views, ranging from five LinearLayout groups and an avatar to seven plain TextViews and two
 * ShapeTextViews. The two inflate overloads create the tree from the layout resource and pass its
 * root to bind. bind resolves every view by id in a fixed order and calls the private constructor
 * only once all of them are present. A caller holding an instance can therefore use any field
 * without null checks, and getRoot gives the view to place on screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;
import com.callevex.ball.widget.ExpertMarkView;

public final class LayoutCohostUserInfoBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that type before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpertAvatarView avatarView;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RoundedImageView ivBackdrop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ExpertMarkView markView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFansLabel;

  /**
   * Declared as ShapeTextView rather than TextView, so the layout must use that class for tvFollow
   * or the typed assignment in bind throws ClassCastException at run time.
   */
  @NonNull
  public final ShapeTextView tvFollow;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvFollowLabel;

  @NonNull
  public final ShapeTextView tvLiveRoom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private LayoutCohostUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpertAvatarView avatarView, @NonNull LinearLayout descLayout,
      @NonNull LinearLayout extraLayout, @NonNull LinearLayout fansLayout,
      @NonNull LinearLayout followLayout, @NonNull LinearLayout infoLayout,
      @NonNull RoundedImageView ivBackdrop, @NonNull ImageView ivClose,
      @NonNull ExpertMarkView markView, @NonNull TextView tvDesc, @NonNull TextView tvFansCount,
      @NonNull TextView tvFansLabel, @NonNull ShapeTextView tvFollow, @NonNull TextView tvFollowCount,
      @NonNull TextView tvFollowLabel, @NonNull ShapeTextView tvLiveRoom, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.descLayout = descLayout;
    this.extraLayout = extraLayout;
    this.fansLayout = fansLayout;
    this.followLayout = followLayout;
    this.infoLayout = infoLayout;
    this.ivBackdrop = ivBackdrop;
    this.ivClose = ivClose;
    this.markView = markView;
    this.tvDesc = tvDesc;
    this.tvFansCount = tvFansCount;
    this.tvFansLabel = tvFansLabel;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvFollowLabel = tvFollowLabel;
    this.tvLiveRoom = tvLiveRoom;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCohostUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it carries no container layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCohostUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params because attachToRoot is false, which keeps
    // the return value the inflated root. Attaching is left to the check below, where
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_cohost_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCohostUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block with id still naming that view, skipping
    // every later lookup and the return, and lands on the throw after the block.
    missingId: {
      id = R.id.avatarView;
      // Searches the root's descendants at any depth, so views inside the nested groups are found
      // the same way as direct children; it returns null when no view has the id.
      ExpertAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.descLayout;
      LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.extraLayout;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.fansLayout;
      LinearLayout fansLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansLayout == null) {
        break missingId;
      }

      id = R.id.followLayout;
      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ivBackdrop;
      RoundedImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.markView;
      ExpertMarkView markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvFansLabel;
      TextView tvFansLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFansLabel == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      ShapeTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvFollowCount;
      TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tvFollowLabel;
      TextView tvFollowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowLabel == null) {
        break missingId;
      }

      // If tvFollow was found but tvLiveRoom is missing, the block exits here and the message
      // names tvLiveRoom, even though later views such as tvName are never checked.
      id = R.id.tvLiveRoom;
      ShapeTextView tvLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRoom == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new LayoutCohostUserInfoBinding((ConstraintLayout) rootView, avatarView, descLayout,
          extraLayout, fansLayout, followLayout, infoLayout, ivBackdrop, ivClose, markView, tvDesc,
          tvFansCount, tvFansLabel, tvFollow, tvFollowCount, tvFollowLabel, tvLiveRoom, tvName,
          tvTitle);
    }
    // getResourceName turns id into its full package:id/entry name, so the message shows the
    // layout id by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
