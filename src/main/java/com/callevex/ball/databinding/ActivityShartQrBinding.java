/*
 * Binds the views of the R.layout.activity_shart_qr layout to typed, final fields, so callers
 * reach them without their own lookups. Callers use one of the two inflate methods, or call bind
 * on a view that is already inflated. Every inflate path ends in bind, which looks up each
 * required id under the root in a fixed order and builds the instance through the private
 * constructor only when all of them are found. A missing id ends in a NullPointerException that
 * names it, and a root that is not a ShapeFrameLayout ends in a ClassCastException, so a returned
 * binding never holds a null field.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

public final class ActivityShartQrBinding implements ViewBinding {
  /**
   * The view that bind was called on, cast to ShapeFrameLayout; it stays private and is exposed
   * only through getRoot.
   */
  @NonNull
  private final ShapeFrameLayout rootView;

  /**
   * Each public view field is final and set once by the constructor; the NonNull marks hold
   * because bind reaches the constructor only after every lookup has returned a view.
   */
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout copyLayout;

  @NonNull
  public final ConstraintLayout expertLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView ivBackdrop;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final RoundedImageView ivExpertAvatar;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Declared as RoundedImageView, so the view with this id in the layout must be that class or a
   * subclass; otherwise the implicit cast in bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final RoundedImageView ivQrCode;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final ConstraintLayout qrLayout;

  @NonNull
  public final ConstraintLayout saveLayout;

  @NonNull
  public final ConstraintLayout shareLayout;

  /**
   * Typed as plain View, so any view class carrying this id is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout trimLayout;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvExpertTag;

  @NonNull
  public final TextView tvInfoName;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final View vExpertLine;

  /**
   * Private, so an instance can only come from bind, called directly or through inflate; every
   * argument arrives already checked for null.
   */
  private ActivityShartQrBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout copyLayout, @NonNull ConstraintLayout expertLayout,
      @NonNull ConstraintLayout infoLayout, @NonNull ImageView ivBackdrop,
      @NonNull ImageView ivCopy, @NonNull RoundedImageView ivExpertAvatar,
      @NonNull ImageView ivLogo, @NonNull RoundedImageView ivQrCode, @NonNull ImageView ivSave,
      @NonNull ImageView ivShare, @NonNull RoundedImageView ivUserAvatar,
      @NonNull ConstraintLayout qrLayout, @NonNull ConstraintLayout saveLayout,
      @NonNull ConstraintLayout shareLayout, @NonNull View statusBar, @NonNull TitleBar titleBar,
      @NonNull LinearLayout trimLayout, @NonNull TextView tvExpertName,
      @NonNull TextView tvExpertTag, @NonNull TextView tvInfoName, @NonNull TextView tvUserDesc,
      @NonNull TextView tvUserName, @NonNull LinearLayout userLayout, @NonNull View vExpertLine) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.contentLayout = contentLayout;
    this.copyLayout = copyLayout;
    this.expertLayout = expertLayout;
    this.infoLayout = infoLayout;
    this.ivBackdrop = ivBackdrop;
    this.ivCopy = ivCopy;
    this.ivExpertAvatar = ivExpertAvatar;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.ivUserAvatar = ivUserAvatar;
    this.qrLayout = qrLayout;
    this.saveLayout = saveLayout;
    this.shareLayout = shareLayout;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.trimLayout = trimLayout;
    this.tvExpertName = tvExpertName;
    this.tvExpertTag = tvExpertTag;
    this.tvInfoName = tvInfoName;
    this.tvUserDesc = tvUserDesc;
    this.tvUserName = tvUserName;
    this.userLayout = userLayout;
    this.vExpertLine = vExpertLine;
  }

  /**
   * Returns the same view that was handed to bind. After the one-argument inflate it has no parent
   * yet, so the caller must attach it, for example by passing it to an activity's setContentView.
   */
  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater cannot build layout params for the root and drops the
   * root's layout_ attributes from the XML; use the three-argument form when those attributes
   * matter.
   */
  @NonNull
  public static ActivityShartQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShartQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it. Attaching is always
    // off here and is done by hand below, so the inflater returns the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_shart_qr, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with null, this call throws
      // NullPointerException before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The fixed lookup order below decides which id is reported when several are missing: if both
   * ivLogo and tvUserName are absent, ivLogo is checked first and is the one named in the
   * exception.
   */
  @NonNull
  public static ActivityShartQrBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Each successful lookup falls through to the next. The block ends either at the return at its
    // bottom or at a break, and a break jumps straight to building the error after the block.
    missingId: {
      // The id is stored before each lookup, not after, so that at a break it still holds the id
      // of the view that was not found.
      id = R.id.actionLayout;
      LinearLayout actionLayout;
      // The result type is inferred from the variable; null comes back when no descendant of the
      // root has this id, which is the only case the check below catches.
      actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout;
      contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.copyLayout;
      ConstraintLayout copyLayout;
      copyLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLayout == null) {
        break missingId;
      }

      id = R.id.expertLayout;
      ConstraintLayout expertLayout;
      expertLayout = ViewBindings.findChildViewById(rootView, id);
      if (expertLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout;
      infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ivBackdrop;
      ImageView ivBackdrop;
      ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy;
      ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivExpertAvatar;
      RoundedImageView ivExpertAvatar;
      ivExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvatar == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo;
      ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      RoundedImageView ivQrCode;
      ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave;
      ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare;
      ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      RoundedImageView ivUserAvatar;
      ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.qrLayout;
      ConstraintLayout qrLayout;
      qrLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrLayout == null) {
        break missingId;
      }

      id = R.id.saveLayout;
      ConstraintLayout saveLayout;
      saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      ConstraintLayout shareLayout;
      shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar;
      statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar;
      titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.trimLayout;
      LinearLayout trimLayout;
      trimLayout = ViewBindings.findChildViewById(rootView, id);
      if (trimLayout == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName;
      tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvExpertTag;
      TextView tvExpertTag;
      tvExpertTag = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertTag == null) {
        break missingId;
      }

      id = R.id.tvInfoName;
      TextView tvInfoName;
      tvInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoName == null) {
        break missingId;
      }

      id = R.id.tvUserDesc;
      TextView tvUserDesc;
      tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName;
      tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userLayout;
      LinearLayout userLayout;
      userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.vExpertLine;
      View vExpertLine;
      vExpertLine = ViewBindings.findChildViewById(rootView, id);
      if (vExpertLine == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed; the root cast comes last, so a root of another
      // type throws ClassCastException even when every child is present.
      return new ActivityShartQrBinding((ShapeFrameLayout) rootView, actionLayout, contentLayout,
          copyLayout, expertLayout, infoLayout, ivBackdrop, ivCopy, ivExpertAvatar, ivLogo,
          ivQrCode, ivSave, ivShare, ivUserAvatar, qrLayout, saveLayout, shareLayout, statusBar,
          titleBar, trimLayout, tvExpertName, tvExpertTag, tvInfoName, tvUserDesc, tvUserName,
          userLayout, vExpertLine);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, so the
    // message shows the entry as written in the layout; it throws Resources.NotFoundException for
    // an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name; for example, it ends in
    // id/vExpertLine when only the last view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
