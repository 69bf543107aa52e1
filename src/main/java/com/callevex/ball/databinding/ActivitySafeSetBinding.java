/*
 * Holds typed references to activity_safe_set, whose root is a LinearLayout. bind checks nine
 * child IDs in order (three layouts, three SettingBar views, a PromptView, a status bar and a
 * TitleBar) and throws on the first one missing. inflate builds the layout and delegates to bind,
 * so every field of a returned binding is non-null.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.callevex.ball.widget.SettingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySafeSetBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout contentLayout1;

  @NonNull
  public final LinearLayout contentLayout2;

  @NonNull
  public final SettingBar logoffBar;

  @NonNull
  public final SettingBar passwordBar;

  @NonNull
  public final SettingBar phoneBar;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind constructs instances, after checking that each argument is non-null.
   */
  private ActivitySafeSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout contentLayout1,
      @NonNull LinearLayout contentLayout2, @NonNull SettingBar logoffBar,
      @NonNull SettingBar passwordBar, @NonNull SettingBar phoneBar,
      @NonNull PromptView promptView, @NonNull View statusBar, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentLayout1 = contentLayout1;
    this.contentLayout2 = contentLayout2;
    this.logoffBar = logoffBar;
    this.passwordBar = passwordBar;
    this.phoneBar = phoneBar;
    this.promptView = promptView;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root without attaching it. Requesting attachment with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_safe_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeSetBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return, so only a complete set of views reaches the
    // constructor.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout1;
      LinearLayout contentLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout1 == null) {
        break missingId;
      }

      id = R.id.contentLayout2;
      LinearLayout contentLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout2 == null) {
        break missingId;
      }

      id = R.id.logoffBar;
      // findChildViewById is generic, so assigning its result to SettingBar inserts a cast. A view
      // of another type under this ID throws ClassCastException rather than returning null.
      SettingBar logoffBar = ViewBindings.findChildViewById(rootView, id);
      if (logoffBar == null) {
        break missingId;
      }

      id = R.id.passwordBar;
      SettingBar passwordBar = ViewBindings.findChildViewById(rootView, id);
      if (passwordBar == null) {
        break missingId;
      }

      id = R.id.phoneBar;
      SettingBar phoneBar = ViewBindings.findChildViewById(rootView, id);
      if (phoneBar == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is never looked up by ID. This cast alone checks that it is a LinearLayout.
      return new ActivitySafeSetBinding((LinearLayout) rootView, contentLayout, contentLayout1,
          contentLayout2, logoffBar, passwordBar, phoneBar, promptView, statusBar, titleBar);
    }
    // If, say, only promptView is absent, id is R.id.promptView at this point, and its full
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
