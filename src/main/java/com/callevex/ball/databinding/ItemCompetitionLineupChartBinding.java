/*
 * Binds the views of the item_competition_lineup_chart layout to typed fields, so callers reach
 * thirteen child views without repeated lookups. Both inflate overloads end in bind. bind finds
 * each child by id in a fixed order and either builds the holder or throws, naming the first id it
 * could not find. Instances come only from bind through the private constructor, so every public
 * field is non-null once an instance exists.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

public final class ItemCompetitionLineupChartBinding implements ViewBinding {
  /**
   * Kept private and typed as ShapeLinearLayout; getRoot hands it out with that narrower type
   * instead of plain View.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout eventLayout;

  @NonNull
  public final LinearLayout goalLayout;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBestPlayer;

  @NonNull
  public final RoundedImageView ivBorder;

  @NonNull
  public final ShapeImageView ivPlayed;

  @NonNull
  public final LinearLayout playedLayout;

  @NonNull
  public final ShapeTextView tvBody;

  @NonNull
  public final ShapeTextView tvMarket;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPlayed;

  @NonNull
  public final ShapeTextView tvRating;

  /**
   * Only bind calls this, passing views it has already null-checked. eventLayout, goalLayout and
   * playedLayout share the LinearLayout type, so swapping them here would still compile and bind
   * the wrong view.
   */
  private ItemCompetitionLineupChartBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout eventLayout, @NonNull LinearLayout goalLayout,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivBestPlayer,
      @NonNull RoundedImageView ivBorder, @NonNull ShapeImageView ivPlayed,
      @NonNull LinearLayout playedLayout, @NonNull ShapeTextView tvBody,
      @NonNull ShapeTextView tvMarket, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPlayed, @NonNull ShapeTextView tvRating) {
    this.rootView = rootView;
    this.eventLayout = eventLayout;
    this.goalLayout = goalLayout;
    this.ivAvatar = ivAvatar;
    this.ivBestPlayer = ivBestPlayer;
    this.ivBorder = ivBorder;
    this.ivPlayed = ivPlayed;
    this.playedLayout = playedLayout;
    this.tvBody = tvBody;
    this.tvMarket = tvMarket;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPlayed = tvPlayed;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetitionLineupChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitionLineupChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself rather than parent,
    // which is what bind needs; parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_competition_lineup_chart, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in declaration order; the first null breaks past the return to the throw.
   * For example, if tvBody is absent, id holds R.id.tvBody at the break, and tvMarket through
   * tvRating are never searched.
   */
  @NonNull
  public static ItemCompetitionLineupChartBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.eventLayout;
      // The search covers the descendants of rootView, not rootView itself.
      LinearLayout eventLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventLayout == null) {
        break missingId;
      }

      id = R.id.goalLayout;
      LinearLayout goalLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBestPlayer;
      ImageView ivBestPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivBestPlayer == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      RoundedImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.ivPlayed;
      ShapeImageView ivPlayed = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayed == null) {
        break missingId;
      }

      id = R.id.playedLayout;
      LinearLayout playedLayout = ViewBindings.findChildViewById(rootView, id);
      if (playedLayout == null) {
        break missingId;
      }

      id = R.id.tvBody;
      ShapeTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvMarket;
      ShapeTextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPlayed;
      TextView tvPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayed == null) {
        break missingId;
      }

      id = R.id.tvRating;
      ShapeTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ShapeLinearLayout; any other root type fails here
      // with ClassCastException, even after all children were found.
      return new ItemCompetitionLineupChartBinding((ShapeLinearLayout) rootView, eventLayout,
          goalLayout, ivAvatar, ivBestPlayer, ivBorder, ivPlayed, playedLayout, tvBody, tvMarket,
          tvName, tvNum, tvPlayed, tvRating);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/entry name, ending in id/tvBody in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
