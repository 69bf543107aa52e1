/*
 * Binds item_chat_msg_group, making its ConstraintLayout root, an ExpertAvatarView and three
 * TextViews into final fields. inflate creates the tree and calls bind, which checks each required
 * id before constructing the binding, so a successful call yields no null fields.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatMsgGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpertAvatarView ivAvatar;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvGroupDesc;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private ItemChatMsgGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpertAvatarView ivAvatar, @NonNull TextView tvAvatar,
      @NonNull TextView tvGroupDesc, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAvatar = tvAvatar;
    this.tvGroupDesc = tvGroupDesc;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_* attributes of the root element are dropped during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.item_chat_msg_group, parent, false);
    if (attachToParent) {
      // parent has to be non-null here; the flag alone decides whether addView runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. Missing views are reported in lookup order, for example
   * com.callevex.ball:id/tvGroupDesc.
   */
  @NonNull
  public static ItemChatMsgGroupBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Two views of different types are looked up here: ivAvatar as an ExpertAvatarView and
    // tvAvatar as a TextView. A missing ivAvatar stops the lookups before tvAvatar is tried.
    missingId: {
      id = R.id.ivAvatar;
      ExpertAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvAvatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tvGroupDesc;
      TextView tvGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDesc == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new ItemChatMsgGroupBinding((ConstraintLayout) rootView, ivAvatar, tvAvatar,
          tvGroupDesc, tvGroupName);
    }
    // Only reachable by a break, so id is the id of the view that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
