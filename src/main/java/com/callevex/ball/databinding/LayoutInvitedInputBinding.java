/*
 * Inflates the layout_invited_input resource and collects nine typed child views, with the
 * FrameLayout root, into one immutable holder. Callers either inflate through one of the two
 * inflate overloads or pass an already inflated root to bind directly. bind checks the children
 * one by one in a fixed order; the first id it cannot find stops the search and becomes part of a
 * NullPointerException message, so a holder only ever exists with every field set.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutInvitedInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final View blankView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this constructor only
   * after all nine lookups have returned a view.
   */
  private LayoutInvitedInputBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull View blankView, @NonNull EditText etInput,
      @NonNull ConstraintLayout inputLayout, @NonNull ImageView ivClose, @NonNull View maskView,
      @NonNull TextView tvAction, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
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
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvitedInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvitedInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed: attaching is never left to the inflater, and the explicit addView
    // below runs only on request.
    View root = inflater.inflate(R.layout.layout_invited_input, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvitedInputBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each missing view jump straight to the error path below with id set
    // to that view, rather than repeating the throw nine times.
    missingId: {
      id = R.id.actionLayout;
      // The cast assumes the layout declares actionLayout as a LinearLayout; any other view type
      // throws ClassCastException instead of the missing-id error.
      LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.blankView;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      ConstraintLayout inputLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root itself is cast to FrameLayout, so a
      // different root type fails here.
      return new LayoutInvitedInputBinding((FrameLayout) rootView, actionLayout, blankView, etInput,
          inputLayout, ivClose, maskView, tvAction, tvTip, tvTitle);
    }
    // For example, if ivClose is absent, the first four lookups succeed, id still holds
    // R.id.ivClose, and maskView, tvAction, tvTip and tvTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
