/*
 * Wraps the bubble_info layout so callers get its ConstraintLayout root and three required
 * children as typed, non-null fields. Both inflate overloads end in bind, and bind is the one
 * place the children are resolved. A binding object exists only once every child has been found;
 * otherwise bind throws a NullPointerException naming the missing resource id. The fields are
 * final, so a binding always refers to the view tree it was built from.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BubbleInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View arrowView;

  @NonNull
  public final LinearLayout mainBg;

  @NonNull
  public final TextView tvBubbleText;

  private BubbleInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View arrowView,
      @NonNull LinearLayout mainBg, @NonNull TextView tvBubbleText) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.mainBg = mainBg;
    this.tvBubbleText = tvBubbleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false even when attaching, so the parent only
   * supplies layout parameters and attachment is done afterwards by addView. Passing true with a
   * null parent therefore fails at parent.addView.
   */
  @NonNull
  public static BubbleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bubble_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubbleInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A break out of this labelled block skips the constructor and falls through to the error
    // path, with id still holding the id just looked up. For example, if arrowView is found but
    // mainBg is not, the message names mainBg and tvBubbleText is never searched.
    missingId: {
      id = R.id.arrowView;
      View arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.mainBg;
      LinearLayout mainBg = ViewBindings.findChildViewById(rootView, id);
      if (mainBg == null) {
        break missingId;
      }

      id = R.id.tvBubbleText;
      TextView tvBubbleText = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-id exception.
      return new BubbleInfoBinding((ConstraintLayout) rootView, arrowView, mainBg,
          tvBubbleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
