/*
 * Binds the layout_alert_avatar layout, whose FrameLayout root contains a back button, a text
 * button and a RecyclerView list. bind must find all three children or it throws, naming the first
 * missing one. Both inflate overloads end in bind, so every instance has all three fields set.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;

public final class LayoutAlertAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView customBtn;

  @NonNull
  public final RecyclerView listView;

  private LayoutAlertAvatarBinding(@NonNull FrameLayout rootView, @NonNull ImageButton backBtn,
      @NonNull TextView customBtn, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.customBtn = customBtn;
    this.listView = listView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertAvatarBinding bind(@NonNull View rootView) {
    // Remembers the ID of the current lookup for use in the error after the labeled block.
    int id;
    // Leaving this block by break is the only way to reach the throw below, so each null check
    // jumps straight to error reporting.
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.customBtn;
      TextView customBtn = ViewBindings.findChildViewById(rootView, id);
      if (customBtn == null) {
        break missingId;
      }

      id = R.id.listView;
      // The list view is found but not configured here; adapter and layout manager are left to the
      // caller.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Succeeds only if the root really is a FrameLayout, otherwise the cast throws
      // ClassCastException.
      return new LayoutAlertAvatarBinding((FrameLayout) rootView, backBtn, customBtn, listView);
    }
    // Looks up the readable name of whichever ID failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutAlertAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.layout_alert_avatar, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
