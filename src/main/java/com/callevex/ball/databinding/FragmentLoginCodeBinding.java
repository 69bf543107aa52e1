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

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the sixteen views of fragment_login_code. Each field is looked up once in bind, so callers
 * get the same instance for the life of this binding.
 */
public final class FragmentLoginCodeBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final TextView btnForget;

  @p0_2
  public final ImageView closeView;

  @p0_2
  public final LinearLayout codeLayout;

  @p0_2
  public final EditText etCode;

  @p0_2
  public final EditText etPhone;

  @p0_2
  public final ImageView eyeView;

  @p0_2
  public final LinearLayout forgetLayout;

  @p0_2
  public final ImageView ivClear;

  @p0_2
  public final LinearLayout pwdLayout;

  @p0_2
  public final TextView tabCode;

  @p0_2
  public final EditText textPwd;

  @p0_2
  public final CodeTextView tvCode;

  @p0_2
  public final AppCompatTextView tvLogin;

  @p0_2
  public final TextView tvPwdLogin;

  @p0_2
  public final TextView tvTitle;

  private FragmentLoginCodeBinding(@p0_2 LinearLayout rootView, @p0_2 TextView btnForget,
      @p0_2 ImageView closeView, @p0_2 LinearLayout codeLayout, @p0_2 EditText etCode,
      @p0_2 EditText etPhone, @p0_2 ImageView eyeView, @p0_2 LinearLayout forgetLayout,
      @p0_2 ImageView ivClear, @p0_2 LinearLayout pwdLayout, @p0_2 TextView tabCode,
      @p0_2 EditText textPwd, @p0_2 CodeTextView tvCode, @p0_2 AppCompatTextView tvLogin,
      @p0_2 TextView tvPwdLogin, @p0_2 TextView tvTitle) {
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
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static FragmentLoginCodeBinding inflate(@p0_2 LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root of the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static FragmentLoginCodeBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view the inflated root, since the inflater would otherwise
    // return the parent. Attaching is done separately below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static FragmentLoginCodeBinding bind(@p0_2 View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block, and id still holds that lookup's value. With
    // several views absent, only the earliest one in this order is named, so reordering the
    // lookups changes which name the error shows.
    missingId: {
      id = R.ViewIds.btnForget;
      TextView btnForget = c_2.a(rootView, id);
      if (btnForget == null) {
        break missingId;
      }

      id = R.ViewIds.closeView;
      ImageView closeView = c_2.a(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.ViewIds.codeLayout;
      LinearLayout codeLayout = c_2.a(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.ViewIds.etCode;
      EditText etCode = c_2.a(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.ViewIds.etPhone;
      EditText etPhone = c_2.a(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.ViewIds.eyeView;
      ImageView eyeView = c_2.a(rootView, id);
      if (eyeView == null) {
        break missingId;
      }

      id = R.ViewIds.forgetLayout;
      LinearLayout forgetLayout = c_2.a(rootView, id);
      if (forgetLayout == null) {
        break missingId;
      }

      id = R.ViewIds.ivClear;
      ImageView ivClear = c_2.a(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.ViewIds.pwdLayout;
      LinearLayout pwdLayout = c_2.a(rootView, id);
      if (pwdLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tabCode;
      TextView tabCode = c_2.a(rootView, id);
      if (tabCode == null) {
        break missingId;
      }

      id = R.ViewIds.textPwd;
      EditText textPwd = c_2.a(rootView, id);
      if (textPwd == null) {
        break missingId;
      }

      id = R.ViewIds.tvCode;
      // This lookup only succeeds if the view with this id is declared as a CodeTextView in the
      // layout.
      CodeTextView tvCode = c_2.a(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.ViewIds.tvLogin;
      AppCompatTextView tvLogin = c_2.a(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.ViewIds.tvPwdLogin;
      TextView tvPwdLogin = c_2.a(rootView, id);
      if (tvPwdLogin == null) {
        break missingId;
      }

      id = R.ViewIds.tvTitle;
      TextView tvTitle = c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentLoginCodeBinding((LinearLayout) rootView, btnForget, closeView, codeLayout,
          etCode, etPhone, eyeView, forgetLayout, ivClear, pwdLayout, tabCode, textPwd, tvCode,
          tvLogin, tvPwdLogin, tvTitle);
    }
    // Reached only after a break, so id is the view that was not found. getResourceName throws
    // Resources.NotFoundException if the id is not known to the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
