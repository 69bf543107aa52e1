/*
 * Gives typed access to the views of the layout_match_record layout, whose root must be a
 * FrameLayout. The inflate overloads inflate the layout without attaching it, optionally add it to
 * a parent, and then call bind, which looks up nine required child views by id in alphabetical
 * order. bind either returns a binding whose public fields all hold found views or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.callevex.ball.widget.FilterTabView;

public final class LayoutMatchRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout fixedLayout;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final ConstraintLayout teamLayout;

  @NonNull
  public final FilterTabView teamTabView;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvTeam;

  private LayoutMatchRecordBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull LinearLayout fixedLayout,
      @NonNull ImageView ivTeam, @NonNull RecyclerView rvRecord,
      @NonNull ConstraintLayout teamLayout, @NonNull FilterTabView teamTabView,
      @NonNull TextView tvExpand, @NonNull TextView tvPrompt, @NonNull TextView tvTeam) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.fixedLayout = fixedLayout;
    this.ivTeam = ivTeam;
    this.rvRecord = rvRecord;
    this.teamLayout = teamLayout;
    this.teamTabView = teamTabView;
    this.tvExpand = tvExpand;
    this.tvPrompt = tvPrompt;
    this.tvTeam = tvTeam;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The order of checks decides which id is reported when several are missing: if both
      // emptyLayout and tvTeam are absent, the message names emptyLayout because the block is left
      // at its first lookup.
      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.fixedLayout;
      LinearLayout fixedLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedLayout == null) {
        break missingId;
      }

      id = R.id.ivTeam;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.rvRecord;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.teamLayout;
      ConstraintLayout teamLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout == null) {
        break missingId;
      }

      id = R.id.teamTabView;
      FilterTabView teamTabView = ViewBindings.findChildViewById(rootView, id);
      if (teamTabView == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvTeam;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      // The only path that yields a binding; the FrameLayout cast throws ClassCastException if the
      // layout's root is some other type.
      return new LayoutMatchRecordBinding((FrameLayout) rootView, emptyLayout, fixedLayout, ivTeam,
          rvRecord, teamLayout, teamTabView, tvExpand, tvPrompt, tvTeam);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root take its layout params from
    // the parent while keeping the inflated root as the return value.
    View root = inflater.inflate(R.layout.layout_match_record, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
