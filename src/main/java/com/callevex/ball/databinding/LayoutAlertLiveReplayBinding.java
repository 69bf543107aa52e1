/*
 * Binds the replay popup layout used in the live room. inflate builds the view tree from
 * layout_alert_live_replay and passes it to bind. bind finds six required views under the
 * ConstraintLayout root and stores them in public final fields: the backdrop image, the close
 * icon, a PromptView, a SmartRefreshLayout, the replay RecyclerView and the title text. An
 * instance exists only after every lookup succeeded, so no field is null; a layout missing any id
 * makes bind throw instead.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 直播房间里，回放弹窗
 */
public final class LayoutAlertLiveReplayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivBackdrop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvReplay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all six
   * lookups succeeded.
   */
  private LayoutAlertLiveReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivBackdrop, @NonNull ImageView ivClose,
      @NonNull PromptView promptView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvReplay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackdrop = ivBackdrop;
    this.ivClose = ivClose;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvReplay = rvReplay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertLiveReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it, so the root is added at most once, below. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_alert_live_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertLiveReplayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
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

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvReplay;
      RecyclerView rvReplay = ViewBindings.findChildViewById(rootView, id);
      if (rvReplay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the top view of the layout to be a ConstraintLayout; it runs only after
      // all six children were found.
      return new LayoutAlertLiveReplayBinding((ConstraintLayout) rootView, ivBackdrop, ivClose,
          promptView, refreshLayout, rvReplay, tvTitle);
    }
    // Only a break reaches this line, so id still holds the lookup that failed. For example, a
    // missing close icon leaves R.id.ivClose, and its resource name (of the form
    // package:id/ivClose) goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
