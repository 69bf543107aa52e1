/*
 * Holds typed references to the layout_live_scene views: a FrameLayout root with nine views found
 * by id, among them an EditText, two ImageViews and a TextView. The inflate overloads build the
 * tree and delegate to bind. bind can also wrap a root inflated elsewhere. bind resolves ids in
 * field order and stops at the first missing one with a NullPointerException naming it. That makes
 * a binding all-or-nothing.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveSceneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View blankView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View maskView;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private; only bind calls it, after checking all nine views for null.
   */
  private LayoutLiveSceneBinding(@NonNull FrameLayout rootView, @NonNull View blankView,
      @NonNull LinearLayout contentLayout, @NonNull EditText etInput,
      @NonNull LinearLayout inputLayout, @NonNull ImageView ivClear, @NonNull ImageView ivClose,
      @NonNull View maskView, @NonNull FrameLayout topLayout, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.contentLayout = contentLayout;
    this.etInput = etInput;
    this.inputLayout = inputLayout;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.maskView = maskView;
    this.topLayout = topLayout;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Returns the root as the FrameLayout bind cast it to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false. The optional addView
    // below then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveSceneBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.blankView;
      // Nine lookups in a fixed order. With blankView present but contentLayout absent, the break
      // leaves id at R.id.contentLayout.
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // Cast to LinearLayout on assignment. A view with this id of another type throws
      // ClassCastException, not the missing-view exception.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Every lookup succeeded. The root must be a FrameLayout or this cast throws.
      return new LayoutLiveSceneBinding((FrameLayout) rootView, blankView, contentLayout, etInput,
          inputLayout, ivClear, ivClose, maskView, topLayout, tvConfirm);
    }
    // The id kept from the break becomes its full name, such as "<package>:id/tvConfirm" when only
    // tvConfirm is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
