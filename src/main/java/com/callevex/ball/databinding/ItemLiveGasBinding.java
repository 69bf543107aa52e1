/*
 * Binds the item_live_gas layout, exposing a LinearLayout, an ExpertAvatarView and two TextViews
 * found under its ConstraintLayout root. inflate builds the tree from the layout resource and
 * passes it to bind. bind checks all four views before constructing anything, so no caller ever
 * receives a partly filled binding.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLiveGasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btmLayout;

  @NonNull
  public final ExpertAvatarView ivExpertAvatar;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvGas;

  private ItemLiveGasBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btmLayout,
      @NonNull ExpertAvatarView ivExpertAvatar, @NonNull TextView tvExpertName,
      @NonNull TextView tvGas) {
    this.rootView = rootView;
    this.btmLayout = btmLayout;
    this.ivExpertAvatar = ivExpertAvatar;
    this.tvExpertName = tvExpertName;
    this.tvGas = tvGas;
  }

  /**
   * Returns the stored root typed as ConstraintLayout, narrowing the View return of the
   * ViewBinding interface so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly; with
   * false, a given parent only supplies the root's LayoutParams.
   */
  @NonNull
  public static ItemLiveGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_gas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the root's descendants, not the root itself. Each step sets id
   * before its lookup, which lets the single exception path below name whichever of the four views
   * was missing.
   */
  @NonNull
  public static ItemLiveGasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btmLayout;
      LinearLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.ivExpertAvatar;
      ExpertAvatarView ivExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvatar == null) {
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

      // The cast assumes the root element is a ConstraintLayout; otherwise this line throws
      // ClassCastException.
      return new ItemLiveGasBinding((ConstraintLayout) rootView, btmLayout, ivExpertAvatar,
          tvExpertName, tvGas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
