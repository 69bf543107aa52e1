/*
 * Holds the views of the item_rec_hot_expert layout: an ExpertAvatarView, an ExpertMarkView and a
 * TextView for the name, under a ConstraintLayout root. The inflate overloads create the tree from
 * that layout and delegate to bind. Bind finds the three children by id, in field order, before
 * the private constructor runs. So an instance exists only when every child is present, and a
 * layout lacking one makes bind throw.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;
import com.callevex.ball.widget.ExpertMarkView;

public final class ItemRecHotExpertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpertAvatarView ivExpertAvatar;

  @NonNull
  public final ExpertMarkView markView;

  @NonNull
  public final TextView tvExpertName;

  private ItemRecHotExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpertAvatarView ivExpertAvatar, @NonNull ExpertMarkView markView,
      @NonNull TextView tvExpertName) {
    this.rootView = rootView;
    this.ivExpertAvatar = ivExpertAvatar;
    this.markView = markView;
    this.tvExpertName = tvExpertName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecHotExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecHotExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still shapes the root's
    // layout params. Attaching is left to the explicit addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_rec_hot_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecHotExpertBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for any failed lookup. Because id is reassigned
    // before each search, the code after the block knows which child was missing. For example, a
    // layout lacking markView stops at the second check and never looks for tvExpertName.
    missingId: {
      id = R.id.ivExpertAvatar;
      ExpertAvatarView ivExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvatar == null) {
        break missingId;
      }

      id = R.id.markView;
      // The result is assigned to an ExpertMarkView variable, so a view with this id of another
      // class fails here with ClassCastException rather than returning null.
      ExpertMarkView markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws even though every child
      // lookup succeeded.
      return new ItemRecHotExpertBinding((ConstraintLayout) rootView, ivExpertAvatar, markView,
          tvExpertName);
    }
    // The message carries the readable resource name of the missing id, in package:id/name form,
    // not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
