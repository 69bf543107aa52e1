/*
 * Wraps the item_creator_note layout, whose root is a LinearLayout, and exposes seven child views:
 * stateLayout, three TextViews, two ShapeTextViews and a plain View called vBlank. Callers either
 * inflate through one of two overloads or pass an existing root to bind, and every path ends in
 * bind. bind checks the seven ids in field order and throws on the first absent one. A binding
 * that is returned therefore has all of its fields set.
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

public final class ItemCreatorNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNoteName;

  @NonNull
  public final ShapeTextView tvState;

  @NonNull
  public final ShapeTextView tvTeam;

  /**
   * Typed only as View, so a view of any class with the id vBlank satisfies the lookup.
   */
  @NonNull
  public final View vBlank;

  private ItemCreatorNoteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout stateLayout, @NonNull TextView tvAction, @NonNull TextView tvDate,
      @NonNull TextView tvNoteName, @NonNull ShapeTextView tvState, @NonNull ShapeTextView tvTeam,
      @NonNull View vBlank) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.tvAction = tvAction;
    this.tvDate = tvDate;
    this.tvNoteName = tvNoteName;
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
  public static ItemCreatorNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatorNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root rather than the
    // parent; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.item_creator_note, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatorNoteBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.stateLayout;
      // findChildViewById searches the subtrees of rootView's children, so the root's own id is
      // never matched. If the root is not a ViewGroup, every lookup returns null and the
      // missing-id path is taken.
      LinearLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNoteName;
      TextView tvNoteName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteName == null) {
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

      // Casting requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemCreatorNoteBinding((LinearLayout) rootView, stateLayout, tvAction, tvDate,
          tvNoteName, tvState, tvTeam, vBlank);
    }
    // id names only the first failing lookup, and later ids are never checked. Restoring one
    // missing view can therefore reveal the next missing one in the same order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
