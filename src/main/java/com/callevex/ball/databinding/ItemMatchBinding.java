/*
 * Holds the item_match layout's LinearLayout root and its five children: a PercentView and an
 * AppCompatTextView for each of left and right, plus a title. The inflate overloads inflate the
 * layout and call bind. bind resolves the left pair, then the right pair, then the title, and
 * builds the holder through the private constructor. If any child is absent, bind throws.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.callevex.ball.R;
import com.callevex.ball.widget.PercentView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PercentView leftLinePercent;

  @NonNull
  public final AppCompatTextView leftNum;

  @NonNull
  public final PercentView rightLinePercent;

  @NonNull
  public final AppCompatTextView rightNum;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Each argument has already passed its null check in bind, so the fields are never null.
   */
  private ItemMatchBinding(@NonNull LinearLayout rootView,
      @NonNull PercentView leftLinePercent, @NonNull AppCompatTextView leftNum,
      @NonNull PercentView rightLinePercent, @NonNull AppCompatTextView rightNum,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.leftLinePercent = leftLinePercent;
    this.leftNum = leftNum;
    this.rightLinePercent = rightLinePercent;
    this.rightNum = rightNum;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the root then has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root, which bind casts; the parent
    // only provides layout parameters.
    View root = inflater.inflate(R.layout.item_match, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.leftLinePercent;
      PercentView leftLinePercent = ViewBindings.findChildViewById(rootView, id);
      if (leftLinePercent == null) {
        break missingId;
      }

      id = R.id.leftNum;
      AppCompatTextView leftNum = ViewBindings.findChildViewById(rootView, id);
      if (leftNum == null) {
        break missingId;
      }

      id = R.id.rightLinePercent;
      PercentView rightLinePercent = ViewBindings.findChildViewById(rootView, id);
      if (rightLinePercent == null) {
        break missingId;
      }

      id = R.id.rightNum;
      AppCompatTextView rightNum = ViewBindings.findChildViewById(rootView, id);
      if (rightNum == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ItemMatchBinding((LinearLayout) rootView, leftLinePercent, leftNum,
          rightLinePercent, rightNum, title);
    }
    // id names the first failing lookup: if leftLinePercent and leftNum are found but
    // rightLinePercent is not, the message carries the resource name of R.id.rightLinePercent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
