/*
 * Gives typed, final references to the seven views of the layout_gift_input layout, whose root
 * must be a FrameLayout. The inflate overloads inflate that layout and hand its root to bind. bind
 * looks up each id in alphabetical order of name and returns an instance only when all seven are
 * found; otherwise it throws, naming the first missing id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutGiftInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view carrying this id passes; the typed fields instead fail with
   * ClassCastException at assignment if the found view has another class.
   */
  @NonNull
  public final View blankView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private LayoutGiftInputBinding(@NonNull FrameLayout rootView, @NonNull View blankView,
      @NonNull EditText etInput, @NonNull ConstraintLayout inputLayout,
      @NonNull ImageView ivClose, @NonNull View maskView, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.etInput = etInput;
    this.inputLayout = inputLayout;
    this.ivClose = ivClose;
    this.maskView = maskView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is this layout's root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_gift_input, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftInputBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // If tvConfirm is the only absent view, the five earlier lookups succeed, id becomes
    // R.id.tvConfirm, and the break carries that id to the message.
    missingId: {
      id = R.id.blankView;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutGiftInputBinding((FrameLayout) rootView, blankView, etInput, inputLayout,
          ivClose, maskView, tvConfirm, tvTitle);
    }
    // getResourceName yields the id's package:type/name form for the message and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
