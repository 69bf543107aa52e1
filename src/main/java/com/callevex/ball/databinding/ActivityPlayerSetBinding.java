package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;
import com.callevex.ball.widget.SettingBar;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the views of R.layout.activity_player_set. Unlike the other bindings, the root has no
 * named field alias, so it is reached only through getRoot().
 */
public final class ActivityPlayerSetBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final LinearLayout contentLayout;

  @p0_2
  public final LinearLayout contentLayout1;

  @p0_2
  public final LinearLayout contentLayout2;

  @p0_2
  public final SettingBar floatBar;

  @p0_2
  public final SettingBar permissionBar;

  @p0_2
  public final View statusBar;

  @p0_2
  public final TitleBar titleBar;

  private ActivityPlayerSetBinding(@p0_2 LinearLayout rootView,
      @p0_2 LinearLayout contentLayout, @p0_2 LinearLayout contentLayout1,
      @p0_2 LinearLayout contentLayout2, @p0_2 SettingBar floatBar,
      @p0_2 SettingBar permissionBar, @p0_2 View statusBar, @p0_2 TitleBar titleBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentLayout1 = contentLayout1;
    this.contentLayout2 = contentLayout2;
    this.floatBar = floatBar;
    this.permissionBar = permissionBar;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout params. Whoever adds it to a container later
   * supplies them.
   */
  @p0_2
  public static ActivityPlayerSetBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The addView call below is the only place the root is attached. It throws if parent is null
   * while attachToParent is true.
   */
  @p0_2
  public static ActivityPlayerSetBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_player_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityPlayerSetBinding bind(@p0_2 View rootView) {
    int id;
    // The seven lookups run in field order. The first null leaves through the break with id still
    // set to that view's id, and the message is built from it.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) c_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout1;
      LinearLayout contentLayout1 = (LinearLayout) c_2.a(rootView, id);
      if (contentLayout1 == null) {
        break missingId;
      }

      id = R.id.contentLayout2;
      LinearLayout contentLayout2 = (LinearLayout) c_2.a(rootView, id);
      if (contentLayout2 == null) {
        break missingId;
      }

      id = R.id.floatBar;
      SettingBar floatBar = (SettingBar) c_2.a(rootView, id);
      if (floatBar == null) {
        break missingId;
      }

      id = R.id.permissionBar;
      SettingBar permissionBar = (SettingBar) c_2.a(rootView, id);
      if (permissionBar == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = c_2.a(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast happens after every lookup. A root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityPlayerSetBinding((LinearLayout) rootView, contentLayout, contentLayout1,
          contentLayout2, floatBar, permissionBar, statusBar, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
