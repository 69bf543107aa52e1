/*
 * Holds direct references to the views of the co-host layout: three shaped groups for applying,
 * inviting and the current audience member, each with its icon or avatar and text. The layout is
 * inflated through either inflate method and bound by bind. bind can also wrap a view that is
 * already inflated. bind resolves twelve child views by id in a fixed order and throws as soon as
 * one is missing, naming that id's resource. Every field of a returned instance is therefore
 * non-null.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;
import com.callevex.ball.widget.RoundPosterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveCohostBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the view it receives to that type. Callers reach it
   * only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeConstraintLayout cohostApply;

  @NonNull
  public final ShapeConstraintLayout cohostAudience;

  @NonNull
  public final ShapeConstraintLayout cohostInvite;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final ExpertAvatarView ivAudienceAvatar;

  @NonNull
  public final RoundPosterView ivAudienceAvatarBackdrop;

  @NonNull
  public final ImageView ivAudienceMute;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ShapeTextView ivInviteNew;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvAudienceName;

  @NonNull
  public final TextView tvInvite;

  /**
   * Private, so instances come only from bind after all twelve lookups have succeeded.
   */
  private LayoutLiveCohostBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeConstraintLayout cohostApply, @NonNull ShapeConstraintLayout cohostAudience,
      @NonNull ShapeConstraintLayout cohostInvite, @NonNull ImageView ivApply,
      @NonNull ExpertAvatarView ivAudienceAvatar,
      @NonNull RoundPosterView ivAudienceAvatarBackdrop, @NonNull ImageView ivAudienceMute,
      @NonNull ImageView ivInvite, @NonNull ShapeTextView ivInviteNew, @NonNull TextView tvApply,
      @NonNull TextView tvAudienceName, @NonNull TextView tvInvite) {
    this.rootView = rootView;
    this.cohostApply = cohostApply;
    this.cohostAudience = cohostAudience;
    this.cohostInvite = cohostInvite;
    this.ivApply = ivApply;
    this.ivAudienceAvatar = ivAudienceAvatar;
    this.ivAudienceAvatarBackdrop = ivAudienceAvatarBackdrop;
    this.ivAudienceMute = ivAudienceMute;
    this.ivInvite = ivInvite;
    this.ivInviteNew = ivInviteNew;
    this.tvApply = tvApply;
    this.tvAudienceName = tvAudienceName;
    this.tvInvite = tvInvite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveCohostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, so the caller must place getRoot() into
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveCohostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attachment is left to the addView below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_live_cohost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveCohostBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.cohostApply;
      // Each lookup searches the descendants of rootView and returns null when no view carries the
      // id. The null check then sends control to the error path.
      ShapeConstraintLayout cohostApply = ViewBindings.findChildViewById(rootView, id);
      if (cohostApply == null) {
        break missingId;
      }

      id = R.id.cohostAudience;
      ShapeConstraintLayout cohostAudience = ViewBindings.findChildViewById(rootView, id);
      if (cohostAudience == null) {
        break missingId;
      }

      id = R.id.cohostInvite;
      ShapeConstraintLayout cohostInvite = ViewBindings.findChildViewById(rootView, id);
      if (cohostInvite == null) {
        break missingId;
      }

      id = R.id.ivApply;
      ImageView ivApply = ViewBindings.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.ivAudienceAvatar;
      // The found view is stored as the declared custom avatar type. If the layout puts a
      // different view class under this id, the assignment fails with ClassCastException instead
      // of reaching the null check.
      ExpertAvatarView ivAudienceAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAudienceAvatar == null) {
        break missingId;
      }

      id = R.id.ivAudienceAvatarBackdrop;
      RoundPosterView ivAudienceAvatarBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivAudienceAvatarBackdrop == null) {
        break missingId;
      }

      id = R.id.ivAudienceMute;
      ImageView ivAudienceMute = ViewBindings.findChildViewById(rootView, id);
      if (ivAudienceMute == null) {
        break missingId;
      }

      id = R.id.ivInvite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.ivInviteNew;
      // Named with the iv prefix but stored as a ShapeTextView. If the layout element under
      // R.id.ivInviteNew changes type, this declaration and the field must change with it.
      ShapeTextView ivInviteNew = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteNew == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvAudienceName;
      TextView tvAudienceName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceName == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      // The root cast requires the layout's root element to be a FrameLayout. The argument order
      // must match the constructor's parameter order, because several parameters share a type and
      // a swap would still compile.
      return new LayoutLiveCohostBinding((FrameLayout) rootView, cohostApply, cohostAudience,
          cohostInvite, ivApply, ivAudienceAvatar, ivAudienceAvatarBackdrop, ivAudienceMute,
          ivInvite, ivInviteNew, tvApply, tvAudienceName, tvInvite);
    }
    // Reached only by a break, so id is the first of the twelve ids whose lookup returned null.
    // The later lookups are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
