/*
 * Binds the item_im_chat layout, whose root is an EasySwipeMenuLayout, to fifteen typed child
 * views. inflate produces the tree and passes its root to bind. bind resolves the children one ID
 * at a time in a fixed order and, only when all are present, passes them to the private
 * constructor, which stores them in final fields. Callers can also bind a view inflated elsewhere
 * from the same layout. getRoot hands back the root typed as EasySwipeMenuLayout, so its own
 * methods are reachable without a cast.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.BadgeView;
import com.callevex.ball.widget.EasySwipeMenuLayout;
import com.callevex.ball.widget.ExpertAvatarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemImChatBinding implements ViewBinding {
  /**
   * Private, typed as the layout's root class, and read only through getRoot.
   */
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final BadgeView badgeView;

  /**
   * A ConstraintLayout Barrier is a View, so it is found by ID and required like the other
   * children, even though it only positions other views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final ExpertAvatarView ivAvatar;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Sixteen parameters in the same order as the fields. bind passes them positionally, so adding a
   * view means changing the field list, this signature and the call in bind together.
   */
  private ItemImChatBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull BadgeView badgeView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout chatLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout deleteLayout, @NonNull ExpertAvatarView ivAvatar,
      @NonNull ImageView ivMute, @NonNull ImageView ivState, @NonNull ImageView ivTag,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView tvAvatar,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.barrier = barrier;
    this.chatLayout = chatLayout;
    this.contentLayout = contentLayout;
    this.deleteLayout = deleteLayout;
    this.ivAvatar = ivAvatar;
    this.ivMute = ivMute;
    this.ivState = ivState;
    this.ivTag = ivTag;
    this.titleLayout = titleLayout;
    this.tvAvatar = tvAvatar;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the given parent but unattached, so the parent supplies layout parameters; the
    // root is added afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_im_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fifteen checks run in the order listed. findChildViewById looks through the descendants of
   * rootView, not rootView itself, and returns null for a root that is not a ViewGroup; in that
   * case the first lookup, badgeView, is reported.
   */
  @NonNull
  public static ItemImChatBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported
    int id;
    // Any break jumps past the return to the error path after this block.
    missingId: {
      id = R.id.badgeView;
      BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.chatLayout;
      ConstraintLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.deleteLayout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ExpertAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivMute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvAvatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be an EasySwipeMenuLayout; another root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ItemImChatBinding((EasySwipeMenuLayout) rootView, badgeView, barrier, chatLayout,
          contentLayout, deleteLayout, ivAvatar, ivMute, ivState, ivTag, titleLayout, tvAvatar,
          tvContent, tvDate, tvHint, tvTitle);
    }
    // Example: if the first nine views resolve but tvAvatar is missing, id holds R.id.tvAvatar,
    // and the NullPointerException message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
