/*
 * Wraps the item_expert_rank layout, the largest of these bindings, with eight required children
 * under a ConstraintLayout root. They include an avatar, a mark view, a FrameLayout with an image
 * and a text for the number, and name, tag and follow texts. inflate creates the view tree and
 * passes the root to bind. bind checks the eight ids one after another and builds the object
 * through the private constructor only when none is missing. Otherwise it throws a
 * NullPointerException naming the first missing id. Only bind creates instances, so every field is
 * fixed once built.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;
import com.callevex.ball.widget.ExpertMarkView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemExpertRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ExpertAvatarView, so a view of another class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ExpertAvatarView ivExpertAvatar;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final ExpertMarkView markView;

  /**
   * Typed FrameLayout; bind requires that class under this id.
   */
  @NonNull
  public final FrameLayout numLayout;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvExpertTag;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvNum;

  private ItemExpertRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpertAvatarView ivExpertAvatar, @NonNull ImageView ivNum,
      @NonNull ExpertMarkView markView, @NonNull FrameLayout numLayout,
      @NonNull TextView tvExpertName, @NonNull TextView tvExpertTag, @NonNull TextView tvFollow,
      @NonNull TextView tvNum) {
    // Each field is assigned exactly once here, and only bind calls this constructor, after
    // null-checking every argument.
    this.rootView = rootView;
    this.ivExpertAvatar = ivExpertAvatar;
    this.ivNum = ivNum;
    this.markView = markView;
    this.numLayout = numLayout;
    this.tvExpertName = tvExpertName;
    this.tvExpertTag = tvExpertTag;
    this.tvFollow = tvFollow;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so layout params come from parent while attaching is left to
    // the addView below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_expert_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertRankBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Eight lookups run in alphabetical field order: ivExpertAvatar, ivNum, markView, numLayout,
    // tvExpertName, tvExpertTag, tvFollow, tvNum. If numLayout is missing, the four text lookups
    // after it never run and the message names numLayout.
    missingId: {
      id = R.id.ivExpertAvatar;
      ExpertAvatarView ivExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvatar == null) {
        break missingId;
      }

      id = R.id.ivNum;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.markView;
      ExpertMarkView markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.numLayout;
      FrameLayout numLayout = ViewBindings.findChildViewById(rootView, id);
      if (numLayout == null) {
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

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // All eight views were found at this point. The cast still needs the root to be a
      // ConstraintLayout.
      return new ItemExpertRankBinding((ConstraintLayout) rootView, ivExpertAvatar, ivNum, markView,
          numLayout, tvExpertName, tvExpertTag, tvFollow, tvNum);
    }
    // Resolves the kept id to its resource name so the exception message points at the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
