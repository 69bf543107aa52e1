/*
 * Wraps dialog_input_multiline. Its FrameLayout root is also exposed as overlayRoot and holds a
 * background panel, an input bar, an EditText, a title, and cancel and confirm views. bind
 * resolves six children in a fixed order and builds the binding only after all of them are found.
 * The first absent one stops the lookup, and its resource name goes into a NullPointerException.
 * The cancel and confirm views are typed as TextView, so callers get TextView references for them.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogInputMultilineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout backgroundPanel;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout inputBar;

  @NonNull
  public final FrameLayout overlayRoot;

  @NonNull
  public final TextView title;

  private DialogInputMultilineBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout backgroundPanel, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull EditText editText, @NonNull LinearLayout inputBar,
      @NonNull FrameLayout overlayRoot, @NonNull TextView title) {
    this.rootView = rootView;
    this.backgroundPanel = backgroundPanel;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.editText = editText;
    this.inputBar = inputBar;
    this.overlayRoot = overlayRoot;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputMultilineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputMultilineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view is added to parent at most once, by addView,
    // and only when attachToParent is true; a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_input_multiline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputMultilineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Lookup order decides which id is reported. With editText and title both absent, the break
    // happens at editText, so the message names editText and neither inputBar nor title is
    // searched.
    missingId: {
      id = R.id.backgroundPanel;
      LinearLayout backgroundPanel = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPanel == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.inputBar;
      LinearLayout inputBar = ViewBindings.findChildViewById(rootView, id);
      if (inputBar == null) {
        break missingId;
      }

      // overlayRoot is the root itself. It sits between the inputBar and title checks but can
      // never trigger a break, and it is the same object getRoot() returns.
      FrameLayout overlayRoot = (FrameLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The rootView argument and overlayRoot both come from casting the same view, so the root
      // must be a FrameLayout or ClassCastException is thrown.
      return new DialogInputMultilineBinding((FrameLayout) rootView, backgroundPanel, btnCancel,
          btnConfirm, editText, inputBar, overlayRoot, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
