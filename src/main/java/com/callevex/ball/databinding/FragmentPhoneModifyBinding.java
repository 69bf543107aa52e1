/*
 * Binds the views of the fragment_phone_modify layout, including edit texts, tip labels, a code
 * view, an input view and a percent bar, to typed fields. The inflate overloads inflate the layout
 * detached and then call bind. bind looks up fifteen children by ID in a fixed order and takes
 * liveBase from the root itself. It stops with a NullPointerException naming the first view that
 * cannot be found, and otherwise passes all references to the private constructor.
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
import com.callevex.ball.widget.PercentView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and set once in the constructor, which only bind calls, so none of
 * them can be null after construction.
 */
public final class FragmentPhoneModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final TextView codeTip;

  @NonNull
  public final LinearLayout editPhone;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final PercentView lineBar;

  @NonNull
  public final TextView lineTip;

  /**
   * This refers to the same LinearLayout as rootView, not to a separate child.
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
  public final TextView tipText;

  @NonNull
  public final CodeTextView tvCode;

  private FragmentPhoneModifyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull LinearLayout codeLayout,
      @NonNull TextView codeTip, @NonNull LinearLayout editPhone, @NonNull InputView inputView,
      @NonNull PercentView lineBar, @NonNull TextView lineTip, @NonNull LinearLayout liveBase,
      @NonNull LinearLayout page1, @NonNull LinearLayout phoneLayout,
      @NonNull EditText textConfirm2, @NonNull EditText textPhone, @NonNull EditText textPwd,
      @NonNull TextView tipHead, @NonNull TextView tipText, @NonNull CodeTextView tvCode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.codeLayout = codeLayout;
    this.codeTip = codeTip;
    this.editPhone = editPhone;
    this.inputView = inputView;
    this.lineBar = lineBar;
    this.lineTip = lineTip;
    this.liveBase = liveBase;
    this.page1 = page1;
    this.phoneLayout = phoneLayout;
    this.textConfirm2 = textConfirm2;
    this.textPhone = textPhone;
    this.textPwd = textPwd;
    this.tipHead = tipHead;
    this.tipText = tipText;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, which is the same object held in liveBase.
    return rootView;
  }

  @NonNull
  public static FragmentPhoneModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives this layout's root and not the parent.
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_phone_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneModifyBinding bind(@NonNull View rootView) {
    // This is assigned before each lookup, so after a break it identifies the view that was
    // missing.
    int id;
    // The labeled block lets any failed lookup skip straight to the throw without nested
    // conditionals.
    missingId: {
      id = R.id.btnNext;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.codeTip;
      TextView codeTip = ViewBindings.findChildViewById(rootView, id);
      if (codeTip == null) {
        break missingId;
      }

      id = R.id.editPhone;
      LinearLayout editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.inputView;
      InputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.lineBar;
      PercentView lineBar = ViewBindings.findChildViewById(rootView, id);
      if (lineBar == null) {
        break missingId;
      }

      id = R.id.lineTip;
      TextView lineTip = ViewBindings.findChildViewById(rootView, id);
      if (lineTip == null) {
        break missingId;
      }

      // liveBase is the root itself, so it is obtained by casting rather than by a child lookup. A
      // root of another type throws ClassCastException here.
      LinearLayout liveBase = (LinearLayout) rootView;

      id = R.id.page1;
      LinearLayout page1 = ViewBindings.findChildViewById(rootView, id);
      if (page1 == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.textConfirm2;
      EditText textConfirm2 = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm2 == null) {
        break missingId;
      }

      id = R.id.textPhone;
      EditText textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.textPwd;
      EditText textPwd = ViewBindings.findChildViewById(rootView, id);
      if (textPwd == null) {
        break missingId;
      }

      id = R.id.tipHead;
      TextView tipHead = ViewBindings.findChildViewById(rootView, id);
      if (tipHead == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tvCode;
      CodeTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // rootView and liveBase are passed as the same object, so the binding keeps two references
      // to the one root.
      return new FragmentPhoneModifyBinding((LinearLayout) rootView, btnNext, codeLayout, codeTip,
          editPhone, inputView, lineBar, lineTip, liveBase, page1, phoneLayout, textConfirm2,
          textPhone, textPwd, tipHead, tipText, tvCode);
    }
    // getResourceName gives the package:type/entry form. For example, a missing tvCode yields a
    // message ending in ":id/tvCode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
