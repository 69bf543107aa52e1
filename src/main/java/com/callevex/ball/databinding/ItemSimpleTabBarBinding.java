/*
 * Wraps item_simple_tab_bar so the badge, icon and label views are reached as typed fields.
 * inflate builds the tree and hands its root to bind, which resolves badgeView, ivTab and tvTab in
 * that order and only then calls the private constructor. The first absent view aborts bind with
 * an exception naming that view.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.callevex.ball.widget.BadgeView;

/**
 * Holds the views of item_simple_tab_bar, one tab of SimpleTabBar. badgeView sits directly in the
 * ConstraintLayout root, as SimpleTabBar casts its layout params.
 */
public final class ItemSimpleTabBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as BadgeView, so bind only succeeds when the view with this id is that class or a
   * subclass.
   */
  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final TextView tvTab;

  private ItemSimpleTabBarBinding(@NonNull ConstraintLayout rootView, @NonNull BadgeView badgeView,
      @NonNull ImageView ivTab, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.ivTab = ivTab;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching separately keeps the return value the
    // layout root that bind needs, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_simple_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleTabBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.badgeView;
      // A view with this id of another class makes this assignment throw ClassCastException
      // instead of breaking out.
      BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.ivTab;
      ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.tvTab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // getRoot returns ConstraintLayout, matching this cast, so callers need no cast of their
      // own.
      return new ItemSimpleTabBarBinding((ConstraintLayout) rootView, badgeView, ivTab, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
