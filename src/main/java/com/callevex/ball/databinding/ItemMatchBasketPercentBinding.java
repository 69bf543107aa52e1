/*
 * Connects the item_match_basket_percent layout to typed fields: its LinearLayout root, a
 * PercentView and three text views. The inflate overloads inflate the layout and delegate to bind,
 * which checks the four children in order and constructs the holder only when every one is
 * present. getRoot returns the root.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.callevex.ball.R;
import com.callevex.ball.widget.PercentView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMatchBasketPercentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PercentView percentView;

  @NonNull
  public final TextView tvAway;

  /**
   * Typed as AppCompatTextView while tvAway is a plain TextView, so the view with this ID in the
   * layout must be an AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final TextView tvTitle;

  private ItemMatchBasketPercentBinding(@NonNull LinearLayout rootView,
      @NonNull PercentView percentView, @NonNull TextView tvAway, @NonNull AppCompatTextView tvHome,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.percentView = percentView;
    this.tvAway = tvAway;
    this.tvHome = tvHome;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchBasketPercentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchBasketPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the layout root; attaching is done by
    // addView below when requested.
    View root = inflater.inflate(R.layout.item_match_basket_percent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchBasketPercentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.percentView;
      PercentView percentView = ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.tvAway;
      TextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvHome;
      // The assignment casts the found view, so a TextView that is not an AppCompatTextView throws
      // ClassCastException here rather than failing the null check.
      AppCompatTextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMatchBasketPercentBinding((LinearLayout) rootView, percentView, tvAway, tvHome,
          tvTitle);
    }
    // Maps the ID that failed, such as R.id.tvAway when only percentView was found, to its
    // resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
