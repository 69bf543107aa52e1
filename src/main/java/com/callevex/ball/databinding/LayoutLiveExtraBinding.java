/*
 * Gives typed access to the views of the layout_live_extra resource: a LinearLayout root plus
 * seven views found by id beneath it. Callers either inflate the layout, optionally adding it to a
 * parent, or pass an already inflated root to bind. Both paths end in bind, which looks up every
 * id once and either returns a full object or throws, so a returned binding holds no null view.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.callevex.ball.R;
import com.callevex.ball.widget.CustomTabBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveExtraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CustomTabBar indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final View maskView;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final ViewPager vpExtraContent;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private LayoutLiveExtraBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull CustomTabBar indicator,
      @NonNull ImageView ivClose, @NonNull ImageView ivExpand, @NonNull View maskView,
      @NonNull FrameLayout topLayout, @NonNull ViewPager vpExtraContent) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.ivExpand = ivExpand;
    this.maskView = maskView;
    this.topLayout = topLayout;
    this.vpExtraContent = vpExtraContent;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it build the root's layout params without
    // adding it. Adding happens below only on request. With attachToParent true, parent must not
    // be null, since it is dereferenced.
    View root = inflater.inflate(R.layout.layout_live_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveExtraBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.contentLayout;
      // findChildViewById searches below the root's children, so the root's own id never matches.
      // Lookups run in field order, so when several views are absent only the first is reported.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      CustomTabBar indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.vpExtraContent;
      ViewPager vpExtraContent = ViewBindings.findChildViewById(rootView, id);
      if (vpExtraContent == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new LayoutLiveExtraBinding((LinearLayout) rootView, contentLayout, indicator, ivClose,
          ivExpand, maskView, topLayout, vpExtraContent);
    }
    // If only indicator is absent, id still holds R.id.indicator, and the message ends with its
    // full name, "<package>:id/indicator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
