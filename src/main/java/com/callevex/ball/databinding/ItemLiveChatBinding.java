package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for item_live_chat. Both child views are required, and the root is cast to
 * ConstraintLayout.
 */
public final class ItemLiveChatBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final RoundedImageView ivContent;

  @p0_2
  public final TextView tvContent;

  private ItemLiveChatBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 RoundedImageView ivContent, @p0_2 TextView tvContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvContent = tvContent;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ItemLiveChatBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ItemLiveChatBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the item root. Passing attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ItemLiveChatBinding bind(@p0_2 View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // ivContent is checked first, so if both views are missing the error names ivContent and
      // tvContent is never looked up.
      id = R.ViewIds.ivContent;
      RoundedImageView ivContent = (RoundedImageView) c_2.a(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.ViewIds.tvContent;
      TextView tvContent = (TextView) c_2.a(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemLiveChatBinding((ConstraintLayout) rootView, ivContent, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
