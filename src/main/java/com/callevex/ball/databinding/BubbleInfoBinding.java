package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for R.layout.bubble_info. Every field is assigned once in the constructor and stays the
 * same for the life of the binding.
 */
public final class BubbleInfoBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final View arrowView;

  @p0_2
  public final LinearLayout mainBg;

  @p0_2
  public final TextView tvBubbleText;

  private BubbleInfoBinding(@p0_2 ConstraintLayout rootView, @p0_2 View arrowView,
      @p0_2 LinearLayout mainBg, @p0_2 TextView tvBubbleText) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.mainBg = mainBg;
    this.tvBubbleText = tvBubbleText;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static BubbleInfoBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @p0_2
  public static BubbleInfoBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout params from parent. The attach,
    // if requested, is done separately below.
    View root = inflater.inflate(R.layout.bubble_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static BubbleInfoBinding bind(@p0_2 View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.ViewIds.arrowView;
      View arrowView = c_2.a(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.ViewIds.mainBg;
      LinearLayout mainBg = c_2.a(rootView, id);
      if (mainBg == null) {
        break missingId;
      }

      id = R.ViewIds.tvBubbleText;
      TextView tvBubbleText = c_2.a(rootView, id);
      if (tvBubbleText == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root of another type throws
      // ClassCastException here.
      return new BubbleInfoBinding((ConstraintLayout) rootView, arrowView, mainBg,
          tvBubbleText);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
