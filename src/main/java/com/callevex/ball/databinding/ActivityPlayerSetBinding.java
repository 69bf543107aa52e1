/*
 * Binds the activity_player_set layout to typed fields for its title bar, status bar, three
 * content containers and two SettingBar rows. The inflate overloads inflate the layout and pass
 * the root to bind, which can also take an existing root. bind checks seven required ids in a
 * fixed order and throws with the resource name of the first one missing, so a built instance
 * never holds a null view. The root LinearLayout is kept privately and returned by getRoot.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;
import com.callevex.ball.widget.SettingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPlayerSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout contentLayout1;

  @NonNull
  public final LinearLayout contentLayout2;

  @NonNull
  public final SettingBar floatBar;

  @NonNull
  public final SettingBar permissionBar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private and called only from bind, once all seven children have been found.
   */
  private ActivityPlayerSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout contentLayout1,
      @NonNull LinearLayout contentLayout2, @NonNull SettingBar floatBar,
      @NonNull SettingBar permissionBar, @NonNull View statusBar, @NonNull TitleBar titleBar) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is left to the addView call below, which needs parent
    // to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_player_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerSetBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the id being looked up. A null result breaks out with id
    // unchanged, so the exception after the block names the first missing view, starting from
    // contentLayout.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout1;
      LinearLayout contentLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout1 == null) {
        break missingId;
      }

      id = R.id.contentLayout2;
      LinearLayout contentLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout2 == null) {
        break missingId;
      }

      id = R.id.floatBar;
      // If the view under floatBar is not a SettingBar, this cast throws ClassCastException before
      // the null check runs.
      SettingBar floatBar = (SettingBar) ViewBindings.findChildViewById(rootView, id);
      if (floatBar == null) {
        break missingId;
      }

      id = R.id.permissionBar;
      SettingBar permissionBar = (SettingBar) ViewBindings.findChildViewById(rootView, id);
      if (permissionBar == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The three LinearLayout arguments and the two SettingBar arguments must keep the
      // constructor's order, because swapping same-typed values would still compile.
      return new ActivityPlayerSetBinding((LinearLayout) rootView, contentLayout, contentLayout1,
          contentLayout2, floatBar, permissionBar, statusBar, titleBar);
    }
    // Only runs after a break; id still holds the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
