/*
 * Binds the item_expert_tab_bar layout, a ConstraintLayout holding a RoundedImageView ivTab and a
 * TextView tvTab, to a holder of final references. The inflate overloads build the tree and pass
 * its root to bind, which looks up both ids before constructing.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemExpertTabBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivTab;

  @NonNull
  public final TextView tvTab;

  private ItemExpertTabBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivTab, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.ivTab = ivTab;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root for bind; parent, if given, only
    // shapes its layout params until it is added below.
    View root = inflater.inflate(R.layout.item_expert_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertTabBarBinding bind(@NonNull View rootView) {
    // Leaving the missingId block early keeps in id the view that was not found.
    int id;
    // ivTab is looked up before tvTab, so if both are absent the exception names ivTab.
    missingId: {
      id = R.id.ivTab;
      RoundedImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.tvTab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is this layout's ConstraintLayout root.
      return new ItemExpertTabBarBinding((ConstraintLayout) rootView, ivTab, tvTab);
    }
    // The id left by the break becomes a package:id/name string, such as one ending in id/tvTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
