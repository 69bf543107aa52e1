/*
 * Holds typed references to the views of the activity_pwd_modify layout, whose root is a
 * ConstraintLayout. Callers get an instance either from inflate, which builds the layout and
 * passes it to bind, or from bind on a view that is already inflated. bind looks up fifteen child
 * views by ID in a fixed order and stops at the first one it cannot find, so a binding that is
 * built never holds a null view. Every field is final and set once by the private constructor,
 * which ties each binding to a single view tree.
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
import com.callevex.ball.widget.InputView;
import com.callevex.ball.widget.PercentView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPwdModifyBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnForget;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final ImageView eyeView;

  @NonNull
  public final ImageView eyeView2;

  @NonNull
  public final ImageView eyeView3;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final PercentView lineBar;

  @NonNull
  public final TextView lineTip;

  /**
   * Not found by ID: bind assigns the root view itself here, so liveBase and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout liveBase;

  @NonNull
  public final LinearLayout originLayout;

  @NonNull
  public final LinearLayout originTitle;

  @NonNull
  public final LinearLayout pwdLayout;

  @NonNull
  public final EditText textConfirm;

  @NonNull
  public final EditText textOrigin;

  @NonNull
  public final EditText textPwd;

  @NonNull
  public final TextView tipText;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. The argument order
   * must match the call in bind.
   */
  private ActivityPwdModifyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnForget,
      @NonNull AppCompatTextView btnNext, @NonNull ImageView eyeView, @NonNull ImageView eyeView2,
      @NonNull ImageView eyeView3, @NonNull InputView inputView, @NonNull PercentView lineBar,
      @NonNull TextView lineTip, @NonNull ConstraintLayout liveBase,
      @NonNull LinearLayout originLayout, @NonNull LinearLayout originTitle,
      @NonNull LinearLayout pwdLayout, @NonNull EditText textConfirm, @NonNull EditText textOrigin,
      @NonNull EditText textPwd, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.btnForget = btnForget;
    this.btnNext = btnNext;
    this.eyeView = eyeView;
    this.eyeView2 = eyeView2;
    this.eyeView3 = eyeView3;
    this.inputView = inputView;
    this.lineBar = lineBar;
    this.lineTip = lineTip;
    this.liveBase = liveBase;
    this.originLayout = originLayout;
    this.originTitle = originTitle;
    this.pwdLayout = pwdLayout;
    this.textConfirm = textConfirm;
    this.textOrigin = textOrigin;
    this.textPwd = textPwd;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to resolve
    // against when the view is built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater turn the root's layout attributes into
    // LayoutParams for parent while leaving the view detached. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_pwd_modify, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view fails with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPwdModifyBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. A failed lookup leaves the block with this still
    // set, so the error names exactly that view.
    int id;
    // Any break skips the return and falls through to the throw below. Lookups run in order, so
    // only the first missing ID is reported: if btnForget is present and btnNext is absent, id
    // equals R.id.btnNext at the break.
    missingId: {
      id = R.id.btnForget;
      // findChildViewById searches the views below rootView and returns null, without throwing,
      // when nothing has the ID.
      TextView btnForget = ViewBindings.findChildViewById(rootView, id);
      if (btnForget == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.eyeView3;
      ImageView eyeView3 = ViewBindings.findChildViewById(rootView, id);
      if (eyeView3 == null) {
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

      // The root itself fills liveBase, so no ID check applies here. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout liveBase = (ConstraintLayout) rootView;

      id = R.id.originLayout;
      LinearLayout originLayout = ViewBindings.findChildViewById(rootView, id);
      if (originLayout == null) {
        break missingId;
      }

      id = R.id.originTitle;
      LinearLayout originTitle = ViewBindings.findChildViewById(rootView, id);
      if (originTitle == null) {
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

      id = R.id.textOrigin;
      EditText textOrigin = ViewBindings.findChildViewById(rootView, id);
      if (textOrigin == null) {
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

      return new ActivityPwdModifyBinding((ConstraintLayout) rootView, btnForget, btnNext,
          eyeView, eyeView2, eyeView3, inputView, lineBar, lineTip, liveBase, originLayout,
          originTitle, pwdLayout, textConfirm, textOrigin, textPwd, tipText);
    }
    // getResourceName turns the numeric ID into its full package:id/entry name, so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a required view breaks at bind time, not later when a
    // null field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
