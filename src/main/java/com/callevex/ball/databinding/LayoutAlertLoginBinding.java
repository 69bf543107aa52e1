/*
 * Binds the login popup layout layout_alert_login. inflate builds the view tree and bind resolves
 * 27 required views under the ConstraintLayout root, then passes them all to the private
 * constructor in a fixed order. The views range from nested container layouts and three EditText
 * inputs to ImageView icons, a CodeTextView and several text views. Containers and the views
 * inside them are each fetched from the root directly, so every field gives flat access no matter
 * how deeply the view sits. A binding exists only when all 27 were found; otherwise bind throws
 * with the first missing id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.CodeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 登录弹窗
 */
public final class LayoutAlertLoginBinding implements ViewBinding {
  /**
   * Private; getRoot returns this same view that was handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so whatever widget class carries blankView in the layout passes the
   * lookup without a cast failure.
   */
  @NonNull
  public final View blankView;

  /**
   * Container fields such as this one are bound like leaf views. The views inside them are not
   * reached through the container; each has its own field found from the root.
   */
  @NonNull
  public final ConstraintLayout codeExtLayout;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * etCode, etPhone and etPwd share the EditText type, so only their ids tell them apart. Swapping
   * two of these ids in the layout would swap the fields without any error.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivThirdWeChat;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final ConstraintLayout pwdExtLayout;

  @NonNull
  public final LinearLayout pwdLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * This is the one CodeTextView field. Its lookup casts to that class, so the layout must put a
   * CodeTextView, or a subclass, under tvCode.
   */
  @NonNull
  public final CodeTextView tvCode;

  @NonNull
  public final TextView tvCodeSwitch;

  @NonNull
  public final TextView tvForget;

  /**
   * Unlike the other text fields, this one is typed AppCompatTextView. A plain TextView under
   * tvLogin in the layout would fail the cast in bind.
   */
  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPwdSwitch;

  @NonNull
  public final TextView tvThirdLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments are positional and many share a type: seven TextView, five ImageView, four
   * LinearLayout and three EditText among them. The compiler cannot catch two swapped neighbours
   * of the same type, so the call in bind must keep exactly this order.
   */
  private LayoutAlertLoginBinding(@NonNull ConstraintLayout rootView, @NonNull View blankView,
      @NonNull ConstraintLayout codeExtLayout, @NonNull LinearLayout codeLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull EditText etPwd, @NonNull ImageView ivClear, @NonNull ImageView ivClose,
      @NonNull ImageView ivEye, @NonNull ImageView ivPrivacy, @NonNull ImageView ivThirdWeChat,
      @NonNull LinearLayout phoneLayout, @NonNull LinearLayout privacyLayout,
      @NonNull ConstraintLayout pwdExtLayout, @NonNull LinearLayout pwdLayout,
      @NonNull ConstraintLayout thirdLayout, @NonNull ConstraintLayout titleLayout,
      @NonNull CodeTextView tvCode, @NonNull TextView tvCodeSwitch, @NonNull TextView tvForget,
      @NonNull AppCompatTextView tvLogin, @NonNull TextView tvLoginTip,
      @NonNull TextView tvPrivacy, @NonNull TextView tvPwdSwitch, @NonNull TextView tvThirdLabel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.codeExtLayout = codeExtLayout;
    this.codeLayout = codeLayout;
    this.contentLayout = contentLayout;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivEye = ivEye;
    this.ivPrivacy = ivPrivacy;
    this.ivThirdWeChat = ivThirdWeChat;
    this.phoneLayout = phoneLayout;
    this.privacyLayout = privacyLayout;
    this.pwdExtLayout = pwdExtLayout;
    this.pwdLayout = pwdLayout;
    this.thirdLayout = thirdLayout;
    this.titleLayout = titleLayout;
    this.tvCode = tvCode;
    this.tvCodeSwitch = tvCodeSwitch;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvLoginTip = tvLoginTip;
    this.tvPrivacy = tvPrivacy;
    this.tvPwdSwitch = tvPwdSwitch;
    this.tvThirdLabel = tvThirdLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attachToRoot is false. The addView below
    // performs the single attach, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_alert_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name. When several ids are missing, the one
      // earliest in that order is reported; for example, with both etPwd and tvTitle absent, the
      // message names etPwd.
      id = R.id.blankView;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.codeExtLayout;
      ConstraintLayout codeExtLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeExtLayout == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ivPrivacy;
      ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.ivThirdWeChat;
      ImageView ivThirdWeChat = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdWeChat == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.pwdExtLayout;
      ConstraintLayout pwdExtLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdExtLayout == null) {
        break missingId;
      }

      id = R.id.pwdLayout;
      LinearLayout pwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdLayout == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Each assignment casts the found view to the variable's type. A view of the wrong class
      // under an id throws ClassCastException here rather than the missing-view exception below.
      id = R.id.tvCode;
      CodeTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCodeSwitch;
      TextView tvCodeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSwitch == null) {
        break missingId;
      }

      id = R.id.tvForget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginTip;
      TextView tvLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTip == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvPwdSwitch;
      TextView tvPwdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdSwitch == null) {
        break missingId;
      }

      id = R.id.tvThirdLabel;
      TextView tvThirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeeded. The cast still requires the top view of the
      // layout to be a ConstraintLayout.
      return new LayoutAlertLoginBinding((ConstraintLayout) rootView, blankView, codeExtLayout,
          codeLayout, contentLayout, etCode, etPhone, etPwd, ivClear, ivClose, ivEye, ivPrivacy,
          ivThirdWeChat, phoneLayout, privacyLayout, pwdExtLayout, pwdLayout, thirdLayout,
          titleLayout, tvCode, tvCodeSwitch, tvForget, tvLogin, tvLoginTip, tvPrivacy, tvPwdSwitch,
          tvThirdLabel, tvTitle);
    }
    // Control arrives here only through a break, so id is the first lookup that returned null. For
    // example, if ivEye is missing, id is R.id.ivEye, and its full resource name, of the form
    // package:id/ivEye, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
