/*
 * Binds the views of the activity_about layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree from the layout resource
 * and hands its root to bind. bind looks up sixteen child views by id in a fixed order and builds
 * the instance only if every one is found. The first absent id stops the lookup and becomes a
 * NullPointerException carrying that id's resource name, so a returned binding never holds a null
 * field.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;
import com.callevex.ball.widget.SettingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once, from a lookup in bind. If the layout declares an element
   * of a different type at that id, the generic lookup result fails with ClassCastException when
   * it is assigned.
   */
  @NonNull
  public final LinearLayout contentLayout1;

  @NonNull
  public final LinearLayout contentLayout2;

  @NonNull
  public final LinearLayout contentLayout3;

  @NonNull
  public final SettingBar contentRuleBar;

  @NonNull
  public final SettingBar icpBar;

  @NonNull
  public final SettingBar introBar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final SettingBar licensesBar;

  @NonNull
  public final SettingBar liveRuleBar;

  @NonNull
  public final SettingBar minorBar;

  @NonNull
  public final SettingBar permissionBar;

  @NonNull
  public final SettingBar privacyBar;

  @NonNull
  public final SettingBar protocolBar;

  @NonNull
  public final SettingBar rechargeBar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout1, @NonNull LinearLayout contentLayout2,
      @NonNull LinearLayout contentLayout3, @NonNull SettingBar contentRuleBar,
      @NonNull SettingBar icpBar, @NonNull SettingBar introBar, @NonNull ImageView ivLogo,
      @NonNull SettingBar licensesBar, @NonNull SettingBar liveRuleBar,
      @NonNull SettingBar minorBar, @NonNull SettingBar permissionBar,
      @NonNull SettingBar privacyBar, @NonNull SettingBar protocolBar,
      @NonNull SettingBar rechargeBar, @NonNull View statusBar, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.contentLayout1 = contentLayout1;
    this.contentLayout2 = contentLayout2;
    this.contentLayout3 = contentLayout3;
    this.contentRuleBar = contentRuleBar;
    this.icpBar = icpBar;
    this.introBar = introBar;
    this.ivLogo = ivLogo;
    this.licensesBar = licensesBar;
    this.liveRuleBar = liveRuleBar;
    this.minorBar = minorBar;
    this.permissionBar = permissionBar;
    this.privacyBar = privacyBar;
    this.protocolBar = protocolBar;
    this.rechargeBar = rechargeBar;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the
    // caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets suitable LayoutParams; attaching is always false
    // here and is done explicitly below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Checks the freshly inflated tree and throws before returning if the layout lacks any
    // required id.
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // The id is stored before its lookup so that a break reports the id that failed. For
      // example, if ivLogo is absent, the first six lookups succeed and the block exits with id
      // equal to R.id.ivLogo, skipping all later lookups.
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

      id = R.id.contentRuleBar;
      SettingBar contentRuleBar = ViewBindings.findChildViewById(rootView, id);
      if (contentRuleBar == null) {
        break missingId;
      }

      id = R.id.icpBar;
      SettingBar icpBar = ViewBindings.findChildViewById(rootView, id);
      if (icpBar == null) {
        break missingId;
      }

      id = R.id.introBar;
      SettingBar introBar = ViewBindings.findChildViewById(rootView, id);
      if (introBar == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.licensesBar;
      SettingBar licensesBar = ViewBindings.findChildViewById(rootView, id);
      if (licensesBar == null) {
        break missingId;
      }

      id = R.id.liveRuleBar;
      SettingBar liveRuleBar = ViewBindings.findChildViewById(rootView, id);
      if (liveRuleBar == null) {
        break missingId;
      }

      id = R.id.minorBar;
      SettingBar minorBar = ViewBindings.findChildViewById(rootView, id);
      if (minorBar == null) {
        break missingId;
      }

      id = R.id.permissionBar;
      SettingBar permissionBar = ViewBindings.findChildViewById(rootView, id);
      if (permissionBar == null) {
        break missingId;
      }

      id = R.id.privacyBar;
      SettingBar privacyBar = ViewBindings.findChildViewById(rootView, id);
      if (privacyBar == null) {
        break missingId;
      }

      id = R.id.protocolBar;
      SettingBar protocolBar = ViewBindings.findChildViewById(rootView, id);
      if (protocolBar == null) {
        break missingId;
      }

      id = R.id.rechargeBar;
      SettingBar rechargeBar = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBar == null) {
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

      // Reached only when all sixteen lookups returned views.
      return new ActivityAboutBinding((LinearLayout) rootView, contentLayout1, contentLayout2,
          contentLayout3, contentRuleBar, icpBar, introBar, ivLogo, licensesBar, liveRuleBar,
          minorBar, permissionBar, privacyBar, protocolBar, rechargeBar, statusBar, titleBar);
    }
    // Runs only after a break. It turns the numeric id into its package:type/name form, so the
    // message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
