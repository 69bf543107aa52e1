/*
 * Gives typed access to the layout_live_input views: a FrameLayout root with an EditText, a
 * TextView and three other views found by id. inflate builds the tree and hands it to bind. bind
 * checks each id and throws with the first missing one's name, so callers get either a complete
 * binding or an exception.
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

public final class LayoutLiveInputBinding implements ViewBinding {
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

  /**
   * Private; bind calls it only after all five lookups return non-null views.
   */
  private LayoutLiveInputBinding(@NonNull FrameLayout rootView, @NonNull View blankView,
      @NonNull EditText etInput, @NonNull ConstraintLayout inputLayout, @NonNull View maskView,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.etInput = etInput;
    this.inputLayout = inputLayout;
    this.maskView = maskView;
    this.tvSend = tvSend;
  }

  /**
   * Returns the FrameLayout that bind cast the root to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveInputBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.blankView;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.etInput;
      // The found view is cast to EditText on assignment. A view with this id of another type
      // throws ClassCastException instead of reaching the missing-view path.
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

      // Only reached when every lookup succeeded. A root that is not a FrameLayout fails this
      // cast.
      return new LayoutLiveInputBinding((FrameLayout) rootView, blankView, etInput, inputLayout,
          maskView, tvSend);
    }
    // For a missing tvSend, id ends as R.id.tvSend, giving a message ending "<package>:id/tvSend".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
