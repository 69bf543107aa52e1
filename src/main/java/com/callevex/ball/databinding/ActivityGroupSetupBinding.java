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

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binds the 22 id'd views of activity_group_setup under a ConstraintLayout root. The constructor
 * is private and runs only from bind after every lookup succeeds, so no field of an instance is
 * null.
 */
public final class ActivityGroupSetupBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final SettingBar allShutup;

  @p0_2
  public final TextView btmBtn;

  @p0_2
  public final TextView btnFeedback;

  @p0_2
  public final SettingBar checkBar;

  @p0_2
  public final SettingBar clearBar;

  @p0_2
  public final LinearLayout contentLayout;

  @p0_2
  public final TextView disBandBtn;

  @p0_2
  public final SettingBar groupNickname;

  @p0_2
  public final SettingBar groupQrcodeBar;

  @p0_2
  public final InputView inputView;

  @p0_2
  public final SettingBar mgrBar;

  @p0_2
  public final LinearLayout midLayout;

  @p0_2
  public final TextView moreBtn;

  @p0_2
  public final SettingBar msgUndisturbBar;

  @p0_2
  public final SettingBar nicknameBar;

  @p0_2
  public final SettingBar noticeBar;

  @p0_2
  public final RecyclerView rvLayout;

  @p0_2
  public final SettingBar shutupListBar;

  @p0_2
  public final SettingBar spinBar;

  @p0_2
  public final View statusBar;

  @p0_2
  public final TitleBar titleBar;

  @p0_2
  public final SettingBar transferBar;

  /**
   * Twelve arguments are SettingBars and four are TextViews, all positional. Swapping two of the
   * same type compiles but wires each field to another row. The order here must match the field
   * list.
   */
  private ActivityGroupSetupBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 SettingBar allShutup, @p0_2 TextView btmBtn, @p0_2 TextView btnFeedback,
      @p0_2 SettingBar checkBar, @p0_2 SettingBar clearBar,
      @p0_2 LinearLayout contentLayout, @p0_2 TextView disBandBtn,
      @p0_2 SettingBar groupNickname, @p0_2 SettingBar groupQrcodeBar,
      @p0_2 InputView inputView, @p0_2 SettingBar mgrBar, @p0_2 LinearLayout midLayout,
      @p0_2 TextView moreBtn, @p0_2 SettingBar msgUndisturbBar,
      @p0_2 SettingBar nicknameBar, @p0_2 SettingBar noticeBar, @p0_2 RecyclerView rvLayout,
      @p0_2 SettingBar shutupListBar, @p0_2 SettingBar spinBar, @p0_2 View statusBar,
      @p0_2 TitleBar titleBar, @p0_2 SettingBar transferBar) {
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
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ActivityGroupSetupBinding inflate(@p0_2 LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes get no LayoutParams, and the view is left
    // unattached until some container adds it.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityGroupSetupBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout root itself, not the parent.
    // attachToParent requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_group_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityGroupSetupBinding bind(@p0_2 View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups go in alphabetical id order, not layout order, and stop at the first miss. If
    // several views are gone, only the alphabetically first is named.
    missingId: {
      id = R.ViewIds.allShutup;
      SettingBar allShutup = (SettingBar) c_2.a(rootView, id);
      if (allShutup == null) {
        break missingId;
      }

      id = R.ViewIds.btmBtn;
      TextView btmBtn = (TextView) c_2.a(rootView, id);
      if (btmBtn == null) {
        break missingId;
      }

      id = R.ViewIds.btnFeedback;
      TextView btnFeedback = (TextView) c_2.a(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.ViewIds.checkBar;
      SettingBar checkBar = (SettingBar) c_2.a(rootView, id);
      if (checkBar == null) {
        break missingId;
      }

      id = R.ViewIds.clearBar;
      SettingBar clearBar = (SettingBar) c_2.a(rootView, id);
      if (clearBar == null) {
        break missingId;
      }

      // The same contentLayout id is a ConstraintLayout in activity_group_qrcode. Each binding
      // casts to its own layout's type, so a view from one layout fails the other's cast.
      id = R.ViewIds.contentLayout;
      LinearLayout contentLayout = (LinearLayout) c_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.ViewIds.disBandBtn;
      TextView disBandBtn = (TextView) c_2.a(rootView, id);
      if (disBandBtn == null) {
        break missingId;
      }

      id = R.ViewIds.groupNickname;
      SettingBar groupNickname = (SettingBar) c_2.a(rootView, id);
      if (groupNickname == null) {
        break missingId;
      }

      id = R.ViewIds.groupQrcodeBar;
      SettingBar groupQrcodeBar = (SettingBar) c_2.a(rootView, id);
      if (groupQrcodeBar == null) {
        break missingId;
      }

      id = R.ViewIds.inputView;
      InputView inputView = (InputView) c_2.a(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.ViewIds.mgrBar;
      SettingBar mgrBar = (SettingBar) c_2.a(rootView, id);
      if (mgrBar == null) {
        break missingId;
      }

      id = R.ViewIds.midLayout;
      LinearLayout midLayout = (LinearLayout) c_2.a(rootView, id);
      if (midLayout == null) {
        break missingId;
      }

      id = R.ViewIds.moreBtn;
      TextView moreBtn = (TextView) c_2.a(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.ViewIds.msgUndisturbBar;
      SettingBar msgUndisturbBar = (SettingBar) c_2.a(rootView, id);
      if (msgUndisturbBar == null) {
        break missingId;
      }

      id = R.ViewIds.nicknameBar;
      SettingBar nicknameBar = (SettingBar) c_2.a(rootView, id);
      if (nicknameBar == null) {
        break missingId;
      }

      id = R.ViewIds.noticeBar;
      SettingBar noticeBar = (SettingBar) c_2.a(rootView, id);
      if (noticeBar == null) {
        break missingId;
      }

      id = R.ViewIds.rvLayout;
      RecyclerView rvLayout = (RecyclerView) c_2.a(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.ViewIds.shutupListBar;
      SettingBar shutupListBar = (SettingBar) c_2.a(rootView, id);
      if (shutupListBar == null) {
        break missingId;
      }

      id = R.ViewIds.spinBar;
      SettingBar spinBar = (SettingBar) c_2.a(rootView, id);
      if (spinBar == null) {
        break missingId;
      }

      id = R.ViewIds.statusBar;
      // No cast, so any view class with this id passes.
      View statusBar = c_2.a(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.ViewIds.titleBar;
      TitleBar titleBar = (TitleBar) c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.ViewIds.transferBar;
      SettingBar transferBar = (SettingBar) c_2.a(rootView, id);
      if (transferBar == null) {
        break missingId;
      }

      // The root is not checked by id. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all lookups passed.
      return new ActivityGroupSetupBinding((ConstraintLayout) rootView, allShutup, btmBtn,
          btnFeedback, checkBar, clearBar, contentLayout, disBandBtn, groupNickname, groupQrcodeBar,
          inputView, mgrBar, midLayout, moreBtn, msgUndisturbBar, nicknameBar, noticeBar, rvLayout,
          shutupListBar, spinBar, statusBar, titleBar, transferBar);
    }
    // Example: if spinBar is absent the message ends with "<package>:id/spinBar". The exception is
    // a NullPointerException although rootView itself is non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
