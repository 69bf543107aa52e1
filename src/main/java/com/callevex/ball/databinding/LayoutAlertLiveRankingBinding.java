/*
 * Binds the layout_alert_live_ranking layout, exposing its ConstraintLayout root and seven
 * descendants: a LinearLayout, a RoundedImageView, an ImageView, a SmartRefreshLayout, a
 * RecyclerView and two TextViews. Inflation and binding run in that order, the inflate methods
 * producing the root and bind finding each child by id. bind throws on the first id it cannot
 * find, naming it, so a returned binding always has all seven views.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertLiveRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fixedLayout;

  @NonNull
  public final RoundedImageView ivBackdrop;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as SmartRefreshLayout; the view with this id must be of that class or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as RecyclerView; like refreshLayout, it holds the view found under the root at bind
   * time.
   */
  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private LayoutAlertLiveRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fixedLayout, @NonNull RoundedImageView ivBackdrop,
      @NonNull ImageView ivClose, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvRanking, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.fixedLayout = fixedLayout;
    this.ivBackdrop = ivBackdrop;
    this.ivClose = ivClose;
    this.refreshLayout = refreshLayout;
    this.rvRanking = rvRanking;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertLiveRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertLiveRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout params from it without attaching; addView
    // below attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_alert_live_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertLiveRankingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block with id naming that view; e.g. if rvRanking is
    // missing, fixedLayout through refreshLayout were found and tvTitle and tvType are never
    // tried.
    missingId: {
      id = R.id.fixedLayout;
      LinearLayout fixedLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedLayout == null) {
        break missingId;
      }

      id = R.id.ivBackdrop;
      RoundedImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvRanking;
      // The generic lookup casts on assignment, so a view with this id that is not a RecyclerView
      // fails with ClassCastException rather than the missing-view error.
      RecyclerView rvRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvRanking == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed and throws ClassCastException
      // if bind was given a root of another class.
      return new LayoutAlertLiveRankingBinding((ConstraintLayout) rootView, fixedLayout, ivBackdrop,
          ivClose, refreshLayout, rvRanking, tvTitle, tvType);
    }
    // The raw integer id is turned into its resource name so the exception message identifies
    // which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
