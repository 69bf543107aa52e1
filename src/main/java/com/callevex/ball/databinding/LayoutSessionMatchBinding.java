/*
 * Binds layout_session_match under a NestedScrollView root and holds thirteen child views. These
 * are two LinearLayout containers, the RecyclerView rvPlan, the CapsuleView typeView and nine
 * TextViews, five of them the numbered tvRec fields. Callers get an instance from inflate or bind,
 * and both paths run bind. bind resolves the ids in declaration order and throws on the first
 * absent one, so every field of a constructed instance is non-null.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;
import com.callevex.ball.widget.CapsuleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSessionMatchBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout matchLayout;

  @NonNull
  public final LinearLayout recLayout;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvNoRec;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvRec1;

  @NonNull
  public final TextView tvRec2;

  @NonNull
  public final TextView tvRec3;

  @NonNull
  public final TextView tvRec4;

  @NonNull
  public final TextView tvRec5;

  @NonNull
  public final TextView tvRecPlanLabel;

  @NonNull
  public final CapsuleView typeView;

  /**
   * Private, so the only way in is bind, after all thirteen views are found.
   */
  private LayoutSessionMatchBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout matchLayout, @NonNull LinearLayout recLayout,
      @NonNull RecyclerView rvPlan, @NonNull TextView tvMatch, @NonNull TextView tvNoRec,
      @NonNull TextView tvPlanName, @NonNull TextView tvRec1, @NonNull TextView tvRec2,
      @NonNull TextView tvRec3, @NonNull TextView tvRec4, @NonNull TextView tvRec5,
      @NonNull TextView tvRecPlanLabel, @NonNull CapsuleView typeView) {
    this.rootView = rootView;
    this.matchLayout = matchLayout;
    this.recLayout = recLayout;
    this.rvPlan = rvPlan;
    this.tvMatch = tvMatch;
    this.tvNoRec = tvNoRec;
    this.tvPlanName = tvPlanName;
    this.tvRec1 = tvRec1;
    this.tvRec2 = tvRec2;
    this.tvRec3 = tvRec3;
    this.tvRec4 = tvRec4;
    this.tvRec5 = tvRec5;
    this.tvRecPlanLabel = tvRecPlanLabel;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSessionMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped. Callers that attach it later
    // must supply layout params themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSessionMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own here; the addView below does. Passing true with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_session_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSessionMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The lookups run in a fixed sequence from matchLayout to typeView. When several views are
    // missing, only the earliest in this sequence is reported, so fixing one id can reveal the
    // next.
    missingId: {
      id = R.id.matchLayout;
      LinearLayout matchLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchLayout == null) {
        break missingId;
      }

      id = R.id.recLayout;
      LinearLayout recLayout = ViewBindings.findChildViewById(rootView, id);
      if (recLayout == null) {
        break missingId;
      }

      id = R.id.rvPlan;
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.tvMatch;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tvNoRec;
      TextView tvNoRec = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRec == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      // Each of the five numbered TextViews is required on its own. A layout with only tvRec1 to
      // tvRec3 passes those three checks and then stops at tvRec4.
      id = R.id.tvRec1;
      TextView tvRec1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRec1 == null) {
        break missingId;
      }

      id = R.id.tvRec2;
      TextView tvRec2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRec2 == null) {
        break missingId;
      }

      id = R.id.tvRec3;
      TextView tvRec3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRec3 == null) {
        break missingId;
      }

      id = R.id.tvRec4;
      TextView tvRec4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRec4 == null) {
        break missingId;
      }

      id = R.id.tvRec5;
      TextView tvRec5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRec5 == null) {
        break missingId;
      }

      id = R.id.tvRecPlanLabel;
      TextView tvRecPlanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecPlanLabel == null) {
        break missingId;
      }

      id = R.id.typeView;
      CapsuleView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other type throws a
      // ClassCastException instead of the missing-view error.
      return new LayoutSessionMatchBinding((NestedScrollView) rootView, matchLayout, recLayout,
          rvPlan, tvMatch, tvNoRec, tvPlanName, tvRec1, tvRec2, tvRec3, tvRec4, tvRec5,
          tvRecPlanLabel, typeView);
    }
    // The integer id is turned back into its resource name for the message, so a missing tvNoRec
    // produces text ending in id/tvNoRec. The exception type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
