/*
 * Binds the comment input layout, exposing its text field, send label and surrounding views as
 * final fields. The inflate overloads inflate R.layout.layout_comment_input and forward to bind.
 * bind resolves five children in order and builds the instance only if all are found; otherwise it
 * throws, naming the first absent ID.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;

public final class LayoutCommentInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View blankView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView tvSend;

  private LayoutCommentInputBinding(@NonNull FrameLayout rootView, @NonNull View blankView,
      @NonNull EditText etInput, @NonNull ConstraintLayout inputLayout, @NonNull View maskView,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.etInput = etInput;
    this.inputLayout = inputLayout;
    this.maskView = maskView;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; a non-null parent only shapes layout params. addView below
    // does the attach, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentInputBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its ID in id before searching, so after a break getResourceName reports
    // the exact missing child. For example, a layout lacking only tvSend passes four checks and
    // stops at the fifth with id = R.id.tvSend.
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

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to succeed, which getRoot then relies on.
      return new LayoutCommentInputBinding((FrameLayout) rootView, blankView, etInput, inputLayout,
          maskView, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
