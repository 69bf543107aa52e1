/*
 * Holds typed references to the views of the fragment_pwd_set layout, under a ConstraintLayout
 * root. Instances come only from inflate or bind. inflate builds the tree and passes its root to
 * bind, which resolves fifteen required children in a fixed order and passes them, plus the root,
 * to the private constructor. The root is exposed both by getRoot and as liveBase, which are the
 * same object. A missing child aborts binding with a NullPointerException naming its resource, so
 * every field of a returned binding is non-null and never reassigned.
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
import com.callevex.ball.widget.PercentView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPwdSetBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It is the view that bind was given.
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
   * A PercentView child, typed here as the layout declares it. It is looked up between inputView
   * and lineTip.
   */
  @NonNull
  public final PercentView lineBar;

  @NonNull
  public final TextView lineTip;

  /**
   * Filled with the root itself rather than a looked-up child, so it is identical to getRoot.
   */
  @NonNull
  public final ConstraintLayout liveBase;

  @NonNull
  public final TextView newPwdTips;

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

  private FragmentPwdSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull LinearLayout codeLayout,
      @NonNull EditText etCode, @NonNull ImageView eyeView, @NonNull ImageView eyeView2,
      @NonNull InputView inputView, @NonNull PercentView lineBar, @NonNull TextView lineTip,
      @NonNull ConstraintLayout liveBase, @NonNull TextView newPwdTips,
      @NonNull LinearLayout pwdLayout, @NonNull EditText textConfirm, @NonNull EditText textPwd,
      @NonNull TextView tipText, @NonNull CodeTextView tvCode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.codeLayout = codeLayout;
    this.etCode = etCode;
    this.eyeView = eyeView;
    this.eyeView2 = eyeView2;
    this.inputView = inputView;
    this.lineBar = lineBar;
    this.lineTip = lineTip;
    this.liveBase = liveBase;
    this.newPwdTips = newPwdTips;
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
  public static FragmentPwdSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root has no parent layout params and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPwdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root, which bind needs. The
    // parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_pwd_set, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so a parent
    // is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPwdSetBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the missing child for the
    // message.
    int id;
    // Any null lookup breaks out of this labeled block. Reaching the return means all fifteen
    // children were found.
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

      // Taken from the root by cast because findChildViewById searches below the root. id is not
      // changed here, and the next lookup assigns it before any break can happen. A root that is
      // not a ConstraintLayout throws ClassCastException.
      ConstraintLayout liveBase = (ConstraintLayout) rootView;

      id = R.id.newPwdTips;
      TextView newPwdTips = ViewBindings.findChildViewById(rootView, id);
      if (newPwdTips == null) {
        break missingId;
      }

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

      // The root is cast again for the private rootView field. It is the same reference as
      // liveBase.
      return new FragmentPwdSetBinding((ConstraintLayout) rootView, btnNext, codeLayout, etCode,
          eyeView, eyeView2, inputView, lineBar, lineTip, liveBase, newPwdTips, pwdLayout,
          textConfirm, textPwd, tipText, tvCode);
    }
    // For example, if every view through lineTip resolves but newPwdTips is missing, id holds
    // R.id.newPwdTips and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
