/*
 * Binds the activity_debug layout: nine SettingBar rows, a TitleBar and a TextView under a
 * LinearLayout root. The inflate overloads create the layout with attachToRoot false, optionally
 * add the root to a parent, and pass it to bind. bind looks up the eleven views in field order and
 * stops at the first one missing. It then throws a NullPointerException naming that id, so any
 * binding it returns has all fields set.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;
import com.callevex.ball.widget.SettingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind can construct it, so all public fields are non-null once an instance exists, and they
 * are never reassigned.
 */
public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nine SettingBar fields share a type but are matched only by their own ids, so swapping two
   * ids in the layout would silently swap the fields without any error.
   */
  @NonNull
  public final SettingBar bdAndroidIdBar;

  @NonNull
  public final SettingBar bdVidBar;

  @NonNull
  public final SettingBar channelBar;

  @NonNull
  public final SettingBar clearCacheBar;

  @NonNull
  public final SettingBar noteSecureBar;

  @NonNull
  public final SettingBar oaidBar;

  @NonNull
  public final SettingBar planSecureBar;

  @NonNull
  public final SettingBar postSecureBar;

  @NonNull
  public final SettingBar pushBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvVersion;

  /**
   * The argument order must match the call in bind, because nine parameters share the SettingBar
   * type and a swap would still compile.
   */
  private ActivityDebugBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar bdAndroidIdBar, @NonNull SettingBar bdVidBar,
      @NonNull SettingBar channelBar, @NonNull SettingBar clearCacheBar,
      @NonNull SettingBar noteSecureBar, @NonNull SettingBar oaidBar,
      @NonNull SettingBar planSecureBar, @NonNull SettingBar postSecureBar,
      @NonNull SettingBar pushBar, @NonNull TitleBar titleBar, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.bdAndroidIdBar = bdAndroidIdBar;
    this.bdVidBar = bdVidBar;
    this.channelBar = channelBar;
    this.clearCacheBar = clearCacheBar;
    this.noteSecureBar = noteSecureBar;
    this.oaidBar = oaidBar;
    this.planSecureBar = planSecureBar;
    this.postSecureBar = postSecureBar;
    this.pushBar = pushBar;
    this.titleBar = titleBar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root has no parent layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given; the parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so a break always leaves id at the view that
      // failed. Example: if the first eight are found and pushBar is missing, id is R.id.pushBar
      // and titleBar and tvVersion are skipped.
      id = R.id.bdAndroidIdBar;
      SettingBar bdAndroidIdBar = ViewBindings.findChildViewById(rootView, id);
      if (bdAndroidIdBar == null) {
        break missingId;
      }

      id = R.id.bdVidBar;
      SettingBar bdVidBar = ViewBindings.findChildViewById(rootView, id);
      if (bdVidBar == null) {
        break missingId;
      }

      id = R.id.channelBar;
      SettingBar channelBar = ViewBindings.findChildViewById(rootView, id);
      if (channelBar == null) {
        break missingId;
      }

      id = R.id.clearCacheBar;
      SettingBar clearCacheBar = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheBar == null) {
        break missingId;
      }

      id = R.id.noteSecureBar;
      SettingBar noteSecureBar = ViewBindings.findChildViewById(rootView, id);
      if (noteSecureBar == null) {
        break missingId;
      }

      id = R.id.oaidBar;
      SettingBar oaidBar = ViewBindings.findChildViewById(rootView, id);
      if (oaidBar == null) {
        break missingId;
      }

      id = R.id.planSecureBar;
      SettingBar planSecureBar = ViewBindings.findChildViewById(rootView, id);
      if (planSecureBar == null) {
        break missingId;
      }

      id = R.id.postSecureBar;
      SettingBar postSecureBar = ViewBindings.findChildViewById(rootView, id);
      if (postSecureBar == null) {
        break missingId;
      }

      id = R.id.pushBar;
      SettingBar pushBar = ViewBindings.findChildViewById(rootView, id);
      if (pushBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityDebugBinding((LinearLayout) rootView, bdAndroidIdBar, bdVidBar,
          channelBar, clearCacheBar, noteSecureBar, oaidBar, planSecureBar, postSecureBar, pushBar,
          titleBar, tvVersion);
    }
    // getResourceName maps the id to its full resource name for the message; only the first
    // missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
