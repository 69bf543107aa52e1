/*
 * Gives typed access to the views of the item_chat_msg_quote layout. The inflate overloads build
 * the tree from that layout and hand its root to bind. bind looks up seven children by id and
 * either returns a binding holding them or throws, naming the first id it could not find. Every
 * field is assigned once in the private constructor, so a binding object only exists after all
 * lookups succeeded.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatMsgQuoteBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. bind casts the root to ShapeLinearLayout, so a root of another
   * class fails with ClassCastException, and only after every child lookup has already succeeded.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final FrameLayout attachmentLayout;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final RoundedImageView ivMediaContent;

  @NonNull
  public final ImageView ivMediaPlay;

  @NonNull
  public final FrameLayout mediaLayout;

  @NonNull
  public final TextView tvContent;

  private ItemChatMsgQuoteBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull FrameLayout attachmentLayout, @NonNull ImageView ivDelete,
      @NonNull ImageView ivFileType, @NonNull RoundedImageView ivMediaContent,
      @NonNull ImageView ivMediaPlay, @NonNull FrameLayout mediaLayout,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.attachmentLayout = attachmentLayout;
    this.ivDelete = ivDelete;
    this.ivFileType = ivFileType;
    this.ivMediaContent = ivMediaContent;
    this.ivMediaPlay = ivMediaPlay;
    this.mediaLayout = mediaLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against a container, and
    // the view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout parameters, and attaching
    // is done by hand below. Passing attachToParent true with a null parent therefore throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_chat_msg_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgQuoteBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.attachmentLayout;
      // Each assignment casts the found view to the local's type. A child that has the right id
      // but a different class throws ClassCastException rather than reaching the null check.
      FrameLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivFileType;
      ImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.ivMediaContent;
      RoundedImageView ivMediaContent = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaContent == null) {
        break missingId;
      }

      id = R.id.ivMediaPlay;
      ImageView ivMediaPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaPlay == null) {
        break missingId;
      }

      id = R.id.mediaLayout;
      FrameLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemChatMsgQuoteBinding((ShapeLinearLayout) rootView, attachmentLayout, ivDelete,
          ivFileType, ivMediaContent, ivMediaPlay, mediaLayout, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
