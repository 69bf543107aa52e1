/*
 * Binds the message-box item layout, whose root is an EasySwipeMenuLayout holding a content
 * ConstraintLayout, a RoundedImageView and five TextViews. The inflate overloads create the
 * hierarchy and pass the root to bind. bind resolves all seven children in fixed order and wraps
 * them in one immutable holder. If any child is absent, bind throws with that id's resource name.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.EasySwipeMenuLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMsgBoxBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RoundedImageView ivType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes non-null views only.
   */
  private ItemMsgBoxBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RoundedImageView ivType,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvDelete,
      @NonNull TextView tvNew, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivType = ivType;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvNew = tvNew;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters during inflation; attaching is a separate
    // addView, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_msg_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBoxBinding bind(@NonNull View rootView) {
    int id;
    // Checks run contentLayout, ivType, tvContent, tvDate, tvDelete, tvNew, tvTitle, and id is set
    // before each one. For example, if tvDate and tvNew were both missing, id would hold the
    // tvDate id at the break, and only that id is reported.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivType;
      // Each result is assigned to the declared field type, so a view with the right id but
      // another class, such as a plain ImageView here, fails with ClassCastException.
      RoundedImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to EasySwipeMenuLayout only after all seven lookups succeed, so a wrong
      // root type surfaces as ClassCastException at this point.
      return new ItemMsgBoxBinding((EasySwipeMenuLayout) rootView, contentLayout, ivType, tvContent,
          tvDate, tvDelete, tvNew, tvTitle);
    }
    // Builds the error from the resource name of the last id tried, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
