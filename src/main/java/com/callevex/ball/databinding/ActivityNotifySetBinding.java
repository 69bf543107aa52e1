/*
 * Holds typed references to the views of the activity_notify_set layout, whose root is a
 * LinearLayout. The inflate variants produce the tree and pass it to bind. bind resolves twelve
 * required children, four of which are SettingBar rows, plus three numbered content layouts and
 * one unnumbered one. It constructs the binding only when every one of them is present; otherwise
 * it throws with the name of the first id it could not find.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.callevex.ball.widget.SettingBar;

public final class ActivityNotifySetBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout, so callers get the root's concrete
   * type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar appPushBar;

  @NonNull
  public final SettingBar chatBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout contentLayout1;

  @NonNull
  public final LinearLayout contentLayout2;

  @NonNull
  public final LinearLayout contentLayout3;

  @NonNull
  public final SettingBar followBar;

  @NonNull
  public final SettingBar goalBar;

  @NonNull
  public final SettingBar permissionBar;

  @NonNull
  public final PromptView promptView;

  /**
   * Declared as a plain View, so callers cast it if they need a more specific type.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Reached only through bind after all twelve lookups have succeeded, so no field is ever null.
   */
  private ActivityNotifySetBinding(@NonNull LinearLayout rootView, @NonNull SettingBar appPushBar,
      @NonNull SettingBar chatBar, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout contentLayout1, @NonNull LinearLayout contentLayout2,
      @NonNull LinearLayout contentLayout3, @NonNull SettingBar followBar,
      @NonNull SettingBar goalBar, @NonNull SettingBar permissionBar,
      @NonNull PromptView promptView, @NonNull View statusBar, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.appPushBar = appPushBar;
    this.chatBar = chatBar;
    this.contentLayout = contentLayout;
    this.contentLayout1 = contentLayout1;
    this.contentLayout2 = contentLayout2;
    this.contentLayout3 = contentLayout3;
    this.followBar = followBar;
    this.goalBar = goalBar;
    this.permissionBar = permissionBar;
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
  public static ActivityNotifySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and its layout_ attributes
    // have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own root; attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notify_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws here, after the tree may already be attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNotifySetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view in
    // this order: appPushBar first, titleBar last.
    missingId: {
      id = R.id.appPushBar;
      SettingBar appPushBar = ViewBindings.findChildViewById(rootView, id);
      if (appPushBar == null) {
        break missingId;
      }

      id = R.id.chatBar;
      SettingBar chatBar = ViewBindings.findChildViewById(rootView, id);
      if (chatBar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // contentLayout, contentLayout1, contentLayout2 and contentLayout3 are four separate ids,
      // and each must exist in the layout.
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

      id = R.id.contentLayout3;
      LinearLayout contentLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout3 == null) {
        break missingId;
      }

      id = R.id.followBar;
      SettingBar followBar = ViewBindings.findChildViewById(rootView, id);
      if (followBar == null) {
        break missingId;
      }

      id = R.id.goalBar;
      SettingBar goalBar = ViewBindings.findChildViewById(rootView, id);
      if (goalBar == null) {
        break missingId;
      }

      id = R.id.permissionBar;
      SettingBar permissionBar = ViewBindings.findChildViewById(rootView, id);
      if (permissionBar == null) {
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

      // Runs only when every lookup succeeded; the cast requires the layout root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new ActivityNotifySetBinding((LinearLayout) rootView, appPushBar, chatBar,
          contentLayout, contentLayout1, contentLayout2, contentLayout3, followBar, goalBar,
          permissionBar, promptView, statusBar, titleBar);
    }
    // getResourceName expands the stored id into its package:id/entry name, so the thrown message
    // identifies the view, e.g. one ending in id/goalBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
