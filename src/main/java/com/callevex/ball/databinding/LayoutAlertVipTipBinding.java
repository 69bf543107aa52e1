package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for layout_alert_vip_tip. blankView is typed as a plain View, so any view carrying that
 * id satisfies it.
 */
public final class LayoutAlertVipTipBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final View blankView;

  @p0_2
  public final RoundedImageView ivBackdrop;

  @p0_2
  public final ImageView ivClose;

  @p0_2
  public final ImageView ivTip;

  @p0_2
  public final ImageView ivType;

  @p0_2
  public final TextView tvAction;

  @p0_2
  public final TextView tvTip;

  /**
   * Reached only from bind, so none of the seven children is ever null.
   */
  private LayoutAlertVipTipBinding(@p0_2 ConstraintLayout rootView, @p0_2 View blankView,
      @p0_2 RoundedImageView ivBackdrop, @p0_2 ImageView ivClose, @p0_2 ImageView ivTip,
      @p0_2 ImageView ivType, @p0_2 TextView tvAction, @p0_2 TextView tvTip) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.ivBackdrop = ivBackdrop;
    this.ivClose = ivClose;
    this.ivTip = ivTip;
    this.ivType = ivType;
    this.tvAction = tvAction;
    this.tvTip = tvTip;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutAlertVipTipBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutAlertVipTipBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. The attach, when requested, follows as a separate addView.
    View root = inflater.inflate(R.layout.layout_alert_vip_tip, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutAlertVipTipBinding bind(@p0_2 View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The order matters only for the error, because it decides which missing child gets reported
      // first.
      id = R.ViewIds.blankView;
      View blankView = c_2.a(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.ViewIds.ivBackdrop;
      RoundedImageView ivBackdrop = c_2.a(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.ViewIds.ivClose;
      ImageView ivClose = c_2.a(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ViewIds.ivTip;
      ImageView ivTip = c_2.a(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.ViewIds.ivType;
      ImageView ivType = c_2.a(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.ViewIds.tvAction;
      TextView tvAction = c_2.a(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.ViewIds.tvTip;
      TextView tvTip = c_2.a(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new LayoutAlertVipTipBinding((ConstraintLayout) rootView, blankView, ivBackdrop,
          ivClose, ivTip, ivType, tvAction, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
