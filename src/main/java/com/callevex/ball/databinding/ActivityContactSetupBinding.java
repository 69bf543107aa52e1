/*
 * Holds typed references to the views of the activity_contact_setup layout, so callers need no
 * findViewById calls or casts. Either inflate overload creates the layout and passes the root to
 * bind. bind can also be called on a root that is already inflated. It looks up all eighteen child
 * views by id in a fixed order. The first id it cannot find stops the lookups and raises a
 * NullPointerException naming that id, so a returned binding has every field set. The root must be
 * a ConstraintLayout, or the final cast throws.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;
import com.callevex.ball.widget.InputView;
import com.callevex.ball.widget.SettingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, and the final fields are
 * never reassigned after construction.
 */
public final class ActivityContactSetupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its ConstraintLayout type, which is narrower
   * than the View promised by the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingBar blackBar;

  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final TextView btnOperate;

  @NonNull
  public final SettingBar clearBar;

  @NonNull
  public final ImageView expertView;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final TextView introduceView;

  @NonNull
  public final ExpertAvatarView ivAvatar;

  @NonNull
  public final LinearLayout midLayout;

  @NonNull
  public final SettingBar msgUndisturbBar;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final SettingBar nicknameBar;

  @NonNull
  public final SettingBar shareBar;

  @NonNull
  public final SettingBar spinBar;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView vipView;

  /**
   * Private so that every instance passes through the null checks in bind; the arguments must
   * arrive in the same order as the fields, since many share a type and a swap would still
   * compile.
   */
  private ActivityContactSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingBar blackBar, @NonNull TextView btnFeedback, @NonNull TextView btnOperate,
      @NonNull SettingBar clearBar, @NonNull ImageView expertView, @NonNull InputView inputView,
      @NonNull TextView introduceView, @NonNull ExpertAvatarView ivAvatar,
      @NonNull LinearLayout midLayout, @NonNull SettingBar msgUndisturbBar,
      @NonNull TextView nameView, @NonNull SettingBar nicknameBar, @NonNull SettingBar shareBar,
      @NonNull SettingBar spinBar, @NonNull View statusBar, @NonNull LinearLayout tagLayout,
      @NonNull TitleBar titleBar, @NonNull ImageView vipView) {
    this.rootView = rootView;
    this.blackBar = blackBar;
    this.btnFeedback = btnFeedback;
    this.btnOperate = btnOperate;
    this.clearBar = clearBar;
    this.expertView = expertView;
    this.inputView = inputView;
    this.introduceView = introduceView;
    this.ivAvatar = ivAvatar;
    this.midLayout = midLayout;
    this.msgUndisturbBar = msgUndisturbBar;
    this.nameView = nameView;
    this.nicknameBar = nicknameBar;
    this.shareBar = shareBar;
    this.spinBar = spinBar;
    this.statusBar = statusBar;
    this.tagLayout = tagLayout;
    this.titleBar = titleBar;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, so the root gets no layout params from a
   * parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityContactSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent is still passed so the inflater can
    // build the root's layout params from it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_contact_setup, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws after the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityContactSetupBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and a null result breaks out of the labeled block with id left
      // at the failing view. Example: if blackBar and btnFeedback are found but btnOperate is not,
      // id is R.id.btnOperate and none of the later fifteen lookups run.
      id = R.id.blackBar;
      SettingBar blackBar = ViewBindings.findChildViewById(rootView, id);
      if (blackBar == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      TextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnOperate;
      TextView btnOperate = ViewBindings.findChildViewById(rootView, id);
      if (btnOperate == null) {
        break missingId;
      }

      id = R.id.clearBar;
      SettingBar clearBar = ViewBindings.findChildViewById(rootView, id);
      if (clearBar == null) {
        break missingId;
      }

      id = R.id.expertView;
      ImageView expertView = ViewBindings.findChildViewById(rootView, id);
      if (expertView == null) {
        break missingId;
      }

      id = R.id.inputView;
      InputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.introduceView;
      TextView introduceView = ViewBindings.findChildViewById(rootView, id);
      if (introduceView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ExpertAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.midLayout;
      LinearLayout midLayout = ViewBindings.findChildViewById(rootView, id);
      if (midLayout == null) {
        break missingId;
      }

      id = R.id.msgUndisturbBar;
      SettingBar msgUndisturbBar = ViewBindings.findChildViewById(rootView, id);
      if (msgUndisturbBar == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.nicknameBar;
      SettingBar nicknameBar = ViewBindings.findChildViewById(rootView, id);
      if (nicknameBar == null) {
        break missingId;
      }

      id = R.id.shareBar;
      SettingBar shareBar = ViewBindings.findChildViewById(rootView, id);
      if (shareBar == null) {
        break missingId;
      }

      id = R.id.spinBar;
      SettingBar spinBar = ViewBindings.findChildViewById(rootView, id);
      if (spinBar == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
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

      id = R.id.vipView;
      ImageView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityContactSetupBinding((ConstraintLayout) rootView, blackBar, btnFeedback,
          btnOperate, clearBar, expertView, inputView, introduceView, ivAvatar, midLayout,
          msgUndisturbBar, nameView, nicknameBar, shareBar, spinBar, statusBar, tagLayout, titleBar,
          vipView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of giving an integer. Only the first missing view in lookup order is
    // reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
