/*
 * Gives typed access to the eight required views of the activity_licenses layout under a
 * LinearLayout root. inflate creates the tree unattached, adds it to parent on request, and passes
 * it to bind. bind looks up each id in a fixed order and throws a NullPointerException naming the
 * first one it cannot find.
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

/**
 * Only bind can create an instance, and the fields stay tied to the tree that was passed in.
 */
public final class ActivityLicensesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Five fields share the SettingBar type, and each is chosen by its own id, not by type.
   */
  @NonNull
  public final SettingBar businessBar;

  /**
   * A LinearLayout found below the root; it is a separate view from rootView, which
   * findChildViewById does not search.
   */
  @NonNull
  public final LinearLayout contentLayout1;

  @NonNull
  public final SettingBar copyrightBar;

  @NonNull
  public final SettingBar icBar;

  @NonNull
  public final SettingBar rtvBar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SettingBar vasBar;

  private ActivityLicensesBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar businessBar, @NonNull LinearLayout contentLayout1,
      @NonNull SettingBar copyrightBar, @NonNull SettingBar icBar, @NonNull SettingBar rtvBar,
      @NonNull View statusBar, @NonNull TitleBar titleBar, @NonNull SettingBar vasBar) {
    this.rootView = rootView;
    this.businessBar = businessBar;
    this.contentLayout1 = contentLayout1;
    this.copyrightBar = copyrightBar;
    this.icBar = icBar;
    this.rtvBar = rtvBar;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.vasBar = vasBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false, so parent only shapes the root's layout params, and attaching is left
    // to addView.
    View root = inflater.inflate(R.layout.activity_licenses, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional add, so a missing view throws with the tree already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityLicensesBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup that returns null breaks out here, with id left at the failing view for the
    // message.
    missingId: {
      id = R.id.businessBar;
      // When rootView is not a ViewGroup, findChildViewById returns null, so businessBar, the
      // first id, is the one reported.
      SettingBar businessBar = ViewBindings.findChildViewById(rootView, id);
      if (businessBar == null) {
        break missingId;
      }

      id = R.id.contentLayout1;
      LinearLayout contentLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout1 == null) {
        break missingId;
      }

      id = R.id.copyrightBar;
      SettingBar copyrightBar = ViewBindings.findChildViewById(rootView, id);
      if (copyrightBar == null) {
        break missingId;
      }

      id = R.id.icBar;
      SettingBar icBar = ViewBindings.findChildViewById(rootView, id);
      if (icBar == null) {
        break missingId;
      }

      id = R.id.rtvBar;
      SettingBar rtvBar = ViewBindings.findChildViewById(rootView, id);
      if (rtvBar == null) {
        break missingId;
      }

      // With statusBar and vasBar both absent, the message names statusBar, since checking stops
      // at the first gap.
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

      id = R.id.vasBar;
      SettingBar vasBar = ViewBindings.findChildViewById(rootView, id);
      if (vasBar == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all eight lookups pass; any other root type fails here
      // with ClassCastException.
      return new ActivityLicensesBinding((LinearLayout) rootView, businessBar, contentLayout1,
          copyrightBar, icBar, rtvBar, statusBar, titleBar, vasBar);
    }
    // getResourceName gives the failing id's package:type/entry name, which is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
