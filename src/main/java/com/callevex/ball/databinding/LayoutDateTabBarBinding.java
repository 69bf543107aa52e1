/*
 * Binds the date tab bar layout. Its root is a HorizontalScrollView that doubles as the scroller
 * field and holds a LinearLayout content container. bind looks up only the content layout by id
 * and takes the scroller from the root. If the content layout is absent, bind throws a
 * NullPointerException naming contentLayout.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDateTabBarBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Same object as rootView: bind assigns it from the root rather than finding it by id.
   */
  @NonNull
  public final HorizontalScrollView scroller;

  private LayoutDateTabBarBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout contentLayout, @NonNull HorizontalScrollView scroller) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.scroller = scroller;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the scroll view itself is returned. The optional addView then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_date_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateTabBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // No lookup is needed because the root is the scroller. This cast and the one in the
      // constructor call both require the layout's top view to be a HorizontalScrollView.
      HorizontalScrollView scroller = (HorizontalScrollView) rootView;

      return new LayoutDateTabBarBinding((HorizontalScrollView) rootView, contentLayout, scroller);
    }
    // The only break in the block follows the contentLayout lookup, so this message always names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
