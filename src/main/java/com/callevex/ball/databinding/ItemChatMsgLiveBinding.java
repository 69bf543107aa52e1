/*
 * Binds the views of the item_chat_msg_live layout to typed fields, so callers can reach each
 * child without looking it up themselves. Either inflate overload builds the view tree from the
 * layout and passes it to bind. bind finds nine children by id in a fixed order and hands them,
 * with the root, to the private constructor. A view inflated elsewhere can go straight to bind.
 * Every field is final and set once, so each instance belongs to exactly one inflated tree.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertMarkView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatMsgLiveBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final RoundedImageView ivExpertAvatar;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final ExpertMarkView markView;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final ShapeTextView tvLeague;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final ShapeTextView tvTag;

  private ItemChatMsgLiveBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivCover,
      @NonNull RoundedImageView ivExpertAvatar, @NonNull ImageView ivRole,
      @NonNull ExpertMarkView markView, @NonNull TextView tvExpertName,
      @NonNull ShapeTextView tvLeague, @NonNull TextView tvName, @NonNull TextView tvSubscribe,
      @NonNull ShapeTextView tvTag) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivExpertAvatar = ivExpertAvatar;
    this.ivRole = ivRole;
    this.markView = markView;
    this.tvExpertName = tvExpertName;
    this.tvLeague = tvLeague;
    this.tvName = tvName;
    this.tvSubscribe = tvSubscribe;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets its layout params; attaching is
    // left to addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_msg_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgLiveBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to the error below.
    int id;
    // id holds the last id tried, so the error names the first missing view in lookup order; if
    // both ivCover and tvTag are absent, the message names ivCover.
    missingId: {
      id = R.id.ivCover;
      // findChildViewById searches the root's descendants and casts the result to the declared
      // type, so a view with this id but of another class throws ClassCastException.
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivExpertAvatar;
      RoundedImageView ivExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvatar == null) {
        break missingId;
      }

      id = R.id.ivRole;
      ImageView ivRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRole == null) {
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

      id = R.id.tvLeague;
      ShapeTextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvTag;
      ShapeTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new ItemChatMsgLiveBinding((ConstraintLayout) rootView, ivCover, ivExpertAvatar,
          ivRole, markView, tvExpertName, tvLeague, tvName, tvSubscribe, tvTag);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points to the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
