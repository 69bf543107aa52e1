/*
 * Gives typed access to the item_alert_competition_filter layout: a ConstraintLayout root holding
 * an ImageView, two ShapeViews and a TextView. The inflate overloads build the tree, attach it to
 * a parent only on request, and pass it to bind. bind resolves the four children in order and
 * returns an instance only if all are present; otherwise it throws naming the first missing id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAlertCompetitionFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAction;

  /**
   * ivBackdrop and ivEditBackdrop share a type, so only their ids tell them apart; swapping the
   * ids in the layout would swap these fields without any error.
   */
  @NonNull
  public final ShapeView ivBackdrop;

  @NonNull
  public final ShapeView ivEditBackdrop;

  @NonNull
  public final TextView tvInfo;

  private ItemAlertCompetitionFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAction, @NonNull ShapeView ivBackdrop,
      @NonNull ShapeView ivEditBackdrop, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.ivBackdrop = ivBackdrop;
    this.ivEditBackdrop = ivEditBackdrop;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertCompetitionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertCompetitionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_alert_competition_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertCompetitionFilterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivBackdrop;
      ShapeView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.ivEditBackdrop;
      ShapeView ivEditBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivEditBackdrop == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new ItemAlertCompetitionFilterBinding((ConstraintLayout) rootView, ivAction,
          ivBackdrop, ivEditBackdrop, tvInfo);
    }
    // getResourceName turns the int id into its full resource name for the message; for example,
    // if the first two lookups succeed and ivEditBackdrop is missing, that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
