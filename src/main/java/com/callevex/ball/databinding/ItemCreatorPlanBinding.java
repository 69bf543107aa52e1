/*
 * Wraps the item_creator_plan layout, rooted in a LinearLayout, and exposes eight child views:
 * stateLayout, two TextViews, four ShapeTextViews and a plain View called vBlank. Both inflate
 * overloads inflate the layout without attaching it, add it to a parent only on request, and then
 * call bind. bind resolves the ids in field order and throws a NullPointerException naming the
 * first id it cannot find, so a returned binding has every field non-null.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCreatorPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout stateLayout;

  /**
   * Declared as ShapeTextView, so the view with this id must be that class or a subclass. A plain
   * TextView here would make the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvAction;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final ShapeTextView tvPush;

  @NonNull
  public final ShapeTextView tvState;

  @NonNull
  public final ShapeTextView tvTeam;

  @NonNull
  public final View vBlank;

  private ItemCreatorPlanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout stateLayout, @NonNull ShapeTextView tvAction, @NonNull TextView tvDate,
      @NonNull TextView tvPlanName, @NonNull ShapeTextView tvPush, @NonNull ShapeTextView tvState,
      @NonNull ShapeTextView tvTeam, @NonNull View vBlank) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.tvAction = tvAction;
    this.tvDate = tvDate;
    this.tvPlanName = tvPlanName;
    this.tvPush = tvPush;
    this.tvState = tvState;
    this.tvTeam = tvTeam;
    this.vBlank = vBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatorPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatorPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself; a non-null parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.item_creator_plan, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatorPlanBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.stateLayout;
      LinearLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tvAction;
      ShapeTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      // Lookups run in field order. tvPush is checked after tvPlanName, so a layout missing both
      // views reports only tvPlanName.
      id = R.id.tvPush;
      ShapeTextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tvState;
      ShapeTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTeam;
      ShapeTextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.vBlank;
      View vBlank = ViewBindings.findChildViewById(rootView, id);
      if (vBlank == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new ItemCreatorPlanBinding((LinearLayout) rootView, stateLayout, tvAction, tvDate,
          tvPlanName, tvPush, tvState, tvTeam, vBlank);
    }
    // Turns the failed id into its full resource name. For example, a missing vBlank gives a name
    // of the form package:id/vBlank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
