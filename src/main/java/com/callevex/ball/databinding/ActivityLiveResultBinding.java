/*
 * Binds the live result screen's layout to final fields: a ConstraintLayout root and fourteen
 * children, among them three tip images, a RecyclerView and several text views. Both inflate
 * overloads hand the inflated root to bind. bind looks up every child by id and builds the binding
 * only when none is missing; otherwise it throws and returns nothing. The fields are assigned once
 * in the private constructor, and the object keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;

public final class ActivityLiveResultBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match getRoot. bind casts its argument to this type only after
   * all children are found, so a root of a different class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the descendant with the matching R.id. None can be null, because bind
   * throws before construction if any is absent.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeImageView ivBackdrop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTip1;

  @NonNull
  public final ImageView ivTip2;

  @NonNull
  public final ImageView ivTip3;

  @NonNull
  public final View maskView;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final ShapeTextView tvClose;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  /**
   * Private, so a binding can only come from bind and is always fully populated.
   */
  private ActivityLiveResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ShapeImageView ivBackdrop,
      @NonNull ImageView ivBg, @NonNull ImageView ivTip1, @NonNull ImageView ivTip2,
      @NonNull ImageView ivTip3, @NonNull View maskView, @NonNull RecyclerView rvOption,
      @NonNull View statusBar, @NonNull LinearLayout timeLayout, @NonNull TextView tvAgain,
      @NonNull ShapeTextView tvClose, @NonNull TextView tvDate, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivBackdrop = ivBackdrop;
    this.ivBg = ivBg;
    this.ivTip1 = ivTip1;
    this.ivTip2 = ivTip2;
    this.ivTip3 = ivTip3;
    this.maskView = maskView;
    this.rvOption = rvOption;
    this.statusBar = statusBar;
    this.timeLayout = timeLayout;
    this.tvAgain = tvAgain;
    this.tvClose = tvClose;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the other overload with a null parent and attachToParent false, so no parent
   * LayoutParams are generated for the root.
   */
  @NonNull
  public static ActivityLiveResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given, while
    // the parent still shapes its LayoutParams. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_live_result, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view inflated some other way. The ivTip lookups run in the order 1, 2, 3, so
   * if ivTip2 and ivTip3 are both absent, the error names ivTip2.
   */
  @NonNull
  public static ActivityLiveResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Success returns from inside this block, so falling out of it means a lookup failed, and id
    // still holds that lookup's id.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivBackdrop;
      ShapeImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivTip1;
      ImageView ivTip1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip1 == null) {
        break missingId;
      }

      id = R.id.ivTip2;
      ImageView ivTip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip2 == null) {
        break missingId;
      }

      id = R.id.ivTip3;
      ImageView ivTip3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip3 == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.rvOption;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tvAgain;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ShapeTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // All fourteen child checks have passed by this point.
      return new ActivityLiveResultBinding((ConstraintLayout) rootView, contentLayout, ivBackdrop,
          ivBg, ivTip1, ivTip2, ivTip3, maskView, rvOption, statusBar, timeLayout, tvAgain,
          tvClose, tvDate, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with the full resource name, for example "com.callevex.ball:id/rvOption", rather than the
    // bare integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
