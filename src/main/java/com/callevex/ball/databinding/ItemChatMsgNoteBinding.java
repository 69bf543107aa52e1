/*
 * Binds the item_chat_msg_note layout to final typed fields: the ConstraintLayout root plus six
 * children. Among the children are the app's ExpertAvatarView, ExpertMarkView, PlanMatchView and
 * OverflowHiddenLayout widgets. Both inflate overloads end in bind. bind resolves each child by id
 * and stops at the first absent one with a NullPointerException naming it. If all are found, it
 * builds the binding in one constructor call.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;
import com.callevex.ball.widget.ExpertMarkView;
import com.callevex.ball.widget.OverflowHiddenLayout;
import com.callevex.ball.widget.PlanMatchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatMsgNoteBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way out, and it returns this exact view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpertAvatarView ivAvatar;

  @NonNull
  public final ExpertMarkView markView;

  @NonNull
  public final PlanMatchView matchView;

  @NonNull
  public final OverflowHiddenLayout tagContainer;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvNoteName;

  /**
   * Private, so the only way in is bind, which passes views already checked for null.
   */
  private ItemChatMsgNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpertAvatarView ivAvatar, @NonNull ExpertMarkView markView,
      @NonNull PlanMatchView matchView, @NonNull OverflowHiddenLayout tagContainer,
      @NonNull TextView tvExpertName, @NonNull TextView tvNoteName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.markView = markView;
    this.matchView = matchView;
    this.tagContainer = tagContainer;
    this.tvExpertName = tvExpertName;
    this.tvNoteName = tvNoteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by addView rather than by the inflater; in both cases bind
    // receives the newly inflated root.
    View root = inflater.inflate(R.layout.item_chat_msg_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgNoteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to the error below.
    int id;
    // Six lookups run in order; if matchView is the first one absent, id still holds
    // R.id.matchView when the block is left.
    missingId: {
      id = R.id.ivAvatar;
      // The generic findChildViewById casts to ExpertAvatarView at this assignment, so a different
      // view class under this id throws ClassCastException.
      ExpertAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.markView;
      ExpertMarkView markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.matchView;
      PlanMatchView matchView = ViewBindings.findChildViewById(rootView, id);
      if (matchView == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      OverflowHiddenLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvNoteName;
      TextView tvNoteName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteName == null) {
        break missingId;
      }

      // Reached only when all six views are non-null; only then is the root cast to
      // ConstraintLayout.
      return new ItemChatMsgNoteBinding((ConstraintLayout) rootView, ivAvatar, markView, matchView,
          tagContainer, tvExpertName, tvNoteName);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
