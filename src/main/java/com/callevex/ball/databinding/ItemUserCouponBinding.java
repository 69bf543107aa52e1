/*
 * Wraps one inflated item_user_coupon layout, whose root is a ConstraintLayout, and keeps typed
 * references to twelve of its child views. Both inflate overloads end in bind, which looks up each
 * child once in a fixed order and hands the results to the private constructor, so a returned
 * binding never has an unset field. Four of the children share the RoundedImageView type, and one
 * is an AppCompatTextView, so each cast depends on the exact view class used under that id. When
 * any id is absent, bind throws a NullPointerException naming the first one missing.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.DottedView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserCouponBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final DottedView dotView;

  @NonNull
  public final RoundedImageView ivBackdrop;

  @NonNull
  public final RoundedImageView ivBottomArch;

  @NonNull
  public final RoundedImageView ivContent;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RoundedImageView ivTopArch;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvType;

  /**
   * Private and only reached from bind once all twelve lookups have succeeded; the arguments are
   * stored as given.
   */
  private ItemUserCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull DottedView dotView,
      @NonNull RoundedImageView ivBackdrop, @NonNull RoundedImageView ivBottomArch,
      @NonNull RoundedImageView ivContent, @NonNull ImageView ivState,
      @NonNull RoundedImageView ivTopArch, @NonNull AppCompatTextView tvData,
      @NonNull TextView tvExpired, @NonNull TextView tvName, @NonNull TextView tvTip,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dotView = dotView;
    this.ivBackdrop = ivBackdrop;
    this.ivBottomArch = ivBottomArch;
    this.ivContent = ivContent;
    this.ivState = ivState;
    this.ivTopArch = ivTopArch;
    this.tvData = tvData;
    this.tvExpired = tvExpired;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout attributes are not turned into params until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the item itself is returned and the parent still
    // provides layout params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_user_coupon, parent, false);
    // parent is dereferenced directly here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out past the return and leaves id on the failed view. For
    // example, with contentLayout, dotView and ivBackdrop found but ivBottomArch missing, id is
    // R.id.ivBottomArch at the throw and the eight later ids are never looked up.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dotView;
      // findChildViewById searches below rootView only; the cast needs the found view to be a
      // DottedView, and a view of another class under this id throws a ClassCastException instead
      // of the missing-id error.
      DottedView dotView = (DottedView) ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.ivBackdrop;
      // This and the other three RoundedImageView lookups each need that class or a subclass under
      // their id; a plain ImageView there fails the cast.
      RoundedImageView ivBackdrop = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.ivBottomArch;
      RoundedImageView ivBottomArch = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottomArch == null) {
        break missingId;
      }

      id = R.id.ivContent;
      RoundedImageView ivContent = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ivTopArch;
      RoundedImageView ivTopArch = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopArch == null) {
        break missingId;
      }

      id = R.id.tvData;
      // The cast requires an AppCompatTextView, so a plain TextView under this id throws a
      // ClassCastException rather than being reported as missing.
      AppCompatTextView tvData = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvExpired;
      TextView tvExpired = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only after all twelve children are found; a root that is not a
      // ConstraintLayout throws a ClassCastException here.
      return new ItemUserCouponBinding((ConstraintLayout) rootView, contentLayout, dotView,
          ivBackdrop, ivBottomArch, ivContent, ivState, ivTopArch, tvData, tvExpired, tvName, tvTip,
          tvType);
    }
    // The numeric id becomes its resource name for the message, so when several views are absent,
    // only the first one in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
