/*
 * Binds the activity_expert_subscribe layout to typed fields covering a root ConstraintLayout and
 * 28 required children, among them a title bar, refresh layout, price list, text labels and custom
 * avatar, mark and progress views. The inflate overloads create the tree from the layout resource
 * and forward it to bind. bind looks up every child in a fixed order, stops at the first one that
 * is absent, and only then builds the holder. Because the holder is created only after all lookups
 * pass, a returned instance never has a null field, and getRoot returns the ConstraintLayout root.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;
import com.callevex.ball.widget.ExpertMarkView;
import com.callevex.ball.widget.ProgressWheel;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityExpertSubscribeBinding implements ViewBinding {
  /**
   * The same view that bind received; the cast to ConstraintLayout in bind means the layout's top
   * element must be that class or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ExpertAvatarView ivAvatar;

  @NonNull
  public final ImageView ivPrivilege;

  @NonNull
  public final ExpertMarkView markView;

  @NonNull
  public final LinearLayout privilegeLayout;

  /**
   * Found through the progress_wheel ID, the one child whose ID name does not match its field
   * name, so an ID rename in the layout must be mirrored on the R.id reference in bind.
   */
  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final LinearLayout promptLayout;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPrices;

  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout subscribeLayout;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RoundedImageView topBackdrop;

  @NonNull
  public final TextView tvAction;

  /**
   * Declared as ShapeTextView, so the view with the tvChat ID in the layout must be that class; a
   * plain TextView there would fail the implicit cast in bind.
   */
  @NonNull
  public final ShapeTextView tvChat;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoLabel;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvRenew;

  /**
   * Private so instances come only from bind, after every reference has been found; each argument
   * is stored unchanged in the field of the same name.
   */
  private ActivityExpertSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull FrameLayout contentLayout,
      @NonNull ConstraintLayout infoLayout, @NonNull ExpertAvatarView ivAvatar,
      @NonNull ImageView ivPrivilege, @NonNull ExpertMarkView markView,
      @NonNull LinearLayout privilegeLayout, @NonNull ProgressWheel progressWheel,
      @NonNull LinearLayout promptLayout, @NonNull PromptView promptView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvPrices,
      @NonNull View statusBar, @NonNull LinearLayout subscribeLayout,
      @NonNull LinearLayout tagContainer, @NonNull LinearLayout tagLayout,
      @NonNull TitleBar titleBar, @NonNull RoundedImageView topBackdrop, @NonNull TextView tvAction,
      @NonNull ShapeTextView tvChat, @NonNull TextView tvDescLabel, @NonNull TextView tvExpired,
      @NonNull TextView tvInfo, @NonNull TextView tvInfoLabel, @NonNull TextView tvIntro,
      @NonNull TextView tvName, @NonNull TextView tvProfile, @NonNull TextView tvRenew) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.infoLayout = infoLayout;
    this.ivAvatar = ivAvatar;
    this.ivPrivilege = ivPrivilege;
    this.markView = markView;
    this.privilegeLayout = privilegeLayout;
    this.progressWheel = progressWheel;
    this.promptLayout = promptLayout;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvPrices = rvPrices;
    this.statusBar = statusBar;
    this.subscribeLayout = subscribeLayout;
    this.tagContainer = tagContainer;
    this.tagLayout = tagLayout;
    this.titleBar = titleBar;
    this.topBackdrop = topBackdrop;
    this.tvAction = tvAction;
    this.tvChat = tvChat;
    this.tvDescLabel = tvDescLabel;
    this.tvExpired = tvExpired;
    this.tvInfo = tvInfo;
    this.tvInfoLabel = tvInfoLabel;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvProfile = tvProfile;
    this.tvRenew = tvRenew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to produce
    // LayoutParams for, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container
    // while leaving attachment to the explicit addView below; attachToParent true with a null
    // parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_expert_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not just one made by inflate here, provided its root is a
   * ConstraintLayout and it contains all 28 IDs with matching view classes.
   */
  @NonNull
  public static ActivityExpertSubscribeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the ID names, and that order decides which ID is
      // reported when several are missing: a tree lacking both ivAvatar and tvName reports
      // ivAvatar.
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The search covers the descendants of the root, so nested children are found without first
      // resolving the containers that hold them.
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // findChildViewById is generic, so the found view is cast to the local variable's declared
      // type; a view with this ID but another class throws ClassCastException rather than reaching
      // the missing-ID path.
      ExpertAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivPrivilege;
      ImageView ivPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilege == null) {
        break missingId;
      }

      id = R.id.markView;
      ExpertMarkView markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.privilegeLayout;
      LinearLayout privilegeLayout = ViewBindings.findChildViewById(rootView, id);
      if (privilegeLayout == null) {
        break missingId;
      }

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

      id = R.id.rvPrices;
      RecyclerView rvPrices = ViewBindings.findChildViewById(rootView, id);
      if (rvPrices == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.subscribeLayout;
      LinearLayout subscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLayout == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topBackdrop;
      RoundedImageView topBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (topBackdrop == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvChat;
      ShapeTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvDescLabel;
      TextView tvDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLabel == null) {
        break missingId;
      }

      id = R.id.tvExpired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvInfoLabel;
      TextView tvInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLabel == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      // Last of the 28 lookups; once it passes, every field argument below is non-null.
      id = R.id.tvRenew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root of the wrong type
      // surfaces as ClassCastException, never as the missing-view error.
      return new ActivityExpertSubscribeBinding((ConstraintLayout) rootView, bottomLayout,
          contentLayout, infoLayout, ivAvatar, ivPrivilege, markView, privilegeLayout,
          progressWheel, promptLayout, promptView, refreshLayout, rvPrices, statusBar,
          subscribeLayout, tagContainer, tagLayout, titleBar, topBackdrop, tvAction, tvChat,
          tvDescLabel, tvExpired, tvInfo, tvInfoLabel, tvIntro, tvName, tvProfile, tvRenew);
    }
    // id keeps the value assigned by the failing step, so getResourceName turns it into the full
    // package:type/entry name; a missing tvRenew, the last step, is reported only after the 27
    // earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
