/*
 * Holds typed references to the views of the activity_feedback_info layout, so callers can reach
 * them without repeated id lookups. The inflate overloads build the view tree from that layout and
 * hand its root to bind. bind finds each required child by id and creates the instance through the
 * private constructor. It either returns a complete object or throws before any object exists, so
 * every public field is set whenever an instance can be reached.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and assigned once in the constructor, so the references stay fixed for the
 * life of the object, though the views they point to can still change their content.
 */
public final class ActivityFeedbackInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final LinearLayout infoImgContainer;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final RoundedImageView ivInfo1;

  @NonNull
  public final RoundedImageView ivInfo2;

  @NonNull
  public final RoundedImageView ivInfo3;

  @NonNull
  public final RoundedImageView ivInfoAvatar;

  @NonNull
  public final RoundedImageView ivReasonAvatar;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final ConstraintLayout reasonContainer;

  @NonNull
  public final ConstraintLayout reasonLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvInfoContent;

  @NonNull
  public final TextView tvInfoDate;

  @NonNull
  public final TextView tvReasonContent;

  @NonNull
  public final TextView tvReasonDate;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor stores the references without checks of its own.
   */
  private ActivityFeedbackInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout infoContainer, @NonNull LinearLayout infoImgContainer,
      @NonNull ConstraintLayout infoLayout, @NonNull RoundedImageView ivInfo1,
      @NonNull RoundedImageView ivInfo2, @NonNull RoundedImageView ivInfo3,
      @NonNull RoundedImageView ivInfoAvatar, @NonNull RoundedImageView ivReasonAvatar,
      @NonNull PromptView promptView, @NonNull ConstraintLayout reasonContainer,
      @NonNull ConstraintLayout reasonLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvInfoContent, @NonNull TextView tvInfoDate,
      @NonNull TextView tvReasonContent, @NonNull TextView tvReasonDate, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.infoContainer = infoContainer;
    this.infoImgContainer = infoImgContainer;
    this.infoLayout = infoLayout;
    this.ivInfo1 = ivInfo1;
    this.ivInfo2 = ivInfo2;
    this.ivInfo3 = ivInfo3;
    this.ivInfoAvatar = ivInfoAvatar;
    this.ivReasonAvatar = ivReasonAvatar;
    this.promptView = promptView;
    this.reasonContainer = reasonContainer;
    this.reasonLayout = reasonLayout;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvInfoContent = tvInfoContent;
    this.tvInfoDate = tvInfoDate;
    this.tvReasonContent = tvReasonContent;
    this.tvReasonDate = tvReasonDate;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the returned root is detached and its layout_ attributes
   * have no parent to build layout parameters from until the caller places it.
   */
  @NonNull
  public static ActivityFeedbackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout parameters of the matching type for
    // the root, while attaching stays false here and is done by the next step instead.
    View root = inflater.inflate(R.layout.activity_feedback_info, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it
    // directly; the same root is bound whether or not it was added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's top view, because the lookups search the views below it and the
   * result casts it to LinearLayout.
   */
  @NonNull
  public static ActivityFeedbackInfoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The eighteen lookups run in a fixed order and stop at the first failure, so only one missing
    // id is ever reported: if infoContainer and infoImgContainer are found but infoLayout is not,
    // id holds R.id.infoLayout when the block is left and the later views are never searched.
    missingId: {
      id = R.id.infoContainer;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.infoImgContainer;
      LinearLayout infoImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoImgContainer == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ivInfo1;
      RoundedImageView ivInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo1 == null) {
        break missingId;
      }

      id = R.id.ivInfo2;
      RoundedImageView ivInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo2 == null) {
        break missingId;
      }

      id = R.id.ivInfo3;
      RoundedImageView ivInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo3 == null) {
        break missingId;
      }

      id = R.id.ivInfoAvatar;
      RoundedImageView ivInfoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoAvatar == null) {
        break missingId;
      }

      id = R.id.ivReasonAvatar;
      RoundedImageView ivReasonAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivReasonAvatar == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.reasonContainer;
      ConstraintLayout reasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (reasonContainer == null) {
        break missingId;
      }

      id = R.id.reasonLayout;
      ConstraintLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvInfoContent;
      TextView tvInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoContent == null) {
        break missingId;
      }

      id = R.id.tvInfoDate;
      TextView tvInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDate == null) {
        break missingId;
      }

      id = R.id.tvReasonContent;
      TextView tvReasonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonContent == null) {
        break missingId;
      }

      id = R.id.tvReasonDate;
      TextView tvReasonDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonDate == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eighteen views were found; the cast still throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityFeedbackInfoBinding((LinearLayout) rootView, infoContainer,
          infoImgContainer, infoLayout, ivInfo1, ivInfo2, ivInfo3, ivInfoAvatar, ivReasonAvatar,
          promptView, reasonContainer, reasonLayout, refreshLayout, titleBar, tvInfoContent,
          tvInfoDate, tvReasonContent, tvReasonDate, tvType);
    }
    // getResourceName gives the full package:type/entry name of the failed id, so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
