/*
 * Holds typed references to the root LinearLayout and fifteen child views of the
 * fragment_login_code layout, including three EditText fields, a CodeTextView and three nested
 * LinearLayout sections. Both inflate overloads lead into bind. bind looks up each child by id in
 * a fixed order and builds the holder only after every lookup succeeds. The first missing id
 * aborts the whole bind with a NullPointerException carrying that id's resource name. Once built,
 * every field is final and points into the same view tree that getRoot returns.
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

import com.callevex.ball.R;
import com.callevex.ball.widget.CodeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLoginCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnForget;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView eyeView;

  @NonNull
  public final LinearLayout forgetLayout;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout pwdLayout;

  @NonNull
  public final TextView tabCode;

  @NonNull
  public final EditText textPwd;

  @NonNull
  public final CodeTextView tvCode;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final TextView tvPwdLogin;

  @NonNull
  public final TextView tvTitle;

  private FragmentLoginCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnForget,
      @NonNull ImageView closeView, @NonNull LinearLayout codeLayout, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView eyeView, @NonNull LinearLayout forgetLayout,
      @NonNull ImageView ivClear, @NonNull LinearLayout pwdLayout, @NonNull TextView tabCode,
      @NonNull EditText textPwd, @NonNull CodeTextView tvCode, @NonNull AppCompatTextView tvLogin,
      @NonNull TextView tvPwdLogin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnForget = btnForget;
    this.closeView = closeView;
    this.codeLayout = codeLayout;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.eyeView = eyeView;
    this.forgetLayout = forgetLayout;
    this.ivClear = ivClear;
    this.pwdLayout = pwdLayout;
    this.tabCode = tabCode;
    this.textPwd = textPwd;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
    this.tvPwdLogin = tvPwdLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_* attributes on the root have no container to resolve
    // against, and the root is left unattached for the caller to place via getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws a NullPointerException at the addView call
    // below, after inflation has already happened.
    View root = inflater.inflate(R.layout.fragment_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only a break reaches the throw after this block, because the normal path returns from inside
    // it. Lookups run in declaration order, so when several views are absent only the first is
    // reported; for example, btnForget is reported before tvTitle.
    missingId: {
      id = R.id.btnForget;
      TextView btnForget = ViewBindings.findChildViewById(rootView, id);
      if (btnForget == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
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

      id = R.id.eyeView;
      ImageView eyeView = ViewBindings.findChildViewById(rootView, id);
      if (eyeView == null) {
        break missingId;
      }

      id = R.id.forgetLayout;
      LinearLayout forgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgetLayout == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.pwdLayout;
      LinearLayout pwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdLayout == null) {
        break missingId;
      }

      id = R.id.tabCode;
      TextView tabCode = ViewBindings.findChildViewById(rootView, id);
      if (tabCode == null) {
        break missingId;
      }

      id = R.id.textPwd;
      EditText textPwd = ViewBindings.findChildViewById(rootView, id);
      if (textPwd == null) {
        break missingId;
      }

      // The found view is cast by this typed assignment, so a view of another class under this id
      // fails with a ClassCastException rather than the missing-view error.
      id = R.id.tvCode;
      CodeTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvPwdLogin;
      TextView tvPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdLogin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws a ClassCastException here,
      // even when all children were found.
      return new FragmentLoginCodeBinding((LinearLayout) rootView, btnForget, closeView, codeLayout,
          etCode, etPhone, eyeView, forgetLayout, ivClear, pwdLayout, tabCode, textPwd, tvCode,
          tvLogin, tvPwdLogin, tvTitle);
    }
    // id still holds the value assigned just before the failed lookup; for example, if etPhone is
    // absent, the message ends with the resource name of R.id.etPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
