/*
 * Binds the item_competition_choose layout, a LinearLayout root with four required TextViews:
 * tvAction, tvCompetition, tvDate and tvName. inflate turns the layout resource into views and
 * calls bind, which resolves each id in that order and throws on the first miss. A returned
 * binding therefore always holds all four views alongside the root.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;

public final class ItemCompetitionChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCompetition;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * Each final field receives exactly the view bind found for its id.
   */
  private ItemCompetitionChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAction,
      @NonNull TextView tvCompetition, @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvCompetition = tvCompetition;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static ItemCompetitionChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitionChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; with attach false the inflater returns the
    // root, which bind expects.
    View root = inflater.inflate(R.layout.item_competition_choose, parent, false);
    // A null parent together with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetitionChooseBinding bind(@NonNull View rootView) {
    int id;
    // If tvAction is missing, none of the later ids are looked up, and the exception names
    // tvAction.
    missingId: {
      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvCompetition;
      TextView tvCompetition = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetition == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast after all lookups succeed, so a non-LinearLayout root surfaces as
      // ClassCastException here.
      return new ItemCompetitionChooseBinding((LinearLayout) rootView, tvAction, tvCompetition,
          tvDate, tvName);
    }
    // The id is turned into its resource name so the failure points at a specific child in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
