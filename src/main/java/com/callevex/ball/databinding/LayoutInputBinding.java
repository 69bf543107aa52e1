package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the views of R.layout.layout_input. Every field is filled once in bind, and none may be
 * null.
 */
public final class LayoutInputBinding implements b_2 {
  @p0_2
  private final FrameLayout rootView;

  @p0_2
  public final View blankView;

  @p0_2
  public final EditText etInput;

  @p0_2
  public final ConstraintLayout inputLayout;

  @p0_2
  public final View maskView;

  @p0_2
  public final TextView tvCancel;

  @p0_2
  public final TextView tvSend;

  private LayoutInputBinding(@p0_2 FrameLayout rootView, @p0_2 View blankView,
      @p0_2 EditText etInput, @p0_2 ConstraintLayout inputLayout, @p0_2 View maskView,
      @p0_2 TextView tvCancel, @p0_2 TextView tvSend) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.etInput = etInput;
    this.inputLayout = inputLayout;
    this.maskView = maskView;
    this.tvCancel = tvCancel;
    this.tvSend = tvSend;
  }

  @Override
  @p0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutInputBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutInputBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params. Attaching is done
    // below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.layout_input, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutInputBinding bind(@p0_2 View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view in
    // this order.
    missingId: {
      id = R.id.blankView;
      View blankView = c_2.a(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = (EditText) c_2.a(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      ConstraintLayout inputLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = c_2.a(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) c_2.a(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = (TextView) c_2.a(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new LayoutInputBinding((FrameLayout) rootView, blankView, etInput, inputLayout,
          maskView, tvCancel, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
