/*
 * Gives typed access to the views of the item_video_comment layout. Both inflate overloads inflate
 * R.layout.item_video_comment and pass the new root to bind. bind looks up thirteen descendant
 * views by ID in a fixed order, then either builds an instance or throws naming the first view it
 * could not find. The private constructor only stores what bind found, so every instance has all
 * fields set, and getRoot returns the same root bind received, typed as ShapeConstraintLayout.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoCommentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it under its concrete
   * ShapeConstraintLayout type rather than plain View.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final View basicView;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final RecyclerView rvSubReply;

  @NonNull
  public final ShapeTextView tvAuthorTag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views that were each
   * checked for null. Several parameters share the type TextView, so a swapped argument would
   * still compile; the call in bind must keep this order.
   */
  private ItemVideoCommentBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull View basicView, @NonNull LinearLayout expandLayout,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivDel, @NonNull ImageView ivLike,
      @NonNull LinearLayout likeLayout, @NonNull RecyclerView rvSubReply,
      @NonNull ShapeTextView tvAuthorTag, @NonNull TextView tvContent, @NonNull TextView tvExpand,
      @NonNull TextView tvInfo, @NonNull TextView tvLike, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.basicView = basicView;
    this.expandLayout = expandLayout;
    this.ivAvatar = ivAvatar;
    this.ivDel = ivDel;
    this.ivLike = ivLike;
    this.likeLayout = likeLayout;
    this.rvSubReply = rvSubReply;
    this.tvAuthorTag = tvAuthorTag;
    this.tvContent = tvContent;
    this.tvExpand = tvExpand;
    this.tvInfo = tvInfo;
    this.tvLike = tvLike;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater builds no LayoutParams for the root and nothing is
   * attached; the caller must place the returned root in a container.
   */
  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the item root itself, which
    // bind needs; true would return the parent instead.
    View root = inflater.inflate(R.layout.item_video_comment, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each typed local is assigned from a generic lookup, so a view with the right ID but an
   * incompatible class fails with ClassCastException at that assignment instead of reaching the
   * null check. Lookups stop at the first null: with both tvInfo and tvName missing, only tvInfo
   * is named.
   */
  @NonNull
  public static ItemVideoCommentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.basicView;
      View basicView = ViewBindings.findChildViewById(rootView, id);
      if (basicView == null) {
        break missingId;
      }

      id = R.id.expandLayout;
      LinearLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.rvSubReply;
      RecyclerView rvSubReply = ViewBindings.findChildViewById(rootView, id);
      if (rvSubReply == null) {
        break missingId;
      }

      id = R.id.tvAuthorTag;
      ShapeTextView tvAuthorTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorTag == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the cast still requires the bound root itself to be a
      // ShapeConstraintLayout.
      return new ItemVideoCommentBinding((ShapeConstraintLayout) rootView, basicView, expandLayout,
          ivAvatar, ivDel, ivLike, likeLayout, rvSubReply, tvAuthorTag, tvContent, tvExpand, tvInfo,
          tvLike, tvName);
    }
    // Reached only by a break, with id still holding the ID of the failed lookup; getResourceName
    // turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
