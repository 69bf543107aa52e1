/*
 * Wraps the item_expert_hot layout, whose ConstraintLayout root must hold an avatar, a mark view
 * and three text children. inflate builds the view tree and passes the root to bind. bind fetches
 * the five children by id in field order and constructs the object only if all are present. A
 * missing child ends the lookups and is reported by resource name in a NullPointerException. Only
 * bind creates instances, so every field is set once and is never null.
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

public final class ItemExpertHotBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to ConstraintLayout, so other root types fail
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpertAvatarView ivExpertAvatar;

  @NonNull
  public final ExpertMarkView markView;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvExpertTag;

  @NonNull
  public final TextView tvFollow;

  private ItemExpertHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpertAvatarView ivExpertAvatar, @NonNull ExpertMarkView markView,
      @NonNull TextView tvExpertName, @NonNull TextView tvExpertTag, @NonNull TextView tvFollow) {
    this.rootView = rootView;
    this.ivExpertAvatar = ivExpertAvatar;
    this.markView = markView;
    this.tvExpertName = tvExpertName;
    this.tvExpertTag = tvExpertTag;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent only lends layout params, and addView attaches the
    // root afterward when requested. A true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_expert_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertHotBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Lookups run ivExpertAvatar, markView, tvExpertName, tvExpertTag, tvFollow. With tvExpertTag
    // and tvFollow both missing, the message names tvExpertTag alone.
    missingId: {
      id = R.id.ivExpertAvatar;
      ExpertAvatarView ivExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvatar == null) {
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

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new ItemExpertHotBinding((ConstraintLayout) rootView, ivExpertAvatar, markView,
          tvExpertName, tvExpertTag, tvFollow);
    }
    // id holds the last assigned value, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
