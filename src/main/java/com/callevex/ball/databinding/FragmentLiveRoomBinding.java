/*
 * Binds fragment_live_room, a ConstraintLayout root holding the hostView TextureView and the
 * leaveButton. inflate creates the tree and bind resolves both children by id, throwing with the
 * missing id's resource name if either is absent.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLiveRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a TextureView, whose SurfaceTexture exists only once the view is attached to a
   * hardware-accelerated window, not as soon as bind returns.
   */
  @NonNull
  public final TextureView hostView;

  @NonNull
  public final Button leaveButton;

  private FragmentLiveRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextureView hostView, @NonNull Button leaveButton) {
    this.rootView = rootView;
    this.hostView = hostView;
    this.leaveButton = leaveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomBinding bind(@NonNull View rootView) {
    int id;
    // hostView is checked before leaveButton, so if both are missing the exception names hostView.
    missingId: {
      id = R.id.hostView;
      TextureView hostView = ViewBindings.findChildViewById(rootView, id);
      if (hostView == null) {
        break missingId;
      }

      id = R.id.leaveButton;
      Button leaveButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveButton == null) {
        break missingId;
      }

      return new FragmentLiveRoomBinding((ConstraintLayout) rootView, hostView, leaveButton);
    }
    // This builds the message from the id left behind by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
