package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.shape.view.ShapeView;
import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binds R.layout.layout_line_text, a LinearLayout root with iv, ivIcon, space and tv, all
 * required.
 */
public final class LayoutLineTextBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final ShapeView iv;

  @p0_2
  public final ImageView ivIcon;

  @p0_2
  public final View space;

  @p0_2
  public final TextView tv;

  private LayoutLineTextBinding(@p0_2 LinearLayout rootView, @p0_2 ShapeView iv,
      @p0_2 ImageView ivIcon, @p0_2 View space, @p0_2 TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivIcon = ivIcon;
    this.space = space;
    this.tv = tv;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutLineTextBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutLineTextBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_line_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutLineTextBinding bind(@p0_2 View rootView) {
    int id;
    // The lookup order iv, ivIcon, space, tv decides which id the error names when more than one
    // view is missing.
    missingId: {
      id = R.id.iv;
      ShapeView iv = (ShapeView) c_2.a(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) c_2.a(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.space;
      // space is kept as a plain View, so any view type with this id passes.
      View space = c_2.a(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) c_2.a(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new LayoutLineTextBinding((LinearLayout) rootView, iv, ivIcon, space, tv);
    }
    // Reached only through a break, so id still holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
