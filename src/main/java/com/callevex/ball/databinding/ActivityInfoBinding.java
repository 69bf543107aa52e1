/*
 * Connects the views of the activity_info layout to typed fields, so callers use them without
 * doing their own lookups. inflate builds the view tree without attaching it, adds it to a parent
 * only when asked, and then hands the root to bind; bind can also take a tree that was inflated
 * elsewhere. bind looks up sixteen required children by id in a fixed order and wraps the eight
 * item rows in nested ItemInfoBinding objects. At the first absent view it stops with a
 * NullPointerException that names that view. Every field is final and is set once by the private
 * constructor.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.InputView;
import com.callevex.ball.widget.InvitedInputView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private, and each one holds references
 * into a single inflated tree.
 */
public final class ActivityInfoBinding implements ViewBinding {
  /**
   * The top view of the tree, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatarIcon;

  @NonNull
  public final FrameLayout avatarLayout;

  /**
   * Like the other ItemInfoBinding fields, this holds the nested binding built from the found row,
   * not the row view itself.
   */
  @NonNull
  public final ItemInfoBinding birthBar;

  @NonNull
  public final ItemInfoBinding coverBar;

  @NonNull
  public final ItemInfoBinding frameBar;

  @NonNull
  public final ImageView frameIcon;

  @NonNull
  public final ImageView headBg;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final ItemInfoBinding introBar;

  @NonNull
  public final InvitedInputView invitedInputView;

  /**
   * The same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout liveBase;

  @NonNull
  public final ItemInfoBinding nicknameBar;

  @NonNull
  public final ItemInfoBinding qrcodeBar;

  @NonNull
  public final ItemInfoBinding recommendBar;

  @NonNull
  public final ItemInfoBinding sexBar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  private ActivityInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatarIcon, @NonNull FrameLayout avatarLayout,
      @NonNull ItemInfoBinding birthBar, @NonNull ItemInfoBinding coverBar,
      @NonNull ItemInfoBinding frameBar, @NonNull ImageView frameIcon, @NonNull ImageView headBg,
      @NonNull InputView inputView, @NonNull ItemInfoBinding introBar,
      @NonNull InvitedInputView invitedInputView, @NonNull ConstraintLayout liveBase,
      @NonNull ItemInfoBinding nicknameBar, @NonNull ItemInfoBinding qrcodeBar,
      @NonNull ItemInfoBinding recommendBar, @NonNull ItemInfoBinding sexBar,
      @NonNull View statusBar, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.avatarIcon = avatarIcon;
    this.avatarLayout = avatarLayout;
    this.birthBar = birthBar;
    this.coverBar = coverBar;
    this.frameBar = frameBar;
    this.frameIcon = frameIcon;
    this.headBg = headBg;
    this.inputView = inputView;
    this.introBar = introBar;
    this.invitedInputView = invitedInputView;
    this.liveBase = liveBase;
    this.nicknameBar = nicknameBar;
    this.qrcodeBar = qrcodeBar;
    this.recommendBar = recommendBar;
    this.sexBar = sexBar;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root; use
    // the three-argument form when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so parent only shapes the root's layout params here; attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    // A true flag needs a non-null parent, because the add is made directly on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a required view is missing, the tree is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; reaching the
    // return inside means every required view was found.
    missingId: {
      id = R.id.avatarIcon;
      // findChildViewById searches below rootView, not rootView itself. It returns null when
      // rootView is not a ViewGroup, so in that case this first lookup fails and avatarIcon is the
      // id reported.
      RoundedImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.birthBar;
      View birthBar = ViewBindings.findChildViewById(rootView, id);
      if (birthBar == null) {
        break missingId;
      }
      // The row is wrapped as soon as it is found, so any exception from ItemInfoBinding.bind
      // propagates from here before the remaining ids are checked.
      ItemInfoBinding birthBar1 = ItemInfoBinding.bind(birthBar);

      id = R.id.coverBar;
      View coverBar = ViewBindings.findChildViewById(rootView, id);
      if (coverBar == null) {
        break missingId;
      }
      ItemInfoBinding coverBar1 = ItemInfoBinding.bind(coverBar);

      id = R.id.frameBar;
      View frameBar = ViewBindings.findChildViewById(rootView, id);
      if (frameBar == null) {
        break missingId;
      }
      ItemInfoBinding frameBar1 = ItemInfoBinding.bind(frameBar);

      // Lookups run in this fixed order and stop at the first null. If both frameIcon and headBg
      // were absent, the message would name only frameIcon, and headBg would surface on the next
      // run.
      id = R.id.frameIcon;
      ImageView frameIcon = ViewBindings.findChildViewById(rootView, id);
      if (frameIcon == null) {
        break missingId;
      }

      id = R.id.headBg;
      ImageView headBg = ViewBindings.findChildViewById(rootView, id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.inputView;
      InputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.introBar;
      View introBar = ViewBindings.findChildViewById(rootView, id);
      if (introBar == null) {
        break missingId;
      }
      ItemInfoBinding introBar1 = ItemInfoBinding.bind(introBar);

      id = R.id.invitedInputView;
      InvitedInputView invitedInputView = ViewBindings.findChildViewById(rootView, id);
      if (invitedInputView == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it never takes the missing-id path. A root that is not a
      // ConstraintLayout throws ClassCastException here, after ten lookups have passed and before
      // nicknameBar is checked.
      ConstraintLayout liveBase = (ConstraintLayout) rootView;

      id = R.id.nicknameBar;
      View nicknameBar = ViewBindings.findChildViewById(rootView, id);
      if (nicknameBar == null) {
        break missingId;
      }
      ItemInfoBinding nicknameBar1 = ItemInfoBinding.bind(nicknameBar);

      id = R.id.qrcodeBar;
      View qrcodeBar = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeBar == null) {
        break missingId;
      }
      ItemInfoBinding qrcodeBar1 = ItemInfoBinding.bind(qrcodeBar);

      id = R.id.recommendBar;
      View recommendBar = ViewBindings.findChildViewById(rootView, id);
      if (recommendBar == null) {
        break missingId;
      }
      ItemInfoBinding recommendBar1 = ItemInfoBinding.bind(recommendBar);

      id = R.id.sexBar;
      View sexBar = ViewBindings.findChildViewById(rootView, id);
      if (sexBar == null) {
        break missingId;
      }
      ItemInfoBinding sexBar1 = ItemInfoBinding.bind(sexBar);

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast again for the private field, so getRoot and liveBase return one
      // reference.
      return new ActivityInfoBinding((ConstraintLayout) rootView, avatarIcon, avatarLayout,
          birthBar1, coverBar1, frameBar1, frameIcon, headBg, inputView, introBar1, invitedInputView,
          liveBase, nicknameBar1, qrcodeBar1, recommendBar1, sexBar1, statusBar, titleBar);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into its
    // package:type/entry name; it throws its own exception if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a plain NullPointerException whose message is the fixed prefix followed by
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
