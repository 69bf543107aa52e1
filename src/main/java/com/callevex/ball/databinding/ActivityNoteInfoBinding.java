/*
 * Holds typed references to the views of the activity_note_info layout, whose root is a
 * ConstraintLayout. The inflate variants build the tree and pass it to bind. bind looks up the
 * eleven required children in a fixed order and constructs the binding only if all are present.
 * Otherwise it throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.ProgressWheel;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNoteInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final LinearLayout promptLayout;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNote;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * A ShapeTextView from the hjq shape library, not a plain TextView, so its shape styling methods
   * can be used directly.
   */
  @NonNull
  public final ShapeTextView tvBuy;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayLabel;

  /**
   * Called only from bind once every lookup has succeeded, so each stored reference is non-null.
   */
  private ActivityNoteInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionLayout, @NonNull ProgressWheel progressWheel,
      @NonNull LinearLayout promptLayout, @NonNull PromptView promptView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvNote,
      @NonNull View statusBar, @NonNull TitleBar titleBar, @NonNull ShapeTextView tvBuy,
      @NonNull TextView tvPayAmount, @NonNull TextView tvPayLabel) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.progressWheel = progressWheel;
    this.promptLayout = promptLayout;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvNote = rvNote;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvBuy = tvBuy;
    this.tvPayAmount = tvPayAmount;
    this.tvPayLabel = tvPayLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false to the inflater and applied by addView afterwards, so root
    // is always the layout's root view; with true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_note_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws from bind, even though the tree may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNoteInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that was not found.
    // Missing views are reported in the order checked here, starting with actionLayout.
    missingId: {
      id = R.id.actionLayout;
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      // The id is spelled progress_wheel, unlike the field, so that XML id must not be renamed to
      // match the field alone.
      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.promptLayout;
      LinearLayout promptLayout = ViewBindings.findChildViewById(rootView, id);
      if (promptLayout == null) {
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

      id = R.id.rvNote;
      RecyclerView rvNote = ViewBindings.findChildViewById(rootView, id);
      if (rvNote == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      ShapeTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvPayLabel;
      TextView tvPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNoteInfoBinding((ConstraintLayout) rootView, actionLayout, progressWheel,
          promptLayout, promptView, refreshLayout, rvNote, statusBar, titleBar, tvBuy, tvPayAmount,
          tvPayLabel);
    }
    // Converts the failing numeric id into its package:id/entry name, so the NullPointerException
    // message names the view, e.g. one ending in id/tvPayLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
