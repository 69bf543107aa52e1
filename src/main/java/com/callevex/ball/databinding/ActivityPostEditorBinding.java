/*
 * Wraps the activity_post_editor layout so callers get each of its views as a typed, non-null
 * field instead of looking views up by id. Either inflate overload builds the view tree and hands
 * it to bind. bind finds each required view in turn and only then calls the private constructor,
 * so a binding never exists with a view absent. The fields are final and set once, and all of them
 * point into the single tree that getRoot returns; callers usually show that root and then read
 * the fields directly.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private; holding a binding keeps the
 * whole view tree reachable.
 */
public final class ActivityPostEditorBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed only through getRoot with the narrower LinearLayout type
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final View blankView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final SettingBar matchBar;

  @NonNull
  public final SettingBar openBar;

  @NonNull
  public final SettingBar rewardBar;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SettingBar topicBar;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final ShapeTextView tvPublish;

  @NonNull
  public final SettingBar visibleBar;

  /**
   * Stores views that bind has already found and checks nothing itself, so the NonNull markers
   * rely on bind rejecting every null first.
   */
  private ActivityPostEditorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull View blankView,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatEditText etTitle,
      @NonNull ImageView ivCoin, @NonNull ImageView ivGift, @NonNull SettingBar matchBar,
      @NonNull SettingBar openBar, @NonNull SettingBar rewardBar,
      @NonNull LinearLayout rewardLayout, @NonNull RecyclerView rvMedia,
      @NonNull NestedScrollView scroller, @NonNull View statusBar, @NonNull SettingBar topicBar,
      @NonNull TextView tvGift, @NonNull ShapeTextView tvPublish, @NonNull SettingBar visibleBar) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the tree
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent produce the root's layout
    // params, while the flag below alone decides whether the view is added.
    View root = inflater.inflate(R.layout.activity_post_editor, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostEditorBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and id always holds the one being tried, so only the first
      // missing view in this order is reported: if both etTitle and tvPublish were absent, the
      // message would name etTitle.
      id = R.id.backLayout;
      LinearLayout backLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.blankView;
      // blankView and statusBar stay plain View, so any view class with these ids is accepted
      // without a cast.
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.etContent;
      AppCompatEditText etContent = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      AppCompatEditText etTitle = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.matchBar;
      SettingBar matchBar = (SettingBar) ViewBindings.findChildViewById(rootView, id);
      if (matchBar == null) {
        break missingId;
      }

      id = R.id.openBar;
      SettingBar openBar = (SettingBar) ViewBindings.findChildViewById(rootView, id);
      if (openBar == null) {
        break missingId;
      }

      id = R.id.rewardBar;
      SettingBar rewardBar = (SettingBar) ViewBindings.findChildViewById(rootView, id);
      if (rewardBar == null) {
        break missingId;
      }

      id = R.id.rewardLayout;
      LinearLayout rewardLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.rvMedia;
      RecyclerView rvMedia = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.scroller;
      NestedScrollView scroller = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.topicBar;
      SettingBar topicBar = (SettingBar) ViewBindings.findChildViewById(rootView, id);
      if (topicBar == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      ShapeTextView tvPublish = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.visibleBar;
      SettingBar visibleBar = (SettingBar) ViewBindings.findChildViewById(rootView, id);
      if (visibleBar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast of rootView means the layout's
      // top element must be a LinearLayout.
      return new ActivityPostEditorBinding((LinearLayout) rootView, backLayout, blankView,
          etContent, etTitle, ivCoin, ivGift, matchBar, openBar, rewardBar, rewardLayout, rvMedia,
          scroller, statusBar, topicBar, tvGift, tvPublish, visibleBar);
    }
    // The stored id is turned into its resource name only on this failure path, so a successful
    // bind never touches the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a caller that wants to recover must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
