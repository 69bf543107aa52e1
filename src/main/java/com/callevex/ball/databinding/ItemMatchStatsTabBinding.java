/*
 * Binds the item_match_stats_tab layout: a FrameLayout root with four children, namely an
 * ImageView, a ShapeConstraintLayout and two text views. Both inflate overloads end in bind. bind
 * looks up ivSel, selLayout, tvNor and tvSel in that order and returns a holder only when all four
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMatchStatsTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSel;

  /**
   * Typed as the third-party ShapeConstraintLayout. The XML must use that class for this id, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout selLayout;

  /**
   * tvNor is an AppCompatTextView while tvSel is a plain TextView. The XML classes for these ids
   * have to stay in step with these types.
   */
  @NonNull
  public final AppCompatTextView tvNor;

  @NonNull
  public final TextView tvSel;

  private ItemMatchStatsTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSel,
      @NonNull ShapeConstraintLayout selLayout, @NonNull AppCompatTextView tvNor,
      @NonNull TextView tvSel) {
    this.rootView = rootView;
    this.ivSel = ivSel;
    this.selLayout = selLayout;
    this.tvNor = tvNor;
    this.tvSel = tvSel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchStatsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with no parent and no attach, giving a detached tab view without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchStatsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the FrameLayout itself, which bind casts. The optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_match_stats_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchStatsTabBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      // ivSel is checked first. If ivSel and tvSel are both absent, the error names ivSel.
      id = R.id.ivSel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.selLayout;
      ShapeConstraintLayout selLayout = ViewBindings.findChildViewById(rootView, id);
      if (selLayout == null) {
        break missingId;
      }

      id = R.id.tvNor;
      AppCompatTextView tvNor = ViewBindings.findChildViewById(rootView, id);
      if (tvNor == null) {
        break missingId;
      }

      id = R.id.tvSel;
      TextView tvSel = ViewBindings.findChildViewById(rootView, id);
      if (tvSel == null) {
        break missingId;
      }

      // The FrameLayout cast runs after all lookups, so a root of another class fails here with
      // ClassCastException, not the missing-view error.
      return new ItemMatchStatsTabBinding((FrameLayout) rootView, ivSel, selLayout, tvNor, tvSel);
    }
    // The full package:id/entry name, e.g. ending in id/selLayout, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
