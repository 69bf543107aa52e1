/*
 * Gives typed access to the layout_live_player views: a ConstraintLayout root with a TextureView,
 * a RoundPosterView, two TextViews and three other views. The inflate overloads create the tree
 * and pass it to bind. bind also accepts a root inflated elsewhere. It looks up the seven ids in
 * field order and throws NullPointerException naming the first absent one, so a returned binding
 * never has a null field.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.RoundPosterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLivePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ConstraintLayout extraLayout;

  @NonNull
  public final RoundPosterView ivAvatar;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final TextureView previewView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private LayoutLivePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull ConstraintLayout extraLayout,
      @NonNull RoundPosterView ivAvatar, @NonNull ImageView ivMute,
      @NonNull TextureView previewView, @NonNull TextView tvError, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.extraLayout = extraLayout;
    this.ivAvatar = ivAvatar;
    this.ivMute = ivMute;
    this.previewView = previewView;
    this.tvError = tvError;
    this.tvName = tvName;
  }

  /**
   * Narrows ViewBinding's return type to ConstraintLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into layout params, and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the add is done here explicitly. That addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivePlayerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.errorLayout;
      // Lookups search below the root's children, so an id on the root itself is never matched.
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.extraLayout;
      ConstraintLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundPosterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivMute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.previewView;
      // Assigning to TextureView casts the result. A view with this id of another type throws
      // ClassCastException rather than breaking out.
      TextureView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new LayoutLivePlayerBinding((ConstraintLayout) rootView, errorLayout, extraLayout,
          ivAvatar, ivMute, previewView, tvError, tvName);
    }
    // If tvError and tvName are both absent, id holds R.id.tvError, the earlier one, and the
    // message ends "<package>:id/tvError".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
