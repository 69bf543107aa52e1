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

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the root and twenty child views of the activity_setup layout. All are final and set once
 * through bind.
 */
public final class ActivitySetupBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final SettingBar aboutBar;

  @p0_2
  public final SettingBar addressBar;

  @p0_2
  public final SettingBar authBar;

  @p0_2
  public final SettingBar blackBar;

  @p0_2
  public final TextView btnLogoff;

  @p0_2
  public final TextView btnLogout;

  @p0_2
  public final SettingBar contactBar;

  @p0_2
  public final LinearLayout contentLayout1;

  @p0_2
  public final LinearLayout contentLayout2;

  @p0_2
  public final LinearLayout contentLayout3;

  @p0_2
  public final SettingBar helpBar;

  @p0_2
  public final SettingBar infoBar;

  @p0_2
  public final SettingBar notifyBar;

  @p0_2
  public final SettingBar playerBar;

  @p0_2
  public final SettingBar privacyBar;

  @p0_2
  public final SettingBar safeBar;

  @p0_2
  public final View statusBar;

  @p0_2
  public final TitleBar titleBar;

  @p0_2
  public final BadgeView versionBadgeView;

  @p0_2
  public final SettingBar versionBar;

  /**
   * Arguments are positional and twelve of them are SettingBar, so swapping two of those compiles
   * silently and binds the wrong rows. The order follows the field names alphabetically.
   */
  private ActivitySetupBinding(@p0_2 ConstraintLayout rootView, @p0_2 SettingBar aboutBar,
      @p0_2 SettingBar addressBar, @p0_2 SettingBar authBar, @p0_2 SettingBar blackBar,
      @p0_2 TextView btnLogoff, @p0_2 TextView btnLogout, @p0_2 SettingBar contactBar,
      @p0_2 LinearLayout contentLayout1, @p0_2 LinearLayout contentLayout2,
      @p0_2 LinearLayout contentLayout3, @p0_2 SettingBar helpBar,
      @p0_2 SettingBar infoBar, @p0_2 SettingBar notifyBar, @p0_2 SettingBar playerBar,
      @p0_2 SettingBar privacyBar, @p0_2 SettingBar safeBar, @p0_2 View statusBar,
      @p0_2 TitleBar titleBar, @p0_2 BadgeView versionBadgeView,
      @p0_2 SettingBar versionBar) {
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
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ActivitySetupBinding inflate(@p0_2 LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivitySetupBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the root that bind receives the same whether
    // or not it is attached. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivitySetupBinding bind(@p0_2 View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups run in alphabetical order of id name. That order decides which id the error names
    // when several views are missing, since the block is left at the first null.
    missingId: {
      id = R.ViewIds.aboutBar;
      SettingBar aboutBar = c_2.a(rootView, id);
      if (aboutBar == null) {
        break missingId;
      }

      id = R.ViewIds.addressBar;
      SettingBar addressBar = c_2.a(rootView, id);
      if (addressBar == null) {
        break missingId;
      }

      id = R.ViewIds.authBar;
      SettingBar authBar = c_2.a(rootView, id);
      if (authBar == null) {
        break missingId;
      }

      id = R.ViewIds.blackBar;
      SettingBar blackBar = c_2.a(rootView, id);
      if (blackBar == null) {
        break missingId;
      }

      id = R.ViewIds.btnLogoff;
      TextView btnLogoff = c_2.a(rootView, id);
      if (btnLogoff == null) {
        break missingId;
      }

      id = R.ViewIds.btnLogout;
      TextView btnLogout = c_2.a(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.ViewIds.contactBar;
      SettingBar contactBar = c_2.a(rootView, id);
      if (contactBar == null) {
        break missingId;
      }

      id = R.ViewIds.contentLayout1;
      LinearLayout contentLayout1 = c_2.a(rootView, id);
      if (contentLayout1 == null) {
        break missingId;
      }

      id = R.ViewIds.contentLayout2;
      LinearLayout contentLayout2 = c_2.a(rootView, id);
      if (contentLayout2 == null) {
        break missingId;
      }

      id = R.ViewIds.contentLayout3;
      LinearLayout contentLayout3 = c_2.a(rootView, id);
      if (contentLayout3 == null) {
        break missingId;
      }

      id = R.ViewIds.helpBar;
      SettingBar helpBar = c_2.a(rootView, id);
      if (helpBar == null) {
        break missingId;
      }

      id = R.ViewIds.infoBar;
      SettingBar infoBar = c_2.a(rootView, id);
      if (infoBar == null) {
        break missingId;
      }

      id = R.ViewIds.notifyBar;
      SettingBar notifyBar = c_2.a(rootView, id);
      if (notifyBar == null) {
        break missingId;
      }

      id = R.ViewIds.playerBar;
      SettingBar playerBar = c_2.a(rootView, id);
      if (playerBar == null) {
        break missingId;
      }

      id = R.ViewIds.privacyBar;
      SettingBar privacyBar = c_2.a(rootView, id);
      if (privacyBar == null) {
        break missingId;
      }

      id = R.ViewIds.safeBar;
      SettingBar safeBar = c_2.a(rootView, id);
      if (safeBar == null) {
        break missingId;
      }

      // statusBar is typed as plain View, so any widget carrying this id passes.
      id = R.ViewIds.statusBar;
      View statusBar = c_2.a(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.ViewIds.titleBar;
      TitleBar titleBar = c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.ViewIds.versionBadgeView;
      BadgeView versionBadgeView = c_2.a(rootView, id);
      if (versionBadgeView == null) {
        break missingId;
      }

      id = R.ViewIds.versionBar;
      SettingBar versionBar = c_2.a(rootView, id);
      if (versionBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all twenty lookups succeed. A root of
      // another type throws ClassCastException instead of the missing-view error.
      return new ActivitySetupBinding((ConstraintLayout) rootView, aboutBar, addressBar, authBar,
          blackBar, btnLogoff, btnLogout, contactBar, contentLayout1, contentLayout2, contentLayout3,
          helpBar, infoBar, notifyBar, playerBar, privacyBar, safeBar, statusBar, titleBar,
          versionBadgeView, versionBar);
    }
    // The message carries the full resource name, so a missing versionBar reads as the package,
    // then id/versionBar. getResourceName is reached only for an id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
