/*
 * Inflates the item_chat_msg_contest layout and exposes its LinearLayout root plus eight
 * descendants as final fields: a ShapeLinearLayout, two ImageViews and five TextViews. inflate
 * creates the view tree and passes its root to bind. bind finds each required id under that root
 * and builds the binding only when all are present; otherwise it throws. Callers then read or fill
 * the views through the fields and insert getRoot into their own hierarchy.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatMsgContestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout competitionLayout;

  @NonNull
  public final ImageView ivTeam1Logo;

  @NonNull
  public final ImageView ivTeam2Logo;

  @NonNull
  public final TextView tvContestDate;

  @NonNull
  public final TextView tvContestLeague;

  @NonNull
  public final TextView tvContestType;

  @NonNull
  public final TextView tvTeam1Name;

  @NonNull
  public final TextView tvTeam2Name;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemChatMsgContestBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout competitionLayout, @NonNull ImageView ivTeam1Logo,
      @NonNull ImageView ivTeam2Logo, @NonNull TextView tvContestDate,
      @NonNull TextView tvContestLeague, @NonNull TextView tvContestType,
      @NonNull TextView tvTeam1Name, @NonNull TextView tvTeam2Name) {
    this.rootView = rootView;
    this.competitionLayout = competitionLayout;
    this.ivTeam1Logo = ivTeam1Logo;
    this.ivTeam2Logo = ivTeam2Logo;
    this.tvContestDate = tvContestDate;
    this.tvContestLeague = tvContestLeague;
    this.tvContestType = tvContestType;
    this.tvTeam1Name = tvTeam1Name;
    this.tvTeam2Name = tvTeam2Name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgContestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout_width and layout_height are not turned into
    // layout params; the overload with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated root itself; a true flag
    // would return parent instead.
    View root = inflater.inflate(R.layout.item_chat_msg_contest, parent, false);
    if (attachToParent) {
      // Attaches after inflation; a null parent with attachToParent set fails here before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgContestBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Each step overwrites id before its lookup, so at the break id still names the view that was
    // not found. If competitionLayout is absent, no later view is looked up.
    missingId: {
      id = R.id.competitionLayout;
      ShapeLinearLayout competitionLayout = ViewBindings.findChildViewById(rootView, id);
      if (competitionLayout == null) {
        break missingId;
      }

      id = R.id.ivTeam1Logo;
      ImageView ivTeam1Logo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam1Logo == null) {
        break missingId;
      }

      id = R.id.ivTeam2Logo;
      ImageView ivTeam2Logo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam2Logo == null) {
        break missingId;
      }

      id = R.id.tvContestDate;
      TextView tvContestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvContestDate == null) {
        break missingId;
      }

      id = R.id.tvContestLeague;
      TextView tvContestLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvContestLeague == null) {
        break missingId;
      }

      id = R.id.tvContestType;
      TextView tvContestType = ViewBindings.findChildViewById(rootView, id);
      if (tvContestType == null) {
        break missingId;
      }

      id = R.id.tvTeam1Name;
      TextView tvTeam1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1Name == null) {
        break missingId;
      }

      id = R.id.tvTeam2Name;
      TextView tvTeam2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2Name == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind only accepts a root of that type; the eight children
      // arrive in constructor order.
      return new ItemChatMsgContestBinding((LinearLayout) rootView, competitionLayout, ivTeam1Logo,
          ivTeam2Logo, tvContestDate, tvContestLeague, tvContestType, tvTeam1Name, tvTeam2Name);
    }
    // Only the first view missing in lookup order is named, as "package:id/name", for example
    // com.callevex.ball:id/tvContestDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
