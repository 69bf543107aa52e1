/*
 * Wraps the layout_alert_gift_tip layout, giving typed access to its ConstraintLayout root and
 * nine descendant views: two LinearLayouts, two ImageViews, a ShapeImageView and four
 * AppCompatTextViews. Either inflate overload inflates the layout and hands the root to bind, and
 * callers holding an existing view can call bind directly. bind checks the ids in a fixed order
 * and stops at the first one that is missing, so a binding exists only when all nine views were
 * found.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertGiftTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView checkTips;

  @NonNull
  public final ShapeImageView ivBackdrop;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWeaken;

  /**
   * Stores references only and checks nothing; the argument order must match the call at the end
   * of bind.
   */
  private LayoutAlertGiftTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull ImageView checkTips,
      @NonNull ShapeImageView ivBackdrop, @NonNull ImageView ivTip,
      @NonNull LinearLayout privacyLayout, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWeaken) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.checkTips = checkTips;
    this.ivBackdrop = ivBackdrop;
    this.ivTip = ivTip;
    this.privacyLayout = privacyLayout;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvWeaken = tvWeaken;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertGiftTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so
    // whoever later adds getRoot() to a view group supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertGiftTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, and attaching is done by hand below, so the same root can go to
    // bind whether attached or not; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_alert_gift_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertGiftTipBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Ids are tried in the listed order, so when several views are missing only the first of them,
    // starting with actionLayout, appears in the exception.
    missingId: {
      id = R.id.actionLayout;
      // findChildViewById returns a generic type, so assigning it to LinearLayout casts the found
      // view; a view with this id but of another class raises ClassCastException instead of the
      // missing-view error.
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.checkTips;
      ImageView checkTips = ViewBindings.findChildViewById(rootView, id);
      if (checkTips == null) {
        break missingId;
      }

      id = R.id.ivBackdrop;
      ShapeImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeaken;
      AppCompatTextView tvWeaken = ViewBindings.findChildViewById(rootView, id);
      if (tvWeaken == null) {
        break missingId;
      }

      return new LayoutAlertGiftTipBinding((ConstraintLayout) rootView, actionLayout, checkTips,
          ivBackdrop, ivTip, privacyLayout, tvConfirm, tvContent, tvTitle, tvWeaken);
    }
    // The message uses the resource name rather than the raw integer so the absent entry can be
    // matched to the layout, e.g. package:id/tvWeaken when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
