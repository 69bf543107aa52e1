/*
 * Binds the stats indicator layout, whose root is a HorizontalScrollView, alongside its single
 * contentLayout child. The root is exposed both through getRoot and as the scroller field. inflate
 * builds the tree from its layout resource and hands the root to bind. bind finds contentLayout by
 * id and throws a NullPointerException naming that id when it is absent.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;

public final class LayoutMatchStatsIndicatorBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final HorizontalScrollView scroller;

  private LayoutMatchStatsIndicatorBinding(@NonNull HorizontalScrollView rootView,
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
  public static LayoutMatchStatsIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchStatsIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds the inflater's layout params here. Attaching is the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_match_stats_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchStatsIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is the only child looked up, so the error below can only read "Missing
      // required view with ID: com.callevex.ball:id/contentLayout".
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root view itself is the scroller.
      HorizontalScrollView scroller = (HorizontalScrollView) rootView;

      // scroller and rootView are the same object, so both fields always point at one view. The
      // lookup searches only below the root and could not find it by id.
      return new LayoutMatchStatsIndicatorBinding((HorizontalScrollView) rootView, contentLayout,
          scroller);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
