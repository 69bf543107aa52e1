/*
 * Binds the ConstraintLayout root of the item_chat_msg_notice layout and four children, a
 * LinearLayout and three TextViews, to final fields. Both inflate overloads create the view tree
 * and call bind. bind resolves the children by id and builds the binding only if every one of them
 * is present. If one is missing, it throws a NullPointerException naming that id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatMsgNoticeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the four children stay reachable through their public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeLabel;

  /**
   * Private; only bind creates instances, and only after all four lookups succeed.
   */
  private ItemChatMsgNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout noticeLayout, @NonNull TextView tvDate,
      @NonNull TextView tvNoticeContent, @NonNull TextView tvNoticeLabel) {
    this.rootView = rootView;
    this.noticeLayout = noticeLayout;
    this.tvDate = tvDate;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeLabel = tvNoticeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView below, not by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_msg_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgNoticeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to the error below.
    int id;
    // Lookups run noticeLayout, tvDate, tvNoticeContent, tvNoticeLabel; the first null ends the
    // block with id still set to that view's id.
    missingId: {
      id = R.id.noticeLayout;
      LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNoticeContent;
      TextView tvNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tvNoticeLabel;
      TextView tvNoticeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeLabel == null) {
        break missingId;
      }

      // All four views were found, so the root is cast and passed with them to the private
      // constructor.
      return new ItemChatMsgNoticeBinding((ConstraintLayout) rootView, noticeLayout, tvDate,
          tvNoticeContent, tvNoticeLabel);
    }
    // Builds the readable resource name of the id that was not found, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
