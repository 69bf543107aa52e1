/*
 * Binds the activity_group_setup layout to typed fields, with a ConstraintLayout root and
 * twenty-two required children: twelve SettingBar, four TextView, two LinearLayout, and one each
 * of InputView, RecyclerView, TitleBar and plain View. Both inflate overloads end in bind, which
 * looks up each child id in a fixed sequence, leaves at the first id that is absent, and reports
 * that id through a NullPointerException. Because the constructor is private and reached only from
 * bind, every public field of a returned instance is non-null. Nothing else is stored, and getRoot
 * hands back the root that bind received.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;
import com.callevex.ball.widget.InputView;
import com.callevex.ball.widget.SettingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGroupSetupBinding implements ViewBinding {
  /**
   * The root that bind was given, narrowed to ConstraintLayout. It is reachable only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like each public field here, this is assigned once from the id of the same name and is never
   * null in a constructed instance.
   */
  @NonNull
  public final SettingBar allShutup;

  @NonNull
  public final TextView btmBtn;

  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final SettingBar checkBar;

  @NonNull
  public final SettingBar clearBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView disBandBtn;

  @NonNull
  public final SettingBar groupNickname;

  @NonNull
  public final SettingBar groupQrcodeBar;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final SettingBar mgrBar;

  @NonNull
  public final LinearLayout midLayout;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final SettingBar msgUndisturbBar;

  @NonNull
  public final SettingBar nicknameBar;

  @NonNull
  public final SettingBar noticeBar;

  /**
   * Only located by this class; no adapter or LayoutManager is set here, so callers must attach
   * both before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final SettingBar shutupListBar;

  @NonNull
  public final SettingBar spinBar;

  /**
   * Stored as an uncast View, so the element under R.id.statusBar may be of any view class.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SettingBar transferBar;

  /**
   * Does no validation of its own and relies on bind having rejected every missing view first. It
   * is private so no other path can pass a null.
   */
  private ActivityGroupSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingBar allShutup, @NonNull TextView btmBtn, @NonNull TextView btnFeedback,
      @NonNull SettingBar checkBar, @NonNull SettingBar clearBar,
      @NonNull LinearLayout contentLayout, @NonNull TextView disBandBtn,
      @NonNull SettingBar groupNickname, @NonNull SettingBar groupQrcodeBar,
      @NonNull InputView inputView, @NonNull SettingBar mgrBar, @NonNull LinearLayout midLayout,
      @NonNull TextView moreBtn, @NonNull SettingBar msgUndisturbBar,
      @NonNull SettingBar nicknameBar, @NonNull SettingBar noticeBar, @NonNull RecyclerView rvLayout,
      @NonNull SettingBar shutupListBar, @NonNull SettingBar spinBar, @NonNull View statusBar,
      @NonNull TitleBar titleBar, @NonNull SettingBar transferBar) {
    this.rootView = rootView;
    this.allShutup = allShutup;
    this.btmBtn = btmBtn;
    this.btnFeedback = btnFeedback;
    this.checkBar = checkBar;
    this.clearBar = clearBar;
    this.contentLayout = contentLayout;
    this.disBandBtn = disBandBtn;
    this.groupNickname = groupNickname;
    this.groupQrcodeBar = groupQrcodeBar;
    this.inputView = inputView;
    this.mgrBar = mgrBar;
    this.midLayout = midLayout;
    this.moreBtn = moreBtn;
    this.msgUndisturbBar = msgUndisturbBar;
    this.nicknameBar = nicknameBar;
    this.noticeBar = noticeBar;
    this.rvLayout = rvLayout;
    this.shutupListBar = shutupListBar;
    this.spinBar = spinBar;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.transferBar = transferBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes produce no
    // LayoutParams until some container adds the root and supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. Passing parent
    // still lets the root's layout parameters be generated from that parent's type.
    View root = inflater.inflate(R.layout.activity_group_setup, parent, false);
    // When attachToParent is true, parent is dereferenced without a check, so a null parent throws
    // a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSetupBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The twenty-two lookups below run from allShutup down to transferBar. If, say, mgrBar and
    // spinBar are both absent, the block exits at mgrBar and that is the only id reported.
    missingId: {
      id = R.id.allShutup;
      // The cast throws ClassCastException if the view under this id is not a SettingBar, and the
      // same holds for every typed lookup below.
      SettingBar allShutup = (SettingBar) ViewBindings.findChildViewById(rootView, id);
      if (allShutup == null) {
        break missingId;
      }

      id = R.id.btmBtn;
      TextView btmBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btmBtn == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      TextView btnFeedback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.checkBar;
      SettingBar checkBar = (SettingBar) ViewBindings.findChildViewById(rootView, id);
      if (checkBar == null) {
        break missingId;
      }

      id = R.id.clearBar;
      SettingBar clearBar = (SettingBar) ViewBindings.findChildViewById(rootView, id);
      if (clearBar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.disBandBtn;
      TextView disBandBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disBandBtn == null) {
        break missingId;
      }

      id = R.id.groupNickname;
      SettingBar groupNickname = (SettingBar) ViewBindings.findChildViewById(rootView, id);
      if (groupNickname == null) {
        break missingId;
      }

      id = R.id.groupQrcodeBar;
      SettingBar groupQrcodeBar = (SettingBar) ViewBindings.findChildViewById(rootView, id);
      if (groupQrcodeBar == null) {
        break missingId;
      }

      id = R.id.inputView;
      InputView inputView = (InputView) ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.mgrBar;
      SettingBar mgrBar = (SettingBar) ViewBindings.findChildViewById(rootView, id);
      if (mgrBar == null) {
        break missingId;
      }

      id = R.id.midLayout;
      LinearLayout midLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (midLayout == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      TextView moreBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.msgUndisturbBar;
      SettingBar msgUndisturbBar = (SettingBar) ViewBindings.findChildViewById(rootView, id);
      if (msgUndisturbBar == null) {
        break missingId;
      }

      id = R.id.nicknameBar;
      SettingBar nicknameBar = (SettingBar) ViewBindings.findChildViewById(rootView, id);
      if (nicknameBar == null) {
        break missingId;
      }

      id = R.id.noticeBar;
      SettingBar noticeBar = (SettingBar) ViewBindings.findChildViewById(rootView, id);
      if (noticeBar == null) {
        break missingId;
      }

      id = R.id.rvLayout;
      RecyclerView rvLayout = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.shutupListBar;
      SettingBar shutupListBar = (SettingBar) ViewBindings.findChildViewById(rootView, id);
      if (shutupListBar == null) {
        break missingId;
      }

      id = R.id.spinBar;
      SettingBar spinBar = (SettingBar) ViewBindings.findChildViewById(rootView, id);
      if (spinBar == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.transferBar;
      SettingBar transferBar = (SettingBar) ViewBindings.findChildViewById(rootView, id);
      if (transferBar == null) {
        break missingId;
      }

      // The root cast requires the layout's root element to be a ConstraintLayout, and a mismatch
      // throws ClassCastException. That can happen only after every child lookup has passed.
      return new ActivityGroupSetupBinding((ConstraintLayout) rootView, allShutup, btmBtn,
          btnFeedback, checkBar, clearBar, contentLayout, disBandBtn, groupNickname, groupQrcodeBar,
          inputView, mgrBar, midLayout, moreBtn, msgUndisturbBar, nicknameBar, noticeBar, rvLayout,
          shutupListBar, spinBar, statusBar, titleBar, transferBar);
    }
    // Only a break reaches this line, with id set to the first absent view. getResourceName gives
    // a package:id/entry string, for example one ending in id/transferBar, which is appended to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
