package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the nine child views of R.layout.layout_invited_input plus its FrameLayout root. bind
 * either fills all of them or throws.
 */
public final class LayoutInvitedInputBinding implements b_2 {
  @p0_2
  private final FrameLayout rootView;

  @p0_2
  public final LinearLayout actionLayout;

  @p0_2
  public final View blankView;

  @p0_2
  public final EditText etInput;

  @p0_2
  public final ConstraintLayout inputLayout;

  @p0_2
  public final ImageView ivClose;

  @p0_2
  public final View maskView;

  @p0_2
  public final TextView tvAction;

  @p0_2
  public final TextView tvTip;

  @p0_2
  public final TextView tvTitle;

  private LayoutInvitedInputBinding(@p0_2 FrameLayout rootView,
      @p0_2 LinearLayout actionLayout, @p0_2 View blankView, @p0_2 EditText etInput,
      @p0_2 ConstraintLayout inputLayout, @p0_2 ImageView ivClose, @p0_2 View maskView,
      @p0_2 TextView tvAction, @p0_2 TextView tvTip, @p0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.blankView = blankView;
    this.etInput = etInput;
    this.inputLayout = inputLayout;
    this.ivClose = ivClose;
    this.maskView = maskView;
    this.tvAction = tvAction;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @p0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutInvitedInputBinding inflate(@p0_2 LayoutInflater inflater) {
    // Passes no parent, so the root is never attached and layout params from the root element are
    // not applied.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutInvitedInputBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the returned root as the inflated
    // view rather than the parent.
    View root = inflater.inflate(R.layout.layout_invited_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutInvitedInputBinding bind(@p0_2 View rootView) {
    int id;
    // If several views are missing, only the first in this order is reported, from actionLayout to
    // tvTitle, because id is reassigned just before each lookup.
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = (LinearLayout) c_2.a(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.blankView;
      View blankView = c_2.a(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.etInput;
      // A view found under this id but of another type fails the cast with ClassCastException, not
      // with the missing-view error.
      EditText etInput = (EditText) c_2.a(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      ConstraintLayout inputLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) c_2.a(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = c_2.a(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = (TextView) c_2.a(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) c_2.a(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutInvitedInputBinding((FrameLayout) rootView, actionLayout, blankView, etInput,
          inputLayout, ivClose, maskView, tvAction, tvTip, tvTitle);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
