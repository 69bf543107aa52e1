/*
 * Wraps a view tree whose root is a ConstraintLayout and holds typed references to four of its
 * descendants. Both inflate overloads build the tree from R.layout.layout_match_lottery and pass
 * it to bind. bind finds every child by ID and either builds the binding or throws. Callers that
 * already have an inflated tree can call bind directly. The only state is the final view
 * references, set once in the private constructor, so each binding belongs to exactly one view
 * tree.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.callevex.ball.R;
import com.callevex.ball.widget.LineTextView;

public final class LayoutMatchLotteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout fixedLayout;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final RecyclerView rvLottery;

  @NonNull
  public final LineTextView tvLabel;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null before calling it.
   */
  private LayoutMatchLotteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout fixedLayout, @NonNull ImageView ivExpand,
      @NonNull RecyclerView rvLottery, @NonNull LineTextView tvLabel) {
    this.rootView = rootView;
    this.fixedLayout = fixedLayout;
    this.ivExpand = ivExpand;
    this.rvLottery = rvLottery;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and has no layout parameters
   * taken from a parent.
   */
  @NonNull
  public static LayoutMatchLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added through
   * parent.addView.
   */
  @NonNull
  public static LayoutMatchLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted, so that inflate returns
    // the layout root itself rather than the parent. The parent is still passed so that the root
    // gets layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.layout_match_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchLotteryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fixedLayout;
      ShapeLinearLayout fixedLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedLayout == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.rvLottery;
      RecyclerView rvLottery = ViewBindings.findChildViewById(rootView, id);
      if (rvLottery == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      LineTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new LayoutMatchLotteryBinding((ConstraintLayout) rootView, fixedLayout, ivExpand,
          rvLottery, tvLabel);
    }
    // id still holds the ID of the lookup that failed. For example, if rvLottery is absent, the
    // message names R.id.rvLottery in the form package:id/rvLottery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
