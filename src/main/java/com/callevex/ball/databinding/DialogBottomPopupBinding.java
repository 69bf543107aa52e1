package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for R.layout.dialog_bottom_popup. The content container is the root LinearLayout itself.
 */
public final class DialogBottomPopupBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final Button btnClose;

  @p0_2
  public final LinearLayout dialogContent;

  @p0_2
  public final TextView textTitle;

  private DialogBottomPopupBinding(@p0_2 LinearLayout rootView, @p0_2 Button btnClose,
      @p0_2 LinearLayout dialogContent, @p0_2 TextView textTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dialogContent = dialogContent;
    this.textTitle = textTitle;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static DialogBottomPopupBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static DialogBottomPopupBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent. Attaching is a separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btn_close and text_title are required. Whichever is looked up first and missing is named in
   * the exception.
   */
  @p0_2
  public static DialogBottomPopupBinding bind(@p0_2 View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.ViewIds.btn_close;
      Button btnClose = c_2.a(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // dialogContent is the root itself, so this step needs no id and cannot fail.
      LinearLayout dialogContent = (LinearLayout) rootView;

      id = R.ViewIds.text_title;
      TextView textTitle = c_2.a(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // dialogContent and rootView are the same object.
      return new DialogBottomPopupBinding((LinearLayout) rootView, btnClose, dialogContent,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
