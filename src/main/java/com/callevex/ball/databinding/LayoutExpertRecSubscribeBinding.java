/*
 * Binds the layout_expert_rec_subscribe layout, rooted at a ConstraintLayout, to three children: a
 * LinearLayout labelLayout, a RecyclerView rvExpert and a TextView tvMore. Each inflate overload
 * creates the tree and delegates to bind. bind resolves the ids in that order under the root and
 * builds an instance only when all three are found; otherwise it throws a NullPointerException
 * naming the first missing one.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutExpertRecSubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final RecyclerView rvExpert;

  @NonNull
  public final TextView tvMore;

  private LayoutExpertRecSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout labelLayout, @NonNull RecyclerView rvExpert, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.labelLayout = labelLayout;
    this.rvExpert = rvExpert;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpertRecSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpertRecSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when a parent is given.
    // The parent then only supplies layout parameters, and addView below attaches when requested.
    View root = inflater.inflate(R.layout.layout_expert_rec_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpertRecSubscribeBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here, leaving id at the value that failed so the code after the
    // block can report it.
    missingId: {
      id = R.id.labelLayout;
      LinearLayout labelLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.rvExpert;
      RecyclerView rvExpert = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvExpert == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new LayoutExpertRecSubscribeBinding((ConstraintLayout) rootView, labelLayout, rvExpert,
          tvMore);
    }
    // A missing rvExpert, for instance, is reported by its full resource name, in the form
    // package:id/rvExpert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
