/*
 * Binds the cohost control layout: a ConstraintLayout root holding a CustomSecondTabBar, a
 * ViewPager and three other required views. inflate builds the tree and defers to bind, which
 * resolves each child by ID in a fixed order and throws for the first one missing. A returned
 * binding therefore has all five children set. Only the root is private and is read through
 * getRoot.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.CustomSecondTabBar;

public final class LayoutCohostControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSecondTabBar indicator;

  @NonNull
  public final RoundedImageView ivBackdrop;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed only as View, so any view class with this ID satisfies bind.
   */
  @NonNull
  public final View vBlank;

  @NonNull
  public final ViewPager vpContent;

  private LayoutCohostControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSecondTabBar indicator, @NonNull RoundedImageView ivBackdrop,
      @NonNull ImageView ivClose, @NonNull View vBlank, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivBackdrop = ivBackdrop;
    this.ivClose = ivClose;
    this.vBlank = vBlank;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCohostControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCohostControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false during inflation, so parent only supplies layout params. addView attaches
    // the view when asked and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cohost_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCohostControlBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the ID of the missing view.
    int id;
    // Lookup order is indicator, ivBackdrop, ivClose, vBlank, vpContent. If indicator and
    // vpContent were both absent, the message names only indicator, since the break leaves id at
    // the first failure.
    missingId: {
      id = R.id.indicator;
      CustomSecondTabBar indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivBackdrop;
      RoundedImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.vBlank;
      View vBlank = ViewBindings.findChildViewById(rootView, id);
      if (vBlank == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new LayoutCohostControlBinding((ConstraintLayout) rootView, indicator, ivBackdrop,
          ivClose, vBlank, vpContent);
    }
    // getResourceName turns the failing ID into its full resource name, such as
    // package:id/vpContent, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
