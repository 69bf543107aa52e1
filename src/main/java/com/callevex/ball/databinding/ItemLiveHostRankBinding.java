/*
 * Binds the item_live_host_rank layout, exposing eleven required views under a ConstraintLayout
 * root: an ExpertAvatarView, an ImageButton, three ImageViews, two FrameLayouts, a LinearLayout
 * and three TextViews. inflate builds the tree and passes it to bind, which resolves each ID in
 * order and constructs the binding only if every lookup succeeds.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLiveHostRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btmLayout;

  @NonNull
  public final ExpertAvatarView ivAvatar;

  /**
   * Declared as ImageButton, while the other image fields are ImageView. The assignment in bind
   * casts the lookup result to this type, so a view of another class under R.id.ivCare throws
   * ClassCastException.
   */
  @NonNull
  public final ImageButton ivCare;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final ImageView ivRankIcon;

  @NonNull
  public final FrameLayout nameLayout;

  @NonNull
  public final FrameLayout numLayout;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvGas;

  @NonNull
  public final TextView tvNum;

  /**
   * Private and reached only from bind, after all eleven lookups have returned non-null views.
   */
  private ItemLiveHostRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btmLayout, @NonNull ExpertAvatarView ivAvatar,
      @NonNull ImageButton ivCare, @NonNull ImageView ivCrown, @NonNull ImageView ivNum,
      @NonNull ImageView ivRankIcon, @NonNull FrameLayout nameLayout,
      @NonNull FrameLayout numLayout, @NonNull TextView tvExpertName, @NonNull TextView tvGas,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btmLayout = btmLayout;
    this.ivAvatar = ivAvatar;
    this.ivCare = ivCare;
    this.ivCrown = ivCrown;
    this.ivNum = ivNum;
    this.ivRankIcon = ivRankIcon;
    this.nameLayout = nameLayout;
    this.numLayout = numLayout;
    this.tvExpertName = tvExpertName;
    this.tvGas = tvGas;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's XML layout attributes are not applied as LayoutParams, and
   * the view starts detached.
   */
  @NonNull
  public static ItemLiveHostRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does it when attachToParent is true, and that path
   * requires a non-null parent.
   */
  @NonNull
  public static ItemLiveHostRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_host_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id, searches the root's descendants, and leaves the labeled block on a null
   * result. For example, with btmLayout found and ivAvatar absent, id equals R.id.ivAvatar at the
   * break. The remaining nine views are never searched, and the exception message ends with
   * ivAvatar's resource name.
   */
  @NonNull
  public static ItemLiveHostRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btmLayout;
      LinearLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ExpertAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCare;
      ImageButton ivCare = ViewBindings.findChildViewById(rootView, id);
      if (ivCare == null) {
        break missingId;
      }

      id = R.id.ivCrown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.ivNum;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.ivRankIcon;
      ImageView ivRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRankIcon == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      FrameLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.numLayout;
      FrameLayout numLayout = ViewBindings.findChildViewById(rootView, id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvGas;
      TextView tvGas = ViewBindings.findChildViewById(rootView, id);
      if (tvGas == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven checks, so a non-ConstraintLayout root throws
      // ClassCastException rather than the missing-view exception.
      return new ItemLiveHostRankBinding((ConstraintLayout) rootView, btmLayout, ivAvatar, ivCare,
          ivCrown, ivNum, ivRankIcon, nameLayout, numLayout, tvExpertName, tvGas, tvNum);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
