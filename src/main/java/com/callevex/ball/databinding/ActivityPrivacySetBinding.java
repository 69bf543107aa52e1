/*
 * Binds the activity_privacy_set layout to typed view fields. inflate builds the tree from the
 * layout resource and hands its root to bind. bind looks up each required child by id in a fixed
 * order and constructs the binding only when all seven are found. The first lookup that fails ends
 * binding with a NullPointerException naming that id, so a caller gets either a fully populated
 * object or none.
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

public final class ActivityPrivacySetBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the incoming view to LinearLayout, so the layout's top
   * element has to be one or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout contentLayout2;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SettingBar sdkListBar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SettingBar userInfoCollectBar;

  private ActivityPrivacySetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout contentLayout2,
      @NonNull PromptView promptView, @NonNull SettingBar sdkListBar, @NonNull View statusBar,
      @NonNull TitleBar titleBar, @NonNull SettingBar userInfoCollectBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentLayout2 = contentLayout2;
    this.promptView = promptView;
    this.sdkListBar = sdkListBar;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.userInfoCollectBar = userInfoCollectBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself: the parent only supplies layout params, and the view is
    // added afterwards when asked. Passing attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.activity_privacy_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout2;
      LinearLayout contentLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout2 == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.sdkListBar;
      SettingBar sdkListBar = ViewBindings.findChildViewById(rootView, id);
      if (sdkListBar == null) {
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

      id = R.id.userInfoCollectBar;
      SettingBar userInfoCollectBar = ViewBindings.findChildViewById(rootView, id);
      if (userInfoCollectBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; every break skips this return and falls to
      // the throw below.
      return new ActivityPrivacySetBinding((LinearLayout) rootView, contentLayout, contentLayout2,
          promptView, sdkListBar, statusBar, titleBar, userInfoCollectBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
