package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.callevex.ball.R;
import com.callevex.ball.widget.CodeTextView;
import com.callevex.ball.widget.InputView;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the views of R.layout.activity_phone_modify. liveBase and getRoot() are the same object,
 * and every other field is a child checked for null in bind.
 */
public final class ActivityPhoneModifyBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final AppCompatTextView btnNext;

  @p0_2
  public final LinearLayout editPhone;

  @p0_2
  public final InputView inputView;

  @p0_2
  public final LinearLayout liveBase;

  @p0_2
  public final LinearLayout page1;

  @p0_2
  public final LinearLayout phoneLayout;

  @p0_2
  public final EditText textConfirm2;

  @p0_2
  public final EditText textPhone;

  @p0_2
  public final EditText textPwd;

  @p0_2
  public final TextView tipHead;

  @p0_2
  public final CodeTextView tvCode;

  private ActivityPhoneModifyBinding(@p0_2 LinearLayout rootView,
      @p0_2 AppCompatTextView btnNext, @p0_2 LinearLayout editPhone,
      @p0_2 InputView inputView, @p0_2 LinearLayout liveBase, @p0_2 LinearLayout page1,
      @p0_2 LinearLayout phoneLayout, @p0_2 EditText textConfirm2,
      @p0_2 EditText textPhone, @p0_2 EditText textPwd, @p0_2 TextView tipHead,
      @p0_2 CodeTextView tvCode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editPhone = editPhone;
    this.inputView = inputView;
    this.liveBase = liveBase;
    this.page1 = page1;
    this.phoneLayout = phoneLayout;
    this.textConfirm2 = textConfirm2;
    this.textPhone = textPhone;
    this.textPwd = textPwd;
    this.tipHead = tipHead;
    this.tvCode = tvCode;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ActivityPhoneModifyBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but never attached by the inflater. Only the addView call
   * below attaches it, and that call fails if parent is null while attachToParent is true.
   */
  @p0_2
  public static ActivityPhoneModifyBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityPhoneModifyBinding bind(@p0_2 View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. id always holds the last id tried, so
    // the exception names the first missing view and later views are never checked. Removing or
    // renaming any of these ids in the layout makes every bind fail at runtime.
    missingId: {
      id = R.id.btnNext;
      AppCompatTextView btnNext = (AppCompatTextView) c_2.a(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.editPhone;
      LinearLayout editPhone = (LinearLayout) c_2.a(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.inputView;
      InputView inputView = (InputView) c_2.a(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      // liveBase is the root view, not a child, so it has no lookup. A root that is not a
      // LinearLayout throws ClassCastException here, before the remaining views are checked.
      LinearLayout liveBase = (LinearLayout) rootView;

      id = R.id.page1;
      LinearLayout page1 = (LinearLayout) c_2.a(rootView, id);
      if (page1 == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = (LinearLayout) c_2.a(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.textConfirm2;
      EditText textConfirm2 = (EditText) c_2.a(rootView, id);
      if (textConfirm2 == null) {
        break missingId;
      }

      id = R.id.textPhone;
      EditText textPhone = (EditText) c_2.a(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.textPwd;
      EditText textPwd = (EditText) c_2.a(rootView, id);
      if (textPwd == null) {
        break missingId;
      }

      id = R.id.tipHead;
      TextView tipHead = (TextView) c_2.a(rootView, id);
      if (tipHead == null) {
        break missingId;
      }

      id = R.id.tvCode;
      CodeTextView tvCode = (CodeTextView) c_2.a(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      return new ActivityPhoneModifyBinding((LinearLayout) rootView, btnNext, editPhone, inputView,
          liveBase, page1, phoneLayout, textConfirm2, textPhone, textPwd, tipHead, tvCode);
    }
    // Failing with an exception instead of returning null means callers never get a partly bound
    // object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
