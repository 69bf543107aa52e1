/*
 * Gives typed, non-null access to the views of the activity_live layout so callers skip repeated
 * id lookups. The inflate overloads build the tree from R.layout.activity_live, optionally add it
 * to a parent, and pass the root to bind. bind finds each required child, wraps the five included
 * sub-layouts in their own binding classes, and hands everything to the private constructor.
 * Fields are final and set once, so an instance is a fixed snapshot of one inflated tree. If any
 * required id is absent, binding stops with a NullPointerException that names the resource.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.callevex.ball.R;
import com.callevex.ball.widget.LiveInputView;
import com.callevex.ball.widget.SimpleTabBar;
import com.callevex.ball.widget.WrapPager;
import com.callevex.ball.widget.ceilLayout.HeaderScrollView;
import com.callevex.ball.widget.ceilLayout.StickyLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLiveBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind stores the same object in liveBase too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final LinearLayout btmAll;

  /**
   * Holds the binding of the included layout with id btmComment, not the View itself; hostView,
   * payView, tvCompetition and tvView follow the same pattern.
   */
  @NonNull
  public final PopCommentBinding btmComment;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final HeaderScrollView headerScrollLayout;

  @NonNull
  public final ItemLiveHostBinding hostView;

  @NonNull
  public final LiveInputView inputView;

  /**
   * Not a child lookup: bind fills this with the root itself, so liveBase and getRoot() return one
   * object.
   */
  @NonNull
  public final ConstraintLayout liveBase;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final ItemLivePayBinding payView;

  @NonNull
  public final StickyLinearLayout stickyLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ItemLiveCompetitionBinding tvCompetition;

  @NonNull
  public final WrapPager tvContent;

  @NonNull
  public final SimpleTabBar tvTab;

  @NonNull
  public final ItemLiveTvBinding tvView;

  private ActivityLiveBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageButton backBtn, @NonNull LinearLayout btmAll,
      @NonNull PopCommentBinding btmComment, @NonNull LinearLayout content,
      @NonNull HeaderScrollView headerScrollLayout, @NonNull ItemLiveHostBinding hostView,
      @NonNull LiveInputView inputView, @NonNull ConstraintLayout liveBase,
      @NonNull LinearLayout moreLayout, @NonNull ItemLivePayBinding payView,
      @NonNull StickyLinearLayout stickyLayout, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ItemLiveCompetitionBinding tvCompetition,
      @NonNull WrapPager tvContent, @NonNull SimpleTabBar tvTab, @NonNull ItemLiveTvBinding tvView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.btmAll = btmAll;
    this.btmComment = btmComment;
    this.content = content;
    this.headerScrollLayout = headerScrollLayout;
    this.hostView = hostView;
    this.inputView = inputView;
    this.liveBase = liveBase;
    this.moreLayout = moreLayout;
    this.payView = payView;
    this.stickyLayout = stickyLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvCompetition = tvCompetition;
    this.tvContent = tvContent;
    this.tvTab = tvTab;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams for the root, so the root's
    // layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent is passed only so the inflater can create
    // LayoutParams of the parent's type; attaching happens below. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been added, so if a lookup fails the view stays inside
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in constructor-argument order and the first missing one wins: if both btmAll and
    // toolbar were absent, id would hold R.id.btmAll at the break and the message would name only
    // btmAll.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById's result is cast to the declared local type, so a view of another class
      // under this id throws ClassCastException instead of the missing-id error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btmAll;
      LinearLayout btmAll = ViewBindings.findChildViewById(rootView, id);
      if (btmAll == null) {
        break missingId;
      }

      id = R.id.btmComment;
      View btmComment = ViewBindings.findChildViewById(rootView, id);
      if (btmComment == null) {
        break missingId;
      }
      // The include is found as a plain View and handed to PopCommentBinding.bind; the field keeps
      // that binding, and the inner views are reached through it.
      PopCommentBinding btmCommentBinding = PopCommentBinding.bind(btmComment);

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header_scroll_layout;
      HeaderScrollView headerScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerScrollLayout == null) {
        break missingId;
      }

      id = R.id.hostView;
      View hostView = ViewBindings.findChildViewById(rootView, id);
      if (hostView == null) {
        break missingId;
      }
      ItemLiveHostBinding hostViewBinding = ItemLiveHostBinding.bind(hostView);

      id = R.id.inputView;
      LiveInputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      // No id check here: the root is cast directly, so a root that is not a ConstraintLayout
      // fails with ClassCastException once the earlier lookups have passed.
      ConstraintLayout liveBase = (ConstraintLayout) rootView;

      id = R.id.moreLayout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.pay_view;
      View payView = ViewBindings.findChildViewById(rootView, id);
      if (payView == null) {
        break missingId;
      }
      ItemLivePayBinding payViewBinding = ItemLivePayBinding.bind(payView);

      id = R.id.sticky_layout;
      StickyLinearLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_competition;
      View tvCompetition = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetition == null) {
        break missingId;
      }
      ItemLiveCompetitionBinding tvCompetitionBinding = ItemLiveCompetitionBinding.bind(tvCompetition);

      id = R.id.tv_content;
      WrapPager tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      SimpleTabBar tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.tv_view;
      View tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }
      ItemLiveTvBinding tvViewBinding = ItemLiveTvBinding.bind(tvView);

      // Argument order must match the constructor's parameter list; most arguments are Views, but
      // the five included layouts are passed as their binding objects.
      return new ActivityLiveBinding((ConstraintLayout) rootView, appBar, backBtn, btmAll,
          btmCommentBinding, content, headerScrollLayout, hostViewBinding, inputView, liveBase,
          moreLayout, payViewBinding, stickyLayout, toolbar, toolbarLayout, tvCompetitionBinding,
          tvContent, tvTab, tvViewBinding);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // the int id into text of the form package:id/entry, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
