/*
 * Binds the item_comp_format_knockout_score layout, a LinearLayout root with five TextViews for a
 * date and for two sides' names and scores, each kept in a final, non-null field. The inflate
 * overloads differ only in whether a parent is given; both end in bind, which resolves every child
 * by ID under the given root and constructs the binding only after all five are found. A missing
 * child ends the call with an exception instead of a partly filled object.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCompFormatKnockoutScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLeftHome;

  @NonNull
  public final TextView tvLeftScore;

  @NonNull
  public final TextView tvRightHome;

  @NonNull
  public final TextView tvRightScore;

  /**
   * Stores the views as given; bind has already guaranteed none is null.
   */
  private ItemCompFormatKnockoutScoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDate, @NonNull TextView tvLeftHome, @NonNull TextView tvLeftScore,
      @NonNull TextView tvRightHome, @NonNull TextView tvRightScore) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvLeftHome = tvLeftHome;
    this.tvLeftScore = tvLeftScore;
    this.tvRightHome = tvRightHome;
    this.tvRightScore = tvRightScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompFormatKnockoutScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompFormatKnockoutScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comp_format_knockout_score, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompFormatKnockoutScoreBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLeftHome;
      TextView tvLeftHome = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftHome == null) {
        break missingId;
      }

      id = R.id.tvLeftScore;
      TextView tvLeftScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftScore == null) {
        break missingId;
      }

      id = R.id.tvRightHome;
      TextView tvRightHome = ViewBindings.findChildViewById(rootView, id);
      if (tvRightHome == null) {
        break missingId;
      }

      id = R.id.tvRightScore;
      TextView tvRightScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRightScore == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemCompFormatKnockoutScoreBinding((LinearLayout) rootView, tvDate, tvLeftHome,
          tvLeftScore, tvRightHome, tvRightScore);
    }
    // Gives the full resource name, for example "com.callevex.ball:id/tvDate", so the message reads
    // "Missing required view with ID: com.callevex.ball:id/tvDate".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view surfaces as this NullPointerException with the
    // message above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
