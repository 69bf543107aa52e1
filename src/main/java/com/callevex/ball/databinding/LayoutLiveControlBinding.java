/*
 * Holds direct references to the live control layout, a root LinearLayout with a content area, a
 * tab bar, a mask view and a ViewPager. Callers inflate it through either inflate method, or pass
 * an existing view to bind. bind resolves four children by id in order and throws on the first
 * missing one with its resource name, so a returned instance has every field set.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.callevex.ball.R;
import com.callevex.ball.widget.SimpleTabBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SimpleTabBar indicator;

  @NonNull
  public final View maskView;

  @NonNull
  public final ViewPager vpControlContent;

  /**
   * Private, so instances come only from bind once all four children are found.
   */
  private LayoutLiveControlBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull SimpleTabBar indicator,
      @NonNull View maskView, @NonNull ViewPager vpControlContent) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.indicator = indicator;
    this.maskView = maskView;
    this.vpControlContent = vpControlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attaching happens through the addView below. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveControlBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      SimpleTabBar indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.maskView;
      // Stored as a plain View, so any view class under this id is accepted. Only its presence is
      // checked.
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.vpControlContent;
      ViewPager vpControlContent = ViewBindings.findChildViewById(rootView, id);
      if (vpControlContent == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Otherwise binding fails
      // with ClassCastException even when all four ids are present.
      return new LayoutLiveControlBinding((LinearLayout) rootView, contentLayout, indicator,
          maskView, vpControlContent);
    }
    // Reached only by a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
