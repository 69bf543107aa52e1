/*
 * Wraps the activity_group_announce layout. inflate builds the view tree and passes its root to
 * bind, which finds thirteen required child views by id. bind then stores them, with the root, in
 * final fields, so callers read widgets from fields instead of looking them up again. A binding is
 * built only when every child is found and the root is a ConstraintLayout; otherwise bind throws
 * before any instance exists. getRoot hands back the root so it can be placed on screen, and the
 * public fields stay fixed after that.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGroupAnnounceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ExpertAvatarView ivAvatar;

  @NonNull
  public final View line;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final View sepLine;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final LinearLayout userLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityGroupAnnounceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addBtn, @NonNull LinearLayout emptyLayout,
      @NonNull ExpertAvatarView ivAvatar, @NonNull View line, @NonNull TextView nameView,
      @NonNull TextView noticeContent, @NonNull LinearLayout noticeLayout, @NonNull View sepLine,
      @NonNull View statusBar, @NonNull TextView timeView, @NonNull TitleBar titleBar,
      @NonNull TextView tvPrompt, @NonNull LinearLayout userLayout) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.emptyLayout = emptyLayout;
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.nameView = nameView;
    this.noticeContent = noticeContent;
    this.noticeLayout = noticeLayout;
    this.sepLine = sepLine;
    this.statusBar = statusBar;
    this.timeView = timeView;
    this.titleBar = titleBar;
    this.tvPrompt = tvPrompt;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout params of the root are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it uses parent only to build layout params and
    // returns the layout's own root rather than parent; attaching is done below.
    View root = inflater.inflate(R.layout.activity_group_announce, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupAnnounceBinding bind(@NonNull View rootView) {
    // On a missing child view, id still holds its resource id for the error below.
    int id;
    // Each step sets id and then breaks out of this labeled block on a null lookup, which skips
    // the return and reaches the throw. Because the lookups run in this fixed order, only the
    // first absent view is reported: with both tvPrompt and userLayout absent, the checks stop at
    // tvPrompt and userLayout is never searched.
    missingId: {
      id = R.id.addBtn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ExpertAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.noticeContent;
      TextView noticeContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.noticeLayout;
      LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.sepLine;
      View sepLine = ViewBindings.findChildViewById(rootView, id);
      if (sepLine == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.userLayout;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new ActivityGroupAnnounceBinding((ConstraintLayout) rootView, addBtn, emptyLayout,
          ivAvatar, line, nameView, noticeContent, noticeLayout, sepLine, statusBar, timeView,
          titleBar, tvPrompt, userLayout);
    }
    // getResourceName gives the full form package:id/entry, so a missing addBtn produces a message
    // ending in id/addBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the @NonNull return type holds for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
