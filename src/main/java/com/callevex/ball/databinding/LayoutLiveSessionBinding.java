/*
 * Binds the views of R.layout.layout_live_session to typed fields. inflate builds the view tree
 * and passes its root to bind. bind looks up ten required child views by ID in a fixed order, then
 * either builds an instance holding them or throws. The constructor is private and bind returns
 * only after every lookup succeeds, so every public field of an instance holds a non-null view
 * from the same tree. getRoot gives the top view for the caller to show or attach.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.SwipeViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveSessionBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout. The cast runs only after all lookups
   * succeed, and it throws ClassCastException if the layout's root is another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View blankView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View maskView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SwipeViewPager vpContent;

  private LayoutLiveSessionBinding(@NonNull LinearLayout rootView, @NonNull View blankView,
      @NonNull LinearLayout bottomLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView ivBack, @NonNull View maskView, @NonNull ConstraintLayout topLayout,
      @NonNull TextView tvMenu, @NonNull TextView tvStep, @NonNull TextView tvTitle,
      @NonNull SwipeViewPager vpContent) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.ivBack = ivBack;
    this.maskView = maskView;
    this.topLayout = topLayout;
    this.tvMenu = tvMenu;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes that need a container's LayoutParams are not
   * applied. The root is also not attached anywhere, so the caller must add getRoot to a hierarchy
   * itself.
   */
  @NonNull
  public static LayoutLiveSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root that suit the parent's
    // type. Passing false keeps the returned view the inflated root rather than parent, so
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_live_session, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveSessionBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // A break skips the return and falls through to the throw at the end. Lookups stop at the
    // first failure, so only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.blankView;
      // The generic result is cast to the variable's type on assignment, so a view with this ID of
      // an unrelated class throws ClassCastException.
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpContent;
      SwipeViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new LayoutLiveSessionBinding((LinearLayout) rootView, blankView, bottomLayout,
          contentLayout, ivBack, maskView, topLayout, tvMenu, tvStep, tvTitle, vpContent);
    }
    // For example, if blankView and bottomLayout are found but contentLayout is not, id equals
    // R.id.contentLayout here. The message then ends with that ID's resource name in
    // package:type/entry form, ending in id/contentLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
