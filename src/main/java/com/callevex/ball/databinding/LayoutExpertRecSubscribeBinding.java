package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the views of layout_expert_rec_subscribe. All three children are required, so no field is
 * null after bind.
 */
public final class LayoutExpertRecSubscribeBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final LinearLayout labelLayout;

  @p0_2
  public final RecyclerView rvExpert;

  @p0_2
  public final TextView tvMore;

  private LayoutExpertRecSubscribeBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 LinearLayout labelLayout, @p0_2 RecyclerView rvExpert, @p0_2 TextView tvMore) {
    this.rootView = rootView;
    this.labelLayout = labelLayout;
    this.rvExpert = rvExpert;
    this.tvMore = tvMore;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutExpertRecSubscribeBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only if attachToParent is false. It is used for layout params, and the
   * attach is done separately.
   */
  @p0_2
  public static LayoutExpertRecSubscribeBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_expert_rec_subscribe, parent, false);
    // The view is attached before bind, so if bind throws, the view remains in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutExpertRecSubscribeBinding bind(@p0_2 View rootView) {
    int id;
    // Checks run in order. The first missing view breaks out, and id still names it for the
    // message.
    missingId: {
      id = R.ViewIds.labelLayout;
      LinearLayout labelLayout = (LinearLayout) c_2.a(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rvExpert;
      RecyclerView rvExpert = (RecyclerView) c_2.a(rootView, id);
      if (rvExpert == null) {
        break missingId;
      }

      id = R.ViewIds.tvMore;
      TextView tvMore = (TextView) c_2.a(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutExpertRecSubscribeBinding((ConstraintLayout) rootView, labelLayout, rvExpert,
          tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
