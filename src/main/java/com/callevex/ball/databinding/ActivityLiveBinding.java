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

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds typed references to the views of R.layout.activity_live. Every field is set once by bind
 * and never reassigned, so the references stay fixed for as long as this object is kept.
 */
public final class ActivityLiveBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final AppBarLayout appBar;

  @p0_2
  public final ImageButton backBtn;

  @p0_2
  public final LinearLayout btmAll;

  @p0_2
  public final PopCommentBinding btmComment;

  @p0_2
  public final LinearLayout content;

  @p0_2
  public final HeaderScrollView headerScrollLayout;

  @p0_2
  public final ItemLiveHostBinding hostView;

  @p0_2
  public final LiveInputView inputView;

  @p0_2
  public final ConstraintLayout liveBase;

  @p0_2
  public final LinearLayout moreLayout;

  @p0_2
  public final ItemLivePayBinding payView;

  @p0_2
  public final StickyLinearLayout stickyLayout;

  @p0_2
  public final Toolbar toolbar;

  @p0_2
  public final CollapsingToolbarLayout toolbarLayout;

  @p0_2
  public final ItemLiveCompetitionBinding tvCompetition;

  @p0_2
  public final WrapPager tvContent;

  @p0_2
  public final SimpleTabBar tvTab;

  @p0_2
  public final ItemLiveTvBinding tvView;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found.
   */
  private ActivityLiveBinding(@p0_2 ConstraintLayout rootView, @p0_2 AppBarLayout appBar,
      @p0_2 ImageButton backBtn, @p0_2 LinearLayout btmAll,
      @p0_2 PopCommentBinding btmComment, @p0_2 LinearLayout content,
      @p0_2 HeaderScrollView headerScrollLayout, @p0_2 ItemLiveHostBinding hostView,
      @p0_2 LiveInputView inputView, @p0_2 ConstraintLayout liveBase,
      @p0_2 LinearLayout moreLayout, @p0_2 ItemLivePayBinding payView,
      @p0_2 StickyLinearLayout stickyLayout, @p0_2 Toolbar toolbar,
      @p0_2 CollapsingToolbarLayout toolbarLayout, @p0_2 ItemLiveCompetitionBinding tvCompetition,
      @p0_2 WrapPager tvContent, @p0_2 SimpleTabBar tvTab, @p0_2 ItemLiveTvBinding tvView) {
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
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ActivityLiveBinding inflate(@p0_2 LayoutInflater inflater) {
    // With no parent there are no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityLiveBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params and the view
    // is added once, below. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root may already be in parent when bind throws for a missing child.
    return bind(root);
  }

  @p0_2
  public static ActivityLiveBinding bind(@p0_2 View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.ViewIds.app_bar;
      // Lookups run in this fixed order, so only the first missing id is reported even when
      // several are absent.
      AppBarLayout appBar = c_2.a(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.ViewIds.backBtn;
      ImageButton backBtn = c_2.a(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.ViewIds.btmAll;
      LinearLayout btmAll = c_2.a(rootView, id);
      if (btmAll == null) {
        break missingId;
      }

      id = R.ViewIds.btmComment;
      View btmComment = c_2.a(rootView, id);
      if (btmComment == null) {
        break missingId;
      }
      // Included layouts go through their own binding classes. Those can throw for their own
      // missing children before the later lookups here run.
      PopCommentBinding btmCommentBinding = PopCommentBinding.bind(btmComment);

      id = R.ViewIds.content;
      LinearLayout content = c_2.a(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.ViewIds.header_scroll_layout;
      HeaderScrollView headerScrollLayout = c_2.a(rootView, id);
      if (headerScrollLayout == null) {
        break missingId;
      }

      id = R.ViewIds.hostView;
      View hostView = c_2.a(rootView, id);
      if (hostView == null) {
        break missingId;
      }
      ItemLiveHostBinding hostViewBinding = ItemLiveHostBinding.bind(hostView);

      id = R.ViewIds.inputView;
      LiveInputView inputView = c_2.a(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      // The root itself serves as liveBase, so this field needs no lookup and can never be
      // reported missing. The cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout liveBase = (ConstraintLayout) rootView;

      id = R.ViewIds.moreLayout;
      LinearLayout moreLayout = c_2.a(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.ViewIds.pay_view;
      View payView = c_2.a(rootView, id);
      if (payView == null) {
        break missingId;
      }
      ItemLivePayBinding payViewBinding = ItemLivePayBinding.bind(payView);

      id = R.ViewIds.sticky_layout;
      StickyLinearLayout stickyLayout = c_2.a(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      Toolbar toolbar = c_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = c_2.a(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tv_competition;
      View tvCompetition = c_2.a(rootView, id);
      if (tvCompetition == null) {
        break missingId;
      }
      ItemLiveCompetitionBinding tvCompetitionBinding = ItemLiveCompetitionBinding.bind(tvCompetition);

      id = R.ViewIds.tv_content;
      WrapPager tvContent = c_2.a(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.ViewIds.tv_tab;
      SimpleTabBar tvTab = c_2.a(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.ViewIds.tv_view;
      View tvView = c_2.a(rootView, id);
      if (tvView == null) {
        break missingId;
      }
      ItemLiveTvBinding tvViewBinding = ItemLiveTvBinding.bind(tvView);

      // The same root object is passed twice, as rootView and as liveBase.
      return new ActivityLiveBinding((ConstraintLayout) rootView, appBar, backBtn, btmAll,
          btmCommentBinding, content, headerScrollLayout, hostViewBinding, inputView, liveBase,
          moreLayout, payViewBinding, stickyLayout, toolbar, toolbarLayout, tvCompetitionBinding,
          tvContent, tvTab, tvViewBinding);
    }
    // id still holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
