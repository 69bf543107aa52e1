/*
 * Binds the live control layout (R.layout.fragment_live_control): a ConstraintLayout root with one
 * required RecyclerView, rvControl. The inflate overloads inflate the layout, add it to the parent
 * on request, and pass it to bind. bind returns a binding when rvControl is found and otherwise
 * throws a NullPointerException naming R.id.rvControl.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLiveControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvControl;

  /**
   * Private, so instances come only from bind after rvControl has been found.
   */
  private FragmentLiveControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvControl) {
    this.rootView = rootView;
    this.rvControl = rvControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind then searches.
    View root = inflater.inflate(R.layout.fragment_live_control, parent, false);
    // Callers must pass a non-null parent when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The one required lookup, so a missing rvControl is the only case that reaches the throw
      // below.
      id = R.id.rvControl;
      RecyclerView rvControl = ViewBindings.findChildViewById(rootView, id);
      if (rvControl == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentLiveControlBinding((ConstraintLayout) rootView, rvControl);
    }
    // Resolves the id to a name such as "com.callevex.ball:id/rvControl" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
