package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import f.p0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for layout_badge, which is inflated straight into a caller-given parent. That parent
 * becomes the root.
 */
public final class LayoutBadgeBinding implements b_2 {
  @p0_2
  private final View rootView;

  @p0_2
  public final TextView badgeLabel;

  @p0_2
  public final RoundedImageView badgePoint;

  private LayoutBadgeBinding(@p0_2 View rootView, @p0_2 TextView badgeLabel,
      @p0_2 RoundedImageView badgePoint) {
    this.rootView = rootView;
    this.badgeLabel = badgeLabel;
    this.badgePoint = badgePoint;
  }

  @Override
  @p0_2
  public View getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutBadgeBinding inflate(@p0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent) {
    // Checked up front because the views are always added to parent and then looked up inside it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views directly to parent.
    inflater.inflate(R.layout.layout_badge, parent);
    return bind(parent);
  }

  @p0_2
  public static LayoutBadgeBinding bind(@p0_2 View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.ViewIds.badgeLabel;
      TextView badgeLabel = c_2.a(rootView, id);
      if (badgeLabel == null) {
        break missingId;
      }

      id = R.ViewIds.badgePoint;
      RoundedImageView badgePoint = c_2.a(rootView, id);
      if (badgePoint == null) {
        break missingId;
      }

      // rootView is not cast, so any View that holds both children is accepted.
      return new LayoutBadgeBinding(rootView, badgeLabel, badgePoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
