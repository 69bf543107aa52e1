/*
 * Wraps the layout_alert_avatar_frame layout: a back button, a text button, a RecyclerView list
 * and a title text, under a FrameLayout root. The inflate overloads create the tree and hand it to
 * bind. bind resolves the four children by ID and constructs the binding only if all are present.
 * The resulting fields are final, so a binding stays tied to the view tree it was built from.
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

public final class LayoutAlertAvatarFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView customBtn;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleView;

  private LayoutAlertAvatarFrameBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton backBtn, @NonNull TextView customBtn, @NonNull RecyclerView listView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.customBtn = customBtn;
    this.listView = listView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertAvatarFrameBinding bind(@NonNull View rootView) {
    // Records which ID is being resolved so the failure message can name it.
    int id;
    // The four lookups run in sequence, and a break after any null skips the remaining ones and
    // the return.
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
      // Its declared type is RecyclerView, so a plain view or other list class under this ID fails
      // the implicit cast.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only with all four views found; the root is cast to FrameLayout.
      return new LayoutAlertAvatarFrameBinding((FrameLayout) rootView, backBtn, customBtn, listView,
          titleView);
    }
    // The name comes from the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutAlertAvatarFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertAvatarFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so this method alone decides on attachment.
    View root = inflater.inflate(R.layout.layout_alert_avatar_frame, parent, false);
    // Attaching with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
