/*
 * Binds the item_comp_basic_team layout: a ConstraintLayout root holding a logo image, a
 * LinearLayout, two text views and a plain View, each exposed as a final, non-null field. Both
 * inflate methods build the view tree and hand its root to bind, and bind can also take a tree
 * inflated elsewhere. bind resolves every child by ID before calling the private constructor, so a
 * finished instance never holds a missing view; on the first absent child it throws instead.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCompBasicTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final LinearLayout teamLayout;

  @NonNull
  public final TextView tvTeamDesc;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final View vLine;

  /**
   * Private, so every instance comes from bind after all five lookups have succeeded.
   */
  private ItemCompBasicTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTeamLogo, @NonNull LinearLayout teamLayout,
      @NonNull TextView tvTeamDesc, @NonNull TextView tvTeamName, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivTeamLogo = ivTeamLogo;
    this.teamLayout = teamLayout;
    this.tvTeamDesc = tvTeamDesc;
    this.tvTeamName = tvTeamName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompBasicTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompBasicTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root, not the parent; the parent
    // only supplies layout params. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_comp_basic_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompBasicTeamBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.ivTeamLogo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.teamLayout;
      LinearLayout teamLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout == null) {
        break missingId;
      }

      id = R.id.tvTeamDesc;
      TextView tvTeamDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamDesc == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new ItemCompBasicTeamBinding((ConstraintLayout) rootView, ivTeamLogo, teamLayout,
          tvTeamDesc, tvTeamName, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
