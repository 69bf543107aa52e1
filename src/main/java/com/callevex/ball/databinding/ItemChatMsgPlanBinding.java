/*
 * Binds the item_chat_msg_plan layout to typed fields: a ConstraintLayout root and six children.
 * The children are an ExpertAvatarView, an ExpertMarkView, a PlanMatchView, an
 * OverflowHiddenLayout and two TextViews. Callers either inflate through one of the two overloads,
 * which end in bind, or pass an existing view to bind. bind checks each child in turn and, if all
 * exist, hands them to the private constructor. The fields match ItemChatMsgNoteBinding, except
 * that tvPlanName replaces tvNoteName.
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

public final class ItemChatMsgPlanBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as ConstraintLayout.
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
  public final TextView tvPlanName;

  /**
   * Private constructor; every argument has already been checked for null by bind.
   */
  private ItemChatMsgPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpertAvatarView ivAvatar, @NonNull ExpertMarkView markView,
      @NonNull PlanMatchView matchView, @NonNull OverflowHiddenLayout tagContainer,
      @NonNull TextView tvExpertName, @NonNull TextView tvPlanName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.markView = markView;
    this.matchView = matchView;
    this.tagContainer = tagContainer;
    this.tvExpertName = tvExpertName;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout params are not generated against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below does any attaching, so parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_msg_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgPlanBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to the error below.
    int id;
    // Six lookups in fixed order; id keeps the one that failed, so if both tagContainer and
    // tvPlanName are absent, the error names tagContainer.
    missingId: {
      id = R.id.ivAvatar;
      // The generic return is cast to ExpertAvatarView on assignment; a view of another class with
      // this id throws ClassCastException rather than breaking out.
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

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      // Runs only when every child is non-null; the root must be a ConstraintLayout for this cast
      // to succeed.
      return new ItemChatMsgPlanBinding((ConstraintLayout) rootView, ivAvatar, markView, matchView,
          tagContainer, tvExpertName, tvPlanName);
    }
    // Looks up the resource name for the failing id so the message shows the layout id instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
