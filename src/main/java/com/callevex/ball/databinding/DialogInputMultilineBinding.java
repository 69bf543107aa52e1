package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for R.layout.dialog_input_multiline. Its FrameLayout root is exposed both as rootView
 * and as overlayRoot.
 */
public final class DialogInputMultilineBinding implements b_2 {
  @p0_2
  private final FrameLayout rootView;

  @p0_2
  public final LinearLayout backgroundPanel;

  @p0_2
  public final TextView btnCancel;

  @p0_2
  public final TextView btnConfirm;

  @p0_2
  public final EditText editText;

  @p0_2
  public final LinearLayout inputBar;

  @p0_2
  public final FrameLayout overlayRoot;

  @p0_2
  public final TextView title;

  private DialogInputMultilineBinding(@p0_2 FrameLayout rootView,
      @p0_2 LinearLayout backgroundPanel, @p0_2 TextView btnCancel,
      @p0_2 TextView btnConfirm, @p0_2 EditText editText, @p0_2 LinearLayout inputBar,
      @p0_2 FrameLayout overlayRoot, @p0_2 TextView title) {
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
  @p0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static DialogInputMultilineBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static DialogInputMultilineBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. If attachToParent is true with a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_input_multiline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six children are looked up in constructor order. The first one missing stops the search, and
   * its id is reported.
   */
  @p0_2
  public static DialogInputMultilineBinding bind(@p0_2 View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.ViewIds.backgroundPanel;
      LinearLayout backgroundPanel = c_2.a(rootView, id);
      if (backgroundPanel == null) {
        break missingId;
      }

      id = R.ViewIds.btnCancel;
      TextView btnCancel = c_2.a(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.ViewIds.btnConfirm;
      TextView btnConfirm = c_2.a(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.ViewIds.editText;
      EditText editText = c_2.a(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.ViewIds.inputBar;
      LinearLayout inputBar = c_2.a(rootView, id);
      if (inputBar == null) {
        break missingId;
      }

      // overlayRoot is the root itself. id keeps the previous value, which is harmless because
      // nothing can fail here.
      FrameLayout overlayRoot = (FrameLayout) rootView;

      id = R.ViewIds.title;
      TextView title = c_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException even though every child was
      // found.
      return new DialogInputMultilineBinding((FrameLayout) rootView, backgroundPanel, btnCancel,
          btnConfirm, editText, inputBar, overlayRoot, title);
    }
    // getResourceName turns the failed id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
