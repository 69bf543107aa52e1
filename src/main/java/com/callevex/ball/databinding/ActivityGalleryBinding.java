/*
 * Binds the activity_gallery layout to its five required views: a back container, a download icon,
 * a status bar view, a page label and a ViewPager2. Callers inflate the layout or hand an existing
 * tree to bind. bind resolves each id in turn and either returns the binding with a
 * ConstraintLayout root or throws for the first id it cannot find.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.callevex.ball.R;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvPage;

  /**
   * The binding only holds this ViewPager2 reference and attaches no adapter to it.
   */
  @NonNull
  public final ViewPager2 vp;

  private ActivityGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backLayout, @NonNull ImageView ivDownload, @NonNull View statusBar,
      @NonNull TextView tvPage, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.ivDownload = ivDownload;
    this.statusBar = statusBar;
    this.tvPage = tvPage;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent exists to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The order is backLayout, ivDownload, statusBar, tvPage, vp; with tvPage absent, id ends at
    // R.id.tvPage and vp is never looked up.
    missingId: {
      id = R.id.backLayout;
      FrameLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvPage;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view, so no field of the result is null.
      return new ActivityGalleryBinding((ConstraintLayout) rootView, backLayout, ivDownload,
          statusBar, tvPage, vp);
    }
    // The lookup failure becomes a NullPointerException naming the id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
