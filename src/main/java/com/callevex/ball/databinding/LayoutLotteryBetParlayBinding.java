/*
 * Gives typed access to the five child views of layout_lottery_bet_parlay, whose root must be a
 * FrameLayout. Both inflate overloads pass the inflated root to bind, which finds each child by id
 * in a fixed order and only then calls the private constructor, so every instance holds all five
 * views. The first missing id ends binding with a NullPointerException naming it.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLotteryBetParlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivClose;

  /**
   * maskView is typed as plain View, so a view of any class under that id is accepted.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final RecyclerView rvParlay;

  @NonNull
  public final TextView tvTitle;

  private LayoutLotteryBetParlayBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeConstraintLayout contentLayout, @NonNull ImageView ivClose,
      @NonNull View maskView, @NonNull RecyclerView rvParlay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.maskView = maskView;
    this.rvParlay = rvParlay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLotteryBetParlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLotteryBetParlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root while false keeps it detached, so bind always
    // receives the new root rather than parent; attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_lottery_bet_parlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLotteryBetParlayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent: contentLayout is
      // checked first and tvTitle last.
      id = R.id.contentLayout;
      ShapeConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.rvParlay;
      RecyclerView rvParlay = ViewBindings.findChildViewById(rootView, id);
      if (rvParlay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutLotteryBetParlayBinding((FrameLayout) rootView, contentLayout, ivClose,
          maskView, rvParlay, tvTitle);
    }
    // id still holds the lookup that failed, so a missing tvTitle is reported by that resource's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
