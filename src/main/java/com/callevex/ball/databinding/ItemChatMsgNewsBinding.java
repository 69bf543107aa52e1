/*
 * Binds the root of the item_chat_msg_news layout and five named children to typed final fields.
 * The inflate overloads build the view tree from the layout resource and pass it to bind. bind
 * looks up each child by id in a fixed order and creates the binding once all of them are found. A
 * view inflated elsewhere can also be passed to bind directly.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatMsgNewsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; the children are reached through the public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout authorLayout;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every child has been checked for null.
   */
  private ItemChatMsgNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authorLayout, @NonNull RoundedImageView ivCover,
      @NonNull ImageView ivRole, @NonNull TextView tvAuthor, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.authorLayout = authorLayout;
    this.ivCover = ivCover;
    this.ivRole = ivRole;
    this.tvAuthor = tvAuthor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so layout params on the root are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView instead of the inflater, so bind works on the same root view
    // either way; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_msg_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgNewsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to the error below.
    int id;
    // Lookup order is authorLayout, ivCover, ivRole, tvAuthor, tvTitle; this order decides which
    // id is reported when more than one view is absent.
    missingId: {
      id = R.id.authorLayout;
      ConstraintLayout authorLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivRole;
      ImageView ivRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRole == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the root of item_chat_msg_news to be a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new ItemChatMsgNewsBinding((ConstraintLayout) rootView, authorLayout, ivCover, ivRole,
          tvAuthor, tvTitle);
    }
    // The resource name built from id makes the exception message show the layout id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
