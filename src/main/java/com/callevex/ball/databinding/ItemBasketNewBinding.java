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

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for item_basket_new. Two fields are nested ItemBasketTeamBinding instances, and
 * basketBase is the root itself rather than a looked-up child.
 */
public final class ItemBasketNewBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final RoundedImageView aniImage;

  @p0_2
  public final ItemBasketTeamBinding awayTeamLayout;

  @p0_2
  public final ConstraintLayout basketBase;

  @p0_2
  public final LinearLayout btmLayout;

  @p0_2
  public final TextView competitionName;

  @p0_2
  public final LinearLayout headerLayout;

  @p0_2
  public final ItemBasketTeamBinding homeTeamLayout;

  @p0_2
  public final ImageView imageFollow;

  @p0_2
  public final ImageView ivAudienceCount;

  @p0_2
  public final TextView textBtm;

  @p0_2
  public final TextView textCurState;

  @p0_2
  public final TextView textDate;

  @p0_2
  public final TextView textDay;

  @p0_2
  public final TextView tvAudienceCount;

  @p0_2
  public final TextView tvPlan;

  @p0_2
  public final TextView tvReport;

  private ItemBasketNewBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 RoundedImageView aniImage, @p0_2 ItemBasketTeamBinding awayTeamLayout,
      @p0_2 ConstraintLayout basketBase, @p0_2 LinearLayout btmLayout,
      @p0_2 TextView competitionName, @p0_2 LinearLayout headerLayout,
      @p0_2 ItemBasketTeamBinding homeTeamLayout, @p0_2 ImageView imageFollow,
      @p0_2 ImageView ivAudienceCount, @p0_2 TextView textBtm,
      @p0_2 TextView textCurState, @p0_2 TextView textDate, @p0_2 TextView textDay,
      @p0_2 TextView tvAudienceCount, @p0_2 TextView tvPlan, @p0_2 TextView tvReport) {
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
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ItemBasketNewBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ItemBasketNewBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still supplies layout
    // params. Attaching is done below only when asked.
    View root = inflater.inflate(R.layout.item_basket_new, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ItemBasketNewBinding bind(@p0_2 View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.aniImage;
      RoundedImageView aniImage = (RoundedImageView) c_2.a(rootView, id);
      if (aniImage == null) {
        break missingId;
      }

      id = R.id.awayTeamLayout;
      // Only the container is looked up here. Its own children are checked by the nested bind
      // below.
      View awayTeamLayout = c_2.a(rootView, id);
      if (awayTeamLayout == null) {
        break missingId;
      }
      // A missing inner child makes the nested bind throw its own NullPointerException naming that
      // inner ID. This happens before any later outer lookup runs, so the message here is never
      // reached for it.
      ItemBasketTeamBinding binding_awayTeamLayout = ItemBasketTeamBinding.bind(awayTeamLayout);

      // There is no lookup for basketBase: it refers to the same view as rootView. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout basketBase = (ConstraintLayout) rootView;

      id = R.id.btmLayout;
      LinearLayout btmLayout = (LinearLayout) c_2.a(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.competitionName;
      TextView competitionName = (TextView) c_2.a(rootView, id);
      if (competitionName == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = (LinearLayout) c_2.a(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.homeTeamLayout;
      View homeTeamLayout = c_2.a(rootView, id);
      if (homeTeamLayout == null) {
        break missingId;
      }
      // Like the away container, this view must carry every child ItemBasketTeamBinding.bind
      // requires, or binding fails inside that call.
      ItemBasketTeamBinding binding_homeTeamLayout = ItemBasketTeamBinding.bind(homeTeamLayout);

      id = R.id.imageFollow;
      ImageView imageFollow = (ImageView) c_2.a(rootView, id);
      if (imageFollow == null) {
        break missingId;
      }

      id = R.id.ivAudienceCount;
      ImageView ivAudienceCount = (ImageView) c_2.a(rootView, id);
      if (ivAudienceCount == null) {
        break missingId;
      }

      id = R.id.textBtm;
      TextView textBtm = (TextView) c_2.a(rootView, id);
      if (textBtm == null) {
        break missingId;
      }

      id = R.id.textCurState;
      TextView textCurState = (TextView) c_2.a(rootView, id);
      if (textCurState == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = (TextView) c_2.a(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textDay;
      TextView textDay = (TextView) c_2.a(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.tvAudienceCount;
      TextView tvAudienceCount = (TextView) c_2.a(rootView, id);
      if (tvAudienceCount == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      TextView tvPlan = (TextView) c_2.a(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = (TextView) c_2.a(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The root is cast again here. That is harmless because the same cast already succeeded for
      // basketBase.
      return new ItemBasketNewBinding((ConstraintLayout) rootView, aniImage, binding_awayTeamLayout,
          basketBase, btmLayout, competitionName, headerLayout, binding_homeTeamLayout, imageFollow,
          ivAudienceCount, textBtm, textCurState, textDate, textDay, tvAudienceCount, tvPlan,
          tvReport);
    }
    // id holds the ID of the failing outer lookup. Failures inside the nested team bindings never
    // reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
