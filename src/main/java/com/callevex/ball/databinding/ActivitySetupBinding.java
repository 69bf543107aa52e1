/*
 * Binds the activity_setup layout to twenty typed child fields plus its ConstraintLayout root.
 * inflate builds the view tree and hands the root to bind. bind looks up every required child by
 * id and stops at the first one that is absent. Only when all twenty are found does it build the
 * immutable instance through the private constructor. Callers reach the views through the public
 * final fields and the root through getRoot. Nothing is looked up again after bind, so the fields
 * keep pointing at the views found at that time.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;
import com.callevex.ball.widget.BadgeView;
import com.callevex.ball.widget.SettingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySetupBinding implements ViewBinding {
  /**
   * Held apart from the child fields and exposed only by getRoot. It is typed ConstraintLayout
   * because bind casts the given root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingBar aboutBar;

  @NonNull
  public final SettingBar addressBar;

  @NonNull
  public final SettingBar authBar;

  @NonNull
  public final SettingBar blackBar;

  /**
   * btnLogoff and btnLogout are two separate required lookups. Both are typed TextView, so a
   * Button or any other TextView subclass under those ids also satisfies them, while a view of an
   * unrelated type fails at the assignment in bind.
   */
  @NonNull
  public final TextView btnLogoff;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final SettingBar contactBar;

  @NonNull
  public final LinearLayout contentLayout1;

  @NonNull
  public final LinearLayout contentLayout2;

  @NonNull
  public final LinearLayout contentLayout3;

  @NonNull
  public final SettingBar helpBar;

  @NonNull
  public final SettingBar infoBar;

  @NonNull
  public final SettingBar notifyBar;

  @NonNull
  public final SettingBar playerBar;

  @NonNull
  public final SettingBar privacyBar;

  @NonNull
  public final SettingBar safeBar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * This is a lookup separate from versionBar, so the badge must carry its own id in the layout.
   * It is not reached through the bar.
   */
  @NonNull
  public final BadgeView versionBadgeView;

  @NonNull
  public final SettingBar versionBar;

  /**
   * Takes the views in the same order as the fields, which bind also follows. This argument list
   * and the return statement in bind must be changed together when a view is added or removed.
   */
  private ActivitySetupBinding(@NonNull ConstraintLayout rootView, @NonNull SettingBar aboutBar,
      @NonNull SettingBar addressBar, @NonNull SettingBar authBar, @NonNull SettingBar blackBar,
      @NonNull TextView btnLogoff, @NonNull TextView btnLogout, @NonNull SettingBar contactBar,
      @NonNull LinearLayout contentLayout1, @NonNull LinearLayout contentLayout2,
      @NonNull LinearLayout contentLayout3, @NonNull SettingBar helpBar,
      @NonNull SettingBar infoBar, @NonNull SettingBar notifyBar, @NonNull SettingBar playerBar,
      @NonNull SettingBar privacyBar, @NonNull SettingBar safeBar, @NonNull View statusBar,
      @NonNull TitleBar titleBar, @NonNull BadgeView versionBadgeView,
      @NonNull SettingBar versionBar) {
    this.rootView = rootView;
    this.aboutBar = aboutBar;
    this.addressBar = addressBar;
    this.authBar = authBar;
    this.blackBar = blackBar;
    this.btnLogoff = btnLogoff;
    this.btnLogout = btnLogout;
    this.contactBar = contactBar;
    this.contentLayout1 = contentLayout1;
    this.contentLayout2 = contentLayout2;
    this.contentLayout3 = contentLayout3;
    this.helpBar = helpBar;
    this.infoBar = infoBar;
    this.notifyBar = notifyBar;
    this.playerBar = playerBar;
    this.privacyBar = privacyBar;
    this.safeBar = safeBar;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.versionBadgeView = versionBadgeView;
    this.versionBar = versionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only lends layout params, and addView attaches when
    // asked. That requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The first failed lookup decides the exception. With aboutBar present but addressBar
      // missing, id is left at R.id.addressBar and none of the later eighteen views is searched.
      id = R.id.aboutBar;
      SettingBar aboutBar = ViewBindings.findChildViewById(rootView, id);
      if (aboutBar == null) {
        break missingId;
      }

      id = R.id.addressBar;
      SettingBar addressBar = ViewBindings.findChildViewById(rootView, id);
      if (addressBar == null) {
        break missingId;
      }

      id = R.id.authBar;
      SettingBar authBar = ViewBindings.findChildViewById(rootView, id);
      if (authBar == null) {
        break missingId;
      }

      id = R.id.blackBar;
      SettingBar blackBar = ViewBindings.findChildViewById(rootView, id);
      if (blackBar == null) {
        break missingId;
      }

      id = R.id.btnLogoff;
      TextView btnLogoff = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoff == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.contactBar;
      SettingBar contactBar = ViewBindings.findChildViewById(rootView, id);
      if (contactBar == null) {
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

      id = R.id.contentLayout3;
      LinearLayout contentLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout3 == null) {
        break missingId;
      }

      id = R.id.helpBar;
      SettingBar helpBar = ViewBindings.findChildViewById(rootView, id);
      if (helpBar == null) {
        break missingId;
      }

      id = R.id.infoBar;
      SettingBar infoBar = ViewBindings.findChildViewById(rootView, id);
      if (infoBar == null) {
        break missingId;
      }

      id = R.id.notifyBar;
      SettingBar notifyBar = ViewBindings.findChildViewById(rootView, id);
      if (notifyBar == null) {
        break missingId;
      }

      id = R.id.playerBar;
      SettingBar playerBar = ViewBindings.findChildViewById(rootView, id);
      if (playerBar == null) {
        break missingId;
      }

      id = R.id.privacyBar;
      SettingBar privacyBar = ViewBindings.findChildViewById(rootView, id);
      if (privacyBar == null) {
        break missingId;
      }

      id = R.id.safeBar;
      SettingBar safeBar = ViewBindings.findChildViewById(rootView, id);
      if (safeBar == null) {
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

      id = R.id.versionBadgeView;
      BadgeView versionBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (versionBadgeView == null) {
        break missingId;
      }

      id = R.id.versionBar;
      SettingBar versionBar = ViewBindings.findChildViewById(rootView, id);
      if (versionBar == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views. The cast throws ClassCastException if
      // the root passed to bind is not a ConstraintLayout.
      return new ActivitySetupBinding((ConstraintLayout) rootView, aboutBar, addressBar, authBar,
          blackBar, btnLogoff, btnLogout, contactBar, contentLayout1, contentLayout2, contentLayout3,
          helpBar, infoBar, notifyBar, playerBar, privacyBar, safeBar, statusBar, titleBar,
          versionBadgeView, versionBar);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message names
    // the missing view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
