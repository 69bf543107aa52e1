package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the single required child of layout_expert_tab_bar alongside its root.
 */
public final class LayoutExpertTabBarBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final LinearLayout tabContainer;

  private LayoutExpertTabBarBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 LinearLayout tabContainer) {
    this.rootView = rootView;
    this.tabContainer = tabContainer;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static LayoutExpertTabBarBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The attach happens before bind, so a
   * failed bind leaves the view attached.
   */
  @p0_2
  public static LayoutExpertTabBarBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_expert_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutExpertTabBarBinding bind(@p0_2 View rootView) {
    int id;
    // If tabContainer is absent, the break skips construction and the throw reports its ID.
    missingId: {
      id = R.ViewIds.tabContainer;
      LinearLayout tabContainer = (LinearLayout) c_2.a(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutExpertTabBarBinding((ConstraintLayout) rootView, tabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
