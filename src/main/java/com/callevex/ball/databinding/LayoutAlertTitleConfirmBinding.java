/*
 * Wraps one inflated alert layout and holds final, typed references to a rounded backdrop and four
 * AppCompatTextView children. inflate builds the tree from the layout resource and hands the root
 * to bind, which resolves the five children by id in order and calls the private constructor. bind
 * can also be called on a tree inflated elsewhere. Every text child is typed AppCompatTextView, so
 * the layout must declare that class, or a subclass, under each id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertTitleConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivBackdrop;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvSubContent;

  @NonNull
  public final AppCompatTextView tvWeaken;

  private LayoutAlertTitleConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivBackdrop, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvSubContent,
      @NonNull AppCompatTextView tvWeaken) {
    this.rootView = rootView;
    this.ivBackdrop = ivBackdrop;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvSubContent = tvSubContent;
    this.tvWeaken = tvWeaken;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertTitleConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved, so the caller sets layout
    // parameters when placing the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertTitleConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set would return the parent, not the root bind needs, so attaching is
    // done below. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_alert_title_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertTitleConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported by name.
    int id;
    missingId: {
      // Lookups run ivBackdrop, tvConfirm, tvContent, tvSubContent, tvWeaken; if tvContent and
      // tvWeaken are both missing, only tvContent is reported.
      id = R.id.ivBackdrop;
      RoundedImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      // If the view under this id is not an AppCompatTextView, this assignment throws
      // ClassCastException before the null check runs.
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSubContent;
      AppCompatTextView tvSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }

      id = R.id.tvWeaken;
      AppCompatTextView tvWeaken = ViewBindings.findChildViewById(rootView, id);
      if (tvWeaken == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new LayoutAlertTitleConfirmBinding((ConstraintLayout) rootView, ivBackdrop, tvConfirm,
          tvContent, tvSubContent, tvWeaken);
    }
    // getResourceName gives the full package:type/entry name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
