/*
 * Gives typed access to five child views of the layout_login_auth_custom layout, whose root is a
 * ConstraintLayout. Inflation runs through the two inflate methods into bind. Bind checks the
 * children in field order and builds the object only when all are found; otherwise it throws with
 * the resource name of the first one missing.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLoginAuthCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivThirdWeChat;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final ShapeTextView tvSwitchLogin;

  @NonNull
  public final TextView tvThirdLabel;

  /**
   * Private, so every instance comes from bind with all five views non-null.
   */
  private LayoutLoginAuthCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivThirdWeChat, @NonNull ConstraintLayout thirdLayout,
      @NonNull TextView tvLoginTip, @NonNull ShapeTextView tvSwitchLogin,
      @NonNull TextView tvThirdLabel) {
    this.rootView = rootView;
    this.ivThirdWeChat = ivThirdWeChat;
    this.thirdLayout = thirdLayout;
    this.tvLoginTip = tvLoginTip;
    this.tvSwitchLogin = tvSwitchLogin;
    this.tvThirdLabel = tvThirdLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginAuthCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is not yet part of any view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginAuthCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the parent shape the root's
    // LayoutParams, yet keeps the returned view the layout root, which bind needs.
    View root = inflater.inflate(R.layout.layout_login_auth_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginAuthCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivThirdWeChat;
      ImageView ivThirdWeChat = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdWeChat == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.tvLoginTip;
      TextView tvLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTip == null) {
        break missingId;
      }

      id = R.id.tvSwitchLogin;
      // The result is cast to ShapeTextView at this assignment, so a view of another class under
      // this id throws ClassCastException rather than reaching the null check.
      ShapeTextView tvSwitchLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchLogin == null) {
        break missingId;
      }

      id = R.id.tvThirdLabel;
      TextView tvThirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLabel == null) {
        break missingId;
      }

      return new LayoutLoginAuthCustomBinding((ConstraintLayout) rootView, ivThirdWeChat,
          thirdLayout, tvLoginTip, tvSwitchLogin, tvThirdLabel);
    }
    // Reached only by a break. For example, a missing thirdLayout leaves id at R.id.thirdLayout
    // after ivThirdWeChat was found, and the three later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
