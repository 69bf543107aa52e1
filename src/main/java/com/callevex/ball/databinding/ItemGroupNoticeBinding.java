/*
 * Maps the item_group_notice layout onto seven typed child views under a LinearLayout root. Either
 * inflate overload produces the tree and calls bind, and bind resolves each ID before the private
 * constructor stores the results in final fields. A caller holding a view inflated elsewhere from
 * the same layout can call bind directly.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGroupNoticeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers need no cast to reach the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView groupTipView;

  @NonNull
  public final ExpertAvatarView ivAvatar;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView tvAvatar;

  private ItemGroupNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull TextView descView,
      @NonNull TextView groupTipView, @NonNull ExpertAvatarView ivAvatar,
      @NonNull TextView nameView, @NonNull TextView timeView, @NonNull TextView tvAvatar) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.descView = descView;
    this.groupTipView = groupTipView;
    this.ivAvatar = ivAvatar;
    this.nameView = nameView;
    this.timeView = timeView;
    this.tvAvatar = tvAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build layout parameters
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the optional addView below then attaches the same view the
    // binding wraps.
    View root = inflater.inflate(R.layout.item_group_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupNoticeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported
    int id;
    // The lookups stay in declaration order, so when several IDs are missing, only the first one
    // (btnLayout before descView, and so on) appears in the exception.
    missingId: {
      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.descView;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.groupTipView;
      TextView groupTipView = ViewBindings.findChildViewById(rootView, id);
      if (groupTipView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ExpertAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tvAvatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      // Reaching this return means all seven lookups succeeded; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemGroupNoticeBinding((LinearLayout) rootView, btnLayout, descView, groupTipView,
          ivAvatar, nameView, timeView, tvAvatar);
    }
    // Example: if btnLayout through nameView are found but timeView is not, id holds
    // R.id.timeView, and getResourceName turns it into the text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
