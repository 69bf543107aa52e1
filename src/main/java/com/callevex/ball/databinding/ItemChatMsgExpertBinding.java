/*
 * Inflates item_chat_msg_expert and binds its ConstraintLayout root to four child views: an
 * ExpertAvatarView, an ExpertMarkView and two TextViews. inflate builds the tree and delegates to
 * bind, which resolves every id or throws before any instance exists.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatMsgExpertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpertAvatarView ivAvatar;

  @NonNull
  public final ExpertMarkView markView;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvExpertTag;

  private ItemChatMsgExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpertAvatarView ivAvatar, @NonNull ExpertMarkView markView,
      @NonNull TextView tvExpertName, @NonNull TextView tvExpertTag) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.markView = markView;
    this.tvExpertName = tvExpertName;
    this.tvExpertTag = tvExpertTag;
  }

  /**
   * Typed as ConstraintLayout, narrowing ViewBinding's View return type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is always the new root; the parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_chat_msg_expert, parent, false);
    if (attachToParent) {
      // Needs parent non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgExpertBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // There are four lookups in field order, and the first null stops the rest. For example, a
    // missing markView means tvExpertName and tvExpertTag are never searched.
    missingId: {
      id = R.id.ivAvatar;
      ExpertAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.markView;
      ExpertMarkView markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvExpertTag;
      TextView tvExpertTag = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertTag == null) {
        break missingId;
      }

      // Runs only when every lookup returned a view; the root must be a ConstraintLayout for the
      // cast to pass.
      return new ItemChatMsgExpertBinding((ConstraintLayout) rootView, ivAvatar, markView,
          tvExpertName, tvExpertTag);
    }
    // A missing view fails at once, named like com.callevex.ball:id/tvExpertTag, rather than surfacing
    // later as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
