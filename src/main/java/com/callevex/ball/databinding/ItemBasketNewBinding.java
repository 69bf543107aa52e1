/*
 * Binds the item_basket_new layout, a ConstraintLayout holding a header, a bottom row, image and
 * text views, and two included rows each bound through ItemBasketTeamBinding. bind walks the IDs
 * in a fixed order, passes each included row's view to ItemBasketTeamBinding.bind, and only after
 * every lookup succeeds calls the private constructor. Callers get one object whose fields reach
 * the top-level views and, through awayTeamLayout and homeTeamLayout, each row's own views.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBasketNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView aniImage;

  /**
   * Holds the nested binding rather than the raw view, so the row's children are reached as
   * awayTeamLayout.tvTeamName and so on.
   */
  @NonNull
  public final ItemBasketTeamBinding awayTeamLayout;

  /**
   * Same object as rootView, exposed under the layout's own ID.
   */
  @NonNull
  public final ConstraintLayout basketBase;

  @NonNull
  public final LinearLayout btmLayout;

  @NonNull
  public final TextView competitionName;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ItemBasketTeamBinding homeTeamLayout;

  @NonNull
  public final ImageView imageFollow;

  @NonNull
  public final ImageView ivAudienceCount;

  @NonNull
  public final TextView textBtm;

  @NonNull
  public final TextView textCurState;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView tvAudienceCount;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvReport;

  private ItemBasketNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView aniImage, @NonNull ItemBasketTeamBinding awayTeamLayout,
      @NonNull ConstraintLayout basketBase, @NonNull LinearLayout btmLayout,
      @NonNull TextView competitionName, @NonNull LinearLayout headerLayout,
      @NonNull ItemBasketTeamBinding homeTeamLayout, @NonNull ImageView imageFollow,
      @NonNull ImageView ivAudienceCount, @NonNull TextView textBtm,
      @NonNull TextView textCurState, @NonNull TextView textDate, @NonNull TextView textDay,
      @NonNull TextView tvAudienceCount, @NonNull TextView tvPlan, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.aniImage = aniImage;
    this.awayTeamLayout = awayTeamLayout;
    this.basketBase = basketBase;
    this.btmLayout = btmLayout;
    this.competitionName = competitionName;
    this.headerLayout = headerLayout;
    this.homeTeamLayout = homeTeamLayout;
    this.imageFollow = imageFollow;
    this.ivAudienceCount = ivAudienceCount;
    this.textBtm = textBtm;
    this.textCurState = textCurState;
    this.textDate = textDate;
    this.textDay = textDay;
    this.tvAudienceCount = tvAudienceCount;
    this.tvPlan = tvPlan;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_basket_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.aniImage;
      RoundedImageView aniImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (aniImage == null) {
        break missingId;
      }

      id = R.id.awayTeamLayout;
      // Taken as a plain View because only its children matter; the nested bind below checks their
      // presence and types.
      View awayTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLayout == null) {
        break missingId;
      }
      // If a child inside the away row is missing, ItemBasketTeamBinding.bind throws its own
      // exception here, so later IDs such as btmLayout are never checked.
      ItemBasketTeamBinding binding_awayTeamLayout = ItemBasketTeamBinding.bind(awayTeamLayout);

      // The root itself carries this entry, so no lookup is done and it can never be the reported
      // missing ID; a root of another type fails this cast with ClassCastException.
      ConstraintLayout basketBase = (ConstraintLayout) rootView;

      id = R.id.btmLayout;
      LinearLayout btmLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.competitionName;
      TextView competitionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (competitionName == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.homeTeamLayout;
      View homeTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLayout == null) {
        break missingId;
      }
      // Runs after the away row and the header views, so when both rows lack a child, the away
      // row's missing ID is the one reported.
      ItemBasketTeamBinding binding_homeTeamLayout = ItemBasketTeamBinding.bind(homeTeamLayout);

      id = R.id.imageFollow;
      ImageView imageFollow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFollow == null) {
        break missingId;
      }

      id = R.id.ivAudienceCount;
      ImageView ivAudienceCount = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAudienceCount == null) {
        break missingId;
      }

      id = R.id.textBtm;
      TextView textBtm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBtm == null) {
        break missingId;
      }

      id = R.id.textCurState;
      TextView textCurState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCurState == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textDay;
      TextView textDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.tvAudienceCount;
      TextView tvAudienceCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceCount == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      TextView tvPlan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // rootView and basketBase receive the same object.
      return new ItemBasketNewBinding((ConstraintLayout) rootView, aniImage, binding_awayTeamLayout,
          basketBase, btmLayout, competitionName, headerLayout, binding_homeTeamLayout, imageFollow,
          ivAudienceCount, textBtm, textCurState, textDate, textDay, tvAudienceCount, tvPlan,
          tvReport);
    }
    // id here is the last top-level ID tried; a failure inside a team row never reaches this line,
    // because that row's bind has already thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
