/*
 * Binds the item_highlight_top layout, a ConstraintLayout root with three required children, to
 * typed fields. inflate creates the tree, bind finds each child by ID and builds the instance, and
 * getRoot returns the root.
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

public final class ItemHighlightTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpertAvatarView ivExpertAvatar;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvRank;

  private ItemHighlightTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpertAvatarView ivExpertAvatar, @NonNull TextView tvExpertName,
      @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivExpertAvatar = ivExpertAvatar;
    this.tvExpertName = tvExpertName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets that parent build the root's layout
    // parameters; attaching, if requested, is a separate addView call.
    View root = inflater.inflate(R.layout.item_highlight_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightTopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported
    int id;
    // Three lookups run in a fixed order; the first null breaks out of this block to the
    // exception.
    missingId: {
      id = R.id.ivExpertAvatar;
      ExpertAvatarView ivExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvatar == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // three views were found.
      return new ItemHighlightTopBinding((ConstraintLayout) rootView, ivExpertAvatar, tvExpertName,
          tvRank);
    }
    // Example: if ivExpertAvatar and tvExpertName resolve but tvRank does not, id is R.id.tvRank
    // and the thrown message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
