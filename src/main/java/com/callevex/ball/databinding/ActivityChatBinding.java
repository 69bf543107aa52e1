/*
 * Connects the activity_chat layout to typed view references. The inflate overloads build the view
 * tree and pass it to bind. bind looks up 27 child views by ID and hands them, with the root cast
 * to ConstraintLayout, to the private constructor. No instance exists unless every lookup
 * succeeded. The order of lookups in bind decides which ID is reported when several views are
 * absent.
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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.ui.chat.ChatPanelLayout;
import com.callevex.ball.ui.chat.msg.QuoteMsgView;
import com.callevex.ball.ui.chat.widget.ChatInputView;
import com.callevex.ball.widget.EmojiLayout;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, reachable from outside only through getRoot. Its
   * declared type matches the cast in bind, so a layout whose root is some other class fails in
   * bind, not later.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child field is public, final and set once by the constructor from bind's checked
   * lookups, so none of them is null after construction.
   */
  @NonNull
  public final FrameLayout actionSwitcher;

  @NonNull
  public final LinearLayout bannedLayout;

  @NonNull
  public final ShapeConstraintLayout contactLayout;

  @NonNull
  public final FrameLayout emojiSwitcher;

  @NonNull
  public final EmojiLayout emojiView;

  @NonNull
  public final ChatInputView etInput;

  @NonNull
  public final ImageView ivBanned;

  @NonNull
  public final ImageView ivContactClose;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final FrameLayout messageLayout;

  @NonNull
  public final FrameLayout panelLayout;

  @NonNull
  public final ChatPanelLayout panelView;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final QuoteMsgView quoteMsgView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvChatMsg;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBanned;

  @NonNull
  public final TextView tvContactAdd;

  @NonNull
  public final ShapeTextView tvContactDone;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final ShapeTextView tvUnreadTip;

  @NonNull
  public final View vBlank;

  /**
   * The constructor is private, so bind is the only way to create an instance. Argument order must
   * match the call in bind. Five ImageView parameters sit in a row here, and several FrameLayouts
   * share a type, so swapped arguments still compile but wire the wrong view to a field.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout actionSwitcher,
      @NonNull LinearLayout bannedLayout, @NonNull ShapeConstraintLayout contactLayout,
      @NonNull FrameLayout emojiSwitcher, @NonNull EmojiLayout emojiView,
      @NonNull ChatInputView etInput, @NonNull ImageView ivBanned, @NonNull ImageView ivContactClose,
      @NonNull ImageView ivEmoji, @NonNull ImageView ivKeyboard, @NonNull ImageView ivMore,
      @NonNull ConstraintLayout menuLayout, @NonNull FrameLayout messageLayout,
      @NonNull FrameLayout panelLayout, @NonNull ChatPanelLayout panelView,
      @NonNull PromptView promptView, @NonNull QuoteMsgView quoteMsgView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvChatMsg,
      @NonNull View statusBar, @NonNull TitleBar titleBar, @NonNull TextView tvBanned,
      @NonNull TextView tvContactAdd, @NonNull ShapeTextView tvContactDone, @NonNull TextView tvSend,
      @NonNull ShapeTextView tvUnreadTip, @NonNull View vBlank) {
    this.rootView = rootView;
    this.actionSwitcher = actionSwitcher;
    this.bannedLayout = bannedLayout;
    this.contactLayout = contactLayout;
    this.emojiSwitcher = emojiSwitcher;
    this.emojiView = emojiView;
    this.etInput = etInput;
    this.ivBanned = ivBanned;
    this.ivContactClose = ivContactClose;
    this.ivEmoji = ivEmoji;
    this.ivKeyboard = ivKeyboard;
    this.ivMore = ivMore;
    this.menuLayout = menuLayout;
    this.messageLayout = messageLayout;
    this.panelLayout = panelLayout;
    this.panelView = panelView;
    this.promptView = promptView;
    this.quoteMsgView = quoteMsgView;
    this.refreshLayout = refreshLayout;
    this.rvChatMsg = rvChatMsg;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvBanned = tvBanned;
    this.tvContactAdd = tvContactAdd;
    this.tvContactDone = tvContactDone;
    this.tvSend = tvSend;
    this.tvUnreadTip = tvUnreadTip;
    this.vBlank = vBlank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root gets no LayoutParams from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root LayoutParams suited to that parent.
    // attachToRoot stays false because true would make inflate return the parent rather than the
    // layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument overload always
    // passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookup path serves both inflation and views created elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block gives one exit for every failed lookup. A break skips the constructor call
    // and lands on the error code, with id still holding the ID that was not found.
    missingId: {
      // Lookups run in constructor-parameter order. If both bannedLayout and vBlank are absent,
      // bannedLayout is checked first, so its ID is the one reported.
      id = R.id.actionSwitcher;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view
      // carries the ID. The generic result is assigned to the declared type, so a view of another
      // class under this ID throws ClassCastException here.
      FrameLayout actionSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (actionSwitcher == null) {
        break missingId;
      }

      id = R.id.bannedLayout;
      LinearLayout bannedLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannedLayout == null) {
        break missingId;
      }

      id = R.id.contactLayout;
      ShapeConstraintLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.emojiSwitcher;
      FrameLayout emojiSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (emojiSwitcher == null) {
        break missingId;
      }

      id = R.id.emojiView;
      EmojiLayout emojiView = ViewBindings.findChildViewById(rootView, id);
      if (emojiView == null) {
        break missingId;
      }

      id = R.id.etInput;
      ChatInputView etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivBanned;
      ImageView ivBanned = ViewBindings.findChildViewById(rootView, id);
      if (ivBanned == null) {
        break missingId;
      }

      id = R.id.ivContactClose;
      ImageView ivContactClose = ViewBindings.findChildViewById(rootView, id);
      if (ivContactClose == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.ivKeyboard;
      ImageView ivKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      FrameLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.panelLayout;
      FrameLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.panelView;
      ChatPanelLayout panelView = ViewBindings.findChildViewById(rootView, id);
      if (panelView == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.quoteMsgView;
      QuoteMsgView quoteMsgView = ViewBindings.findChildViewById(rootView, id);
      if (quoteMsgView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvChatMsg;
      RecyclerView rvChatMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvChatMsg == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // Typed as plain View, this lookup accepts any view class under the statusBar ID.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBanned;
      TextView tvBanned = ViewBindings.findChildViewById(rootView, id);
      if (tvBanned == null) {
        break missingId;
      }

      id = R.id.tvContactAdd;
      TextView tvContactAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvContactAdd == null) {
        break missingId;
      }

      id = R.id.tvContactDone;
      ShapeTextView tvContactDone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactDone == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvUnreadTip;
      ShapeTextView tvUnreadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadTip == null) {
        break missingId;
      }

      id = R.id.vBlank;
      View vBlank = ViewBindings.findChildViewById(rootView, id);
      if (vBlank == null) {
        break missingId;
      }

      // This is reached only after all 27 lookups returned non-null. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityChatBinding((ConstraintLayout) rootView, actionSwitcher, bannedLayout,
          contactLayout, emojiSwitcher, emojiView, etInput, ivBanned, ivContactClose, ivEmoji,
          ivKeyboard, ivMore, menuLayout, messageLayout, panelLayout, panelView, promptView,
          quoteMsgView, refreshLayout, rvChatMsg, statusBar, titleBar, tvBanned, tvContactAdd,
          tvContactDone, tvSend, tvUnreadTip, vBlank);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing tvSend yields
    // a message ending in id/tvSend rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is all or nothing: callers get an exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
