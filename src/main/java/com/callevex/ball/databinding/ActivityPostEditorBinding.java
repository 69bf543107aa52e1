package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.SettingBar;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the views of R.layout.activity_post_editor. Every field is required, so an instance exists
 * only after bind has found all seventeen child views.
 */
public final class ActivityPostEditorBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final LinearLayout backLayout;

  @p0_2
  public final View blankView;

  @p0_2
  public final AppCompatEditText etContent;

  @p0_2
  public final AppCompatEditText etTitle;

  @p0_2
  public final ImageView ivCoin;

  @p0_2
  public final ImageView ivGift;

  @p0_2
  public final SettingBar matchBar;

  @p0_2
  public final SettingBar openBar;

  @p0_2
  public final SettingBar rewardBar;

  @p0_2
  public final LinearLayout rewardLayout;

  @p0_2
  public final RecyclerView rvMedia;

  @p0_2
  public final NestedScrollView scroller;

  @p0_2
  public final View statusBar;

  @p0_2
  public final SettingBar topicBar;

  @p0_2
  public final TextView tvGift;

  @p0_2
  public final ShapeTextView tvPublish;

  @p0_2
  public final SettingBar visibleBar;

  /**
   * This constructor is private, so bind is the only way to create an instance. Several parameters
   * share a type, such as the five SettingBar ones, so a swapped argument in bind still compiles;
   * keep both lists in the same order.
   */
  private ActivityPostEditorBinding(@p0_2 LinearLayout rootView,
      @p0_2 LinearLayout backLayout, @p0_2 View blankView,
      @p0_2 AppCompatEditText etContent, @p0_2 AppCompatEditText etTitle,
      @p0_2 ImageView ivCoin, @p0_2 ImageView ivGift, @p0_2 SettingBar matchBar,
      @p0_2 SettingBar openBar, @p0_2 SettingBar rewardBar,
      @p0_2 LinearLayout rewardLayout, @p0_2 RecyclerView rvMedia,
      @p0_2 NestedScrollView scroller, @p0_2 View statusBar, @p0_2 SettingBar topicBar,
      @p0_2 TextView tvGift, @p0_2 ShapeTextView tvPublish, @p0_2 SettingBar visibleBar) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.blankView = blankView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivCoin = ivCoin;
    this.ivGift = ivGift;
    this.matchBar = matchBar;
    this.openBar = openBar;
    this.rewardBar = rewardBar;
    this.rewardLayout = rewardLayout;
    this.rvMedia = rvMedia;
    this.scroller = scroller;
    this.statusBar = statusBar;
    this.topicBar = topicBar;
    this.tvGift = tvGift;
    this.tvPublish = tvPublish;
    this.visibleBar = visibleBar;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ActivityPostEditorBinding inflate(@p0_2 LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied by a container, and
    // the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityPostEditorBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind casts, rather than
    // parent. Parent still supplies layout params when given. If attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_post_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityPostEditorBinding bind(@p0_2 View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Lookups run in field order, and id is set before each one, so the error names only the first
    // absent view. Views after it are not checked.
    missingId: {
      id = R.ViewIds.backLayout;
      LinearLayout backLayout = (LinearLayout) c_2.a(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.ViewIds.blankView;
      View blankView = c_2.a(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.ViewIds.etContent;
      AppCompatEditText etContent = (AppCompatEditText) c_2.a(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.ViewIds.etTitle;
      AppCompatEditText etTitle = (AppCompatEditText) c_2.a(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.ViewIds.ivCoin;
      ImageView ivCoin = (ImageView) c_2.a(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.ViewIds.ivGift;
      ImageView ivGift = (ImageView) c_2.a(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.ViewIds.matchBar;
      SettingBar matchBar = (SettingBar) c_2.a(rootView, id);
      if (matchBar == null) {
        break missingId;
      }

      id = R.ViewIds.openBar;
      SettingBar openBar = (SettingBar) c_2.a(rootView, id);
      if (openBar == null) {
        break missingId;
      }

      id = R.ViewIds.rewardBar;
      SettingBar rewardBar = (SettingBar) c_2.a(rootView, id);
      if (rewardBar == null) {
        break missingId;
      }

      id = R.ViewIds.rewardLayout;
      LinearLayout rewardLayout = (LinearLayout) c_2.a(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rvMedia;
      RecyclerView rvMedia = (RecyclerView) c_2.a(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.ViewIds.scroller;
      NestedScrollView scroller = (NestedScrollView) c_2.a(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.ViewIds.statusBar;
      // statusBar is taken as a plain View, so any view type may carry this id. The typed lookups
      // throw ClassCastException when their id sits on a view of another type.
      View statusBar = c_2.a(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.ViewIds.topicBar;
      SettingBar topicBar = (SettingBar) c_2.a(rootView, id);
      if (topicBar == null) {
        break missingId;
      }

      id = R.ViewIds.tvGift;
      TextView tvGift = (TextView) c_2.a(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.ViewIds.tvPublish;
      ShapeTextView tvPublish = (ShapeTextView) c_2.a(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.ViewIds.visibleBar;
      SettingBar visibleBar = (SettingBar) c_2.a(rootView, id);
      if (visibleBar == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException instead of
      // the missing-view error.
      return new ActivityPostEditorBinding((LinearLayout) rootView, backLayout, blankView,
          etContent, etTitle, ivCoin, ivGift, matchBar, openBar, rewardBar, rewardLayout, rvMedia,
          scroller, statusBar, topicBar, tvGift, tvPublish, visibleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
