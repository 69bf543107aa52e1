/*
 * Gives typed access to the ten named children of the activity_login layout and to its
 * ConstraintLayout root. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up each child by id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. Callers can also call bind directly on a tree that is already inflated. The
 * binding holds only final references into the one tree given to bind, so it keeps no other state.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout there; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoName;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RoundedImageView topBackdrop;

  @NonNull
  public final TextView tvLogoDesc;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivLogoName, @NonNull ImageView ivPrivacy,
      @NonNull LinearLayout privacyLayout, @NonNull View statusBar, @NonNull TitleBar titleBar,
      @NonNull RoundedImageView topBackdrop, @NonNull TextView tvLogoDesc,
      @NonNull TextView tvPrivacy, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivLogoName = ivLogoName;
    this.ivPrivacy = ivPrivacy;
    this.privacyLayout = privacyLayout;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.topBackdrop = topBackdrop;
    this.tvLogoDesc = tvLogoDesc;
    this.tvPrivacy = tvPrivacy;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout attributes have no parent to turn them into
    // LayoutParams, and the tree comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent instead
    // of the inflated layout, and bind would then search the wrong view. A non-null parent still
    // supplies the root's LayoutParams. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivLogoName;
      ImageView ivLogoName = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoName == null) {
        break missingId;
      }

      id = R.id.ivPrivacy;
      ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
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

      id = R.id.topBackdrop;
      RoundedImageView topBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (topBackdrop == null) {
        break missingId;
      }

      id = R.id.tvLogoDesc;
      TextView tvLogoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoDesc == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, ivLogo, ivLogoName, ivPrivacy,
          privacyLayout, statusBar, titleBar, topBackdrop, tvLogoDesc, tvPrivacy, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
