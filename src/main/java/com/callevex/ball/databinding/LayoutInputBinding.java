/*
 * Inflates the layout_input resource and wraps it in an object exposing six typed child views next
 * to its FrameLayout root, so callers reach each view through a final field instead of repeated
 * lookups. Both inflate overloads end in bind, which resolves the ids in a fixed order and builds
 * the object only after all six are found; otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutInputBinding implements ViewBinding {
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
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSend;

  private LayoutInputBinding(@NonNull FrameLayout rootView, @NonNull View blankView,
      @NonNull EditText etInput, @NonNull ConstraintLayout inputLayout, @NonNull View maskView,
      @NonNull TextView tvCancel, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.etInput = etInput;
    this.inputLayout = inputLayout;
    this.maskView = maskView;
    this.tvCancel = tvCancel;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, which suits callers that
    // add it somewhere themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater lets it build the root's layout params from that container,
    // while false keeps the root detached so attaching is decided just below.
    View root = inflater.inflate(R.layout.layout_input, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view that was
    // not found, so the return below is skipped and the error names that view.
    missingId: {
      id = R.id.blankView;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      ConstraintLayout inputLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException, just as a child of
      // the wrong type does in the casts above.
      return new LayoutInputBinding((FrameLayout) rootView, blankView, etInput, inputLayout,
          maskView, tvCancel, tvSend);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tvSend is
    // reported by a name ending in id/tvSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
