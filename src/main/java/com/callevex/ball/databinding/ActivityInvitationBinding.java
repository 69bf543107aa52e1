/*
 * Maps the activity_invitation layout to typed fields under a LinearLayout root. inflate creates
 * the tree unattached, adds it to a parent only on request, and passes the root to bind. bind
 * looks up fourteen required views by id in a fixed order and leaves a labeled block at the first
 * one that is missing. It then reports that id by name in a NullPointerException. The private
 * constructor only stores the found references in final fields.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.bar.TitleBar;
import com.callevex.ball.R;
import com.callevex.ball.widget.DualTabBar;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Built only through bind; each instance belongs to one inflated tree.
 */
public final class ActivityInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DualTabBar indicator;

  @NonNull
  public final ImageView ivCopy;

  /**
   * promptView and recordPromptView share a type but have separate ids, so each is looked up on
   * its own and either can be the one reported missing.
   */
  @NonNull
  public final PromptView promptView;

  @NonNull
  public final PromptView recordPromptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The lookup is generic and casts to whatever type the local asks for. So a layout view of the
   * wrong class under this id fails with ClassCastException, not with the missing-id message.
   */
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvScore;

  private ActivityInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull DualTabBar indicator, @NonNull ImageView ivCopy, @NonNull PromptView promptView,
      @NonNull PromptView recordPromptView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvRecord, @NonNull View statusBar, @NonNull TitleBar titleBar,
      @NonNull TextView tvCode, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvRank, @NonNull AppCompatTextView tvScore) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.indicator = indicator;
    this.ivCopy = ivCopy;
    this.promptView = promptView;
    this.recordPromptView = recordPromptView;
    this.refreshLayout = refreshLayout;
    this.rvRecord = rvRecord;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
    this.tvCount = tvCount;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes in with false, so it only supplies the root's layout params; attaching is done
    // by the explicit addView.
    View root = inflater.inflate(R.layout.activity_invitation, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind validates it, so a bind failure leaves the view already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup either assigns a non-null local or breaks here, which keeps the checks flat
    // instead of nested.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById only searches below rootView. If rootView is not a ViewGroup it yields
      // null, so appBarLayout is the id reported.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      DualTabBar indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.recordPromptView;
      PromptView recordPromptView = ViewBindings.findChildViewById(rootView, id);
      if (recordPromptView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The order decides what is reported: with both rvRecord and tvCode absent, rvRecord is
      // named because it is checked first.
      id = R.id.rvRecord;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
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

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvRank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvScore;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all fourteen lookups pass; any other root type fails
      // here with ClassCastException.
      return new ActivityInvitationBinding((LinearLayout) rootView, appBarLayout, coordinatorLayout,
          indicator, ivCopy, promptView, recordPromptView, refreshLayout, rvRecord, statusBar,
          titleBar, tvCode, tvCount, tvRank, tvScore);
    }
    // id still holds the lookup that broke out, so getResourceName yields that view's
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
