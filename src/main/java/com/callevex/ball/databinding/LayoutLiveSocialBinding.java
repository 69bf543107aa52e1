/*
 * Connects R.layout.layout_live_social to twenty-one typed view fields whose root is a
 * ConstraintLayout. Callers either inflate the layout, which then binds the new tree, or call bind
 * on a tree they already hold. bind searches for each ID in a fixed order and builds an instance
 * only if all are found. Otherwise it throws NullPointerException naming the first missing ID.
 * Because construction happens only inside bind, the public fields are always non-null and come
 * from the same view tree. getRoot returns that tree's top view.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveSocialBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout once every child lookup has succeeded.
   * A root of another class causes ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final LinearLayout giftContentLayout;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final RoundedImageView ivGiftAvatar;

  @NonNull
  public final ImageView ivGiftRes;

  @NonNull
  public final ImageView ivMatchAction;

  @NonNull
  public final ShapeImageView ivVipBackdrop;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final ConstraintLayout matchLayout;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final ConstraintLayout trialTipLayout;

  /**
   * Declared with the fully qualified name of the same ShapeTextView class that is imported above,
   * so its type matches the import.
   */
  @NonNull
  public final com.hjq.shape.view.ShapeTextView tvChatHint;

  @NonNull
  public final TextView tvCompetition;

  @NonNull
  public final TextView tvGiftDesc;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvTrialTip;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final ConstraintLayout vipUserLayout;

  /**
   * Private, so bind is the only way to build an instance. bind passes each view in the same order
   * as the parameters.
   */
  private LayoutLiveSocialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatLayout, @NonNull LinearLayout giftContentLayout,
      @NonNull LinearLayout giftLayout, @NonNull LinearLayout hintLayout,
      @NonNull RoundedImageView ivGiftAvatar, @NonNull ImageView ivGiftRes,
      @NonNull ImageView ivMatchAction, @NonNull ShapeImageView ivVipBackdrop,
      @NonNull ImageView ivVipTag, @NonNull ConstraintLayout matchLayout,
      @NonNull RecyclerView rvChat, @NonNull ConstraintLayout trialTipLayout,
      @NonNull com.hjq.shape.view.ShapeTextView tvChatHint, @NonNull TextView tvCompetition,
      @NonNull TextView tvGiftDesc, @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum,
      @NonNull TextView tvMatch, @NonNull TextView tvTrialTip, @NonNull TextView tvVipName,
      @NonNull ConstraintLayout vipUserLayout) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.giftContentLayout = giftContentLayout;
    this.giftLayout = giftLayout;
    this.hintLayout = hintLayout;
    this.ivGiftAvatar = ivGiftAvatar;
    this.ivGiftRes = ivGiftRes;
    this.ivMatchAction = ivMatchAction;
    this.ivVipBackdrop = ivVipBackdrop;
    this.ivVipTag = ivVipTag;
    this.matchLayout = matchLayout;
    this.rvChat = rvChat;
    this.trialTipLayout = trialTipLayout;
    this.tvChatHint = tvChatHint;
    this.tvCompetition = tvCompetition;
    this.tvGiftDesc = tvGiftDesc;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvMatch = tvMatch;
    this.tvTrialTip = tvTrialTip;
    this.tvVipName = tvVipName;
    this.vipUserLayout = vipUserLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root unattached and without LayoutParams from any
   * container.
   */
  @NonNull
  public static LayoutLiveSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given so the inflater can create matching LayoutParams for the root.
    // false keeps root as the inflated layout rather than parent.
    View root = inflater.inflate(R.layout.layout_live_social, parent, false);
    // Adding by hand only when asked means parent must be non-null whenever attachToParent is
    // true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is bound right after inflation, so a layout missing any of the twenty-one IDs fails
    // here instead of later when a field is used.
    return bind(root);
  }

  @NonNull
  public static LayoutLiveSocialBinding bind(@NonNull View rootView) {
    // Updated before each lookup. On a break it still holds the ID of the view that was not found,
    // which the error message needs.
    int id;
    // Any break leaves this block and skips the return, so control reaches the throw. Views after
    // the first missing one are never looked up.
    missingId: {
      id = R.id.chatLayout;
      // The lookup's generic result is cast to ConstraintLayout on assignment. A view with this ID
      // of an unrelated class therefore throws ClassCastException rather than returning null.
      ConstraintLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.giftContentLayout;
      LinearLayout giftContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftContentLayout == null) {
        break missingId;
      }

      id = R.id.giftLayout;
      LinearLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.ivGiftAvatar;
      RoundedImageView ivGiftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftAvatar == null) {
        break missingId;
      }

      id = R.id.ivGiftRes;
      ImageView ivGiftRes = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftRes == null) {
        break missingId;
      }

      id = R.id.ivMatchAction;
      ImageView ivMatchAction = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchAction == null) {
        break missingId;
      }

      id = R.id.ivVipBackdrop;
      ShapeImageView ivVipBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBackdrop == null) {
        break missingId;
      }

      id = R.id.ivVipTag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.matchLayout;
      ConstraintLayout matchLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchLayout == null) {
        break missingId;
      }

      id = R.id.rvChat;
      // The RecyclerView is only found and stored here. Anything it needs in order to show items
      // is left to the caller.
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.trialTipLayout;
      ConstraintLayout trialTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (trialTipLayout == null) {
        break missingId;
      }

      id = R.id.tvChatHint;
      // Uses the fully qualified ShapeTextView name, the same class as the import, to match the
      // field type.
      com.hjq.shape.view.ShapeTextView tvChatHint = ViewBindings.findChildViewById(rootView, id);
      if (tvChatHint == null) {
        break missingId;
      }

      id = R.id.tvCompetition;
      TextView tvCompetition = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetition == null) {
        break missingId;
      }

      id = R.id.tvGiftDesc;
      TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tvMatch;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tvTrialTip;
      TextView tvTrialTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialTip == null) {
        break missingId;
      }

      id = R.id.tvVipName;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.vipUserLayout;
      ConstraintLayout vipUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipUserLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded.
      return new LayoutLiveSocialBinding((ConstraintLayout) rootView, chatLayout, giftContentLayout,
          giftLayout, hintLayout, ivGiftAvatar, ivGiftRes, ivMatchAction, ivVipBackdrop, ivVipTag,
          matchLayout, rvChat, trialTipLayout, tvChatHint, tvCompetition, tvGiftDesc, tvGiftName,
          tvGiftNum, tvMatch, tvTrialTip, tvVipName, vipUserLayout);
    }
    // For example, if every ID through tvGiftName resolves but tvGiftNum does not, id is
    // R.id.tvGiftNum here. The exception message then ends with its resource name in
    // package:type/entry form, ending in id/tvGiftNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
