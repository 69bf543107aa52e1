/*
 * Turns the item_group_member_list layout into typed view references. inflate builds the view tree
 * and hands its root to bind, which finds nine required children by ID and passes them, with the
 * FrameLayout root, to the private constructor. Callers either inflate a new row or bind a view
 * already inflated from this layout, then read the public final fields, which never change after
 * construction.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGroupMemberListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type narrows ViewBinding's View to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpertAvatarView avatar;

  @NonNull
  public final View btmLine;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final RoundedImageView btnBg;

  @NonNull
  public final LinearLayout delLayout;

  @NonNull
  public final FrameLayout levelTagLayout;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout swipeContent;

  /**
   * Private, so every instance comes from bind after each view has been found.
   */
  private ItemGroupMemberListBinding(@NonNull FrameLayout rootView,
      @NonNull ExpertAvatarView avatar, @NonNull View btmLine, @NonNull TextView btnAdd,
      @NonNull RoundedImageView btnBg, @NonNull LinearLayout delLayout,
      @NonNull FrameLayout levelTagLayout, @NonNull ImageView moreBtn, @NonNull TextView name,
      @NonNull LinearLayout swipeContent) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btmLine = btmLine;
    this.btnAdd = btnAdd;
    this.btnBg = btnBg;
    this.delLayout = delLayout;
    this.levelTagLayout = levelTagLayout;
    this.moreBtn = moreBtn;
    this.name = name;
    this.swipeContent = swipeContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the row still gets layout
   * parameters built by that parent. The optional addView runs before bind.
   */
  @NonNull
  public static ItemGroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first miss. findChildViewById searches the
   * descendants of rootView but not rootView itself, so no required ID may sit on the root.
   */
  @NonNull
  public static ItemGroupMemberListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported
    int id;
    // Every break from this labeled block skips the return below and reaches the error path after
    // it.
    missingId: {
      id = R.id.avatar;
      ExpertAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btmLine;
      View btmLine = ViewBindings.findChildViewById(rootView, id);
      if (btmLine == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnBg;
      RoundedImageView btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.delLayout;
      LinearLayout delLayout = ViewBindings.findChildViewById(rootView, id);
      if (delLayout == null) {
        break missingId;
      }

      id = R.id.levelTagLayout;
      FrameLayout levelTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelTagLayout == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.swipe_content;
      LinearLayout swipeContent = ViewBindings.findChildViewById(rootView, id);
      if (swipeContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemGroupMemberListBinding((FrameLayout) rootView, avatar, btmLine, btnAdd, btnBg,
          delLayout, levelTagLayout, moreBtn, name, swipeContent);
    }
    // Example: with avatar and btmLine present but btnAdd absent, id still holds R.id.btnAdd, so
    // the message gives btnAdd's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
