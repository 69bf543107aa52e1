/*
 * Binds the item_app_intro layout, whose ConstraintLayout root holds a RoundPosterView, a TextView
 * and a plain View. bind looks up ivBackdrop, tvIntro and vLine in that order and stops at the
 * first id with no matching child, reporting it by resource name in a NullPointerException.
 * inflate creates the tree and optionally attaches it before calling bind.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.RoundPosterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAppIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundPosterView ivBackdrop;

  @NonNull
  public final TextView tvIntro;

  /**
   * Declared as a plain View, so the lookup accepts a view of any class carrying this id.
   */
  @NonNull
  public final View vLine;

  private ItemAppIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundPosterView ivBackdrop, @NonNull TextView tvIntro, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivBackdrop = ivBackdrop;
    this.tvIntro = tvIntro;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: a non-null parent only supplies layout parameters
    // here, and it receives the root below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_app_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppIntroBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivBackdrop;
      RoundPosterView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Only reached when all three views were found.
      return new ItemAppIntroBinding((ConstraintLayout) rootView, ivBackdrop, tvIntro, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
