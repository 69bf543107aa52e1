/*
 * Holds typed references to the views of the fragment_phone_set layout, following the AndroidX
 * ViewBinding contract. Callers get an instance only through inflate or bind. Both inflate
 * overloads build the view tree and pass its root to bind, which looks up each required child in a
 * fixed order and hands them all to the private constructor. The binding never changes after
 * construction, and its root is exposed both through getRoot and, as the same object, through
 * liveBase.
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
import com.callevex.ball.widget.InputView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPhoneSetBinding implements ViewBinding {
  /**
   * Root of the bound tree. It stays private and is returned by getRoot, so callers can place it
   * in a fragment or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView eyeView;

  @NonNull
  public final ImageView eyeView2;

  @NonNull
  public final InputView inputView;

  /**
   * Not found by id: bind fills it with the root itself, so it is the same ConstraintLayout object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout liveBase;

  @NonNull
  public final LinearLayout pwdLayout;

  @NonNull
  public final EditText textConfirm;

  @NonNull
  public final EditText textPwd;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final CodeTextView tvCode;

  private FragmentPhoneSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull LinearLayout codeLayout,
      @NonNull EditText etCode, @NonNull ImageView eyeView, @NonNull ImageView eyeView2,
      @NonNull InputView inputView, @NonNull ConstraintLayout liveBase,
      @NonNull LinearLayout pwdLayout, @NonNull EditText textConfirm, @NonNull EditText textPwd,
      @NonNull TextView tipText, @NonNull CodeTextView tvCode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.codeLayout = codeLayout;
    this.etCode = etCode;
    this.eyeView = eyeView;
    this.eyeView2 = eyeView2;
    this.inputView = inputView;
    this.liveBase = liveBase;
    this.pwdLayout = pwdLayout;
    this.textConfirm = textConfirm;
    this.textPwd = textPwd;
    this.tipText = tipText;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent, and the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than the parent, and that root is what bind receives. A non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_phone_set, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException here, so callers
    // must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneSetBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path. The return inside is
    // reached only when every required child was found.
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

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.eyeView;
      ImageView eyeView = ViewBindings.findChildViewById(rootView, id);
      if (eyeView == null) {
        break missingId;
      }

      id = R.id.eyeView2;
      ImageView eyeView2 = ViewBindings.findChildViewById(rootView, id);
      if (eyeView2 == null) {
        break missingId;
      }

      id = R.id.inputView;
      InputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById searches below the root and would
      // not match the root's own id. A root of another type throws ClassCastException here.
      ConstraintLayout liveBase = (ConstraintLayout) rootView;

      id = R.id.pwdLayout;
      LinearLayout pwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdLayout == null) {
        break missingId;
      }

      id = R.id.textConfirm;
      EditText textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.textPwd;
      EditText textPwd = ViewBindings.findChildViewById(rootView, id);
      if (textPwd == null) {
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

      return new FragmentPhoneSetBinding((ConstraintLayout) rootView, btnNext, codeLayout, etCode,
          eyeView, eyeView2, inputView, liveBase, pwdLayout, textConfirm, textPwd, tipText, tvCode);
    }
    // Turns the last assigned id into its full resource name. For example, if etCode is absent,
    // the btnNext and codeLayout lookups succeed, the break happens with id set to R.id.etCode,
    // and the message ends with that entry's package:id/etCode name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
