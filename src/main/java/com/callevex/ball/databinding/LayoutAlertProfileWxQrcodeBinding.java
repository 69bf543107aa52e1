/*
 * Binds a small alert layout, made of a close button, a poster image and a title, to typed final
 * fields. inflate builds R.layout.layout_alert_profile_wx_qrcode and passes its root to bind. bind
 * looks up all three views and throws on the first one it cannot find.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field refers to a view inside the root. The title is typed as AppCompatTextView, so
 * bind's lookup for it must yield that type.
 */
public final class LayoutAlertProfileWxQrcodeBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutAlertProfileWxQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivPoster,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPoster = ivPoster;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertProfileWxQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertProfileWxQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root itself. A non-null parent only supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.layout_alert_profile_wx_qrcode, parent, false);
    // When this flag is true, the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertProfileWxQrcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPoster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      // The last check. Past this point, every field is known to be non-null.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new LayoutAlertProfileWxQrcodeBinding((ConstraintLayout) rootView, ivClose, ivPoster,
          tvTitle);
    }
    // Example: a missing ivPoster leaves id equal to R.id.ivPoster, so the exception message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
