/*
 * Binds the activity_phone_modify layout to typed fields: phone, password and confirmation inputs,
 * a code view, an input view, a next button and the containers around them. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves ten required children by id in a
 * fixed order and throws with the resource name of the first one it cannot find. All fields are
 * final and are set once through the private constructor, which only bind calls.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPhoneModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final LinearLayout editPhone;

  @NonNull
  public final InputView inputView;

  /**
   * Same object as the root; bind takes it from the root view instead of searching for it by id.
   */
  @NonNull
  public final LinearLayout liveBase;

  @NonNull
  public final LinearLayout page1;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final EditText textConfirm2;

  @NonNull
  public final EditText textPhone;

  @NonNull
  public final EditText textPwd;

  @NonNull
  public final TextView tipHead;

  @NonNull
  public final CodeTextView tvCode;

  private ActivityPhoneModifyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull LinearLayout editPhone,
      @NonNull InputView inputView, @NonNull LinearLayout liveBase, @NonNull LinearLayout page1,
      @NonNull LinearLayout phoneLayout, @NonNull EditText textConfirm2,
      @NonNull EditText textPhone, @NonNull EditText textPwd, @NonNull TextView tipHead,
      @NonNull CodeTextView tvCode) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching to the explicit addView below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneModifyBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the id currently being looked up. A null result breaks out with
    // that id intact, which the code after the block uses to name the missing view.
    missingId: {
      id = R.id.btnNext;
      // If a view exists under this id but is of another class, the cast throws ClassCastException
      // rather than the NullPointerException below.
      AppCompatTextView btnNext = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.editPhone;
      LinearLayout editPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.inputView;
      InputView inputView = (InputView) ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      // No lookup is needed here because liveBase is the root cast to LinearLayout, so it can
      // never be missing.
      LinearLayout liveBase = (LinearLayout) rootView;

      id = R.id.page1;
      LinearLayout page1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (page1 == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.textConfirm2;
      EditText textConfirm2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (textConfirm2 == null) {
        break missingId;
      }

      id = R.id.textPhone;
      EditText textPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.textPwd;
      EditText textPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (textPwd == null) {
        break missingId;
      }

      id = R.id.tipHead;
      TextView tipHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipHead == null) {
        break missingId;
      }

      id = R.id.tvCode;
      CodeTextView tvCode = (CodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order, since several share the same
      // type and a swap would still compile.
      return new ActivityPhoneModifyBinding((LinearLayout) rootView, btnNext, editPhone, inputView,
          liveBase, page1, phoneLayout, textConfirm2, textPhone, textPwd, tipHead, tvCode);
    }
    // Only reached through a break, so id is the first required view that findChildViewById did
    // not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
