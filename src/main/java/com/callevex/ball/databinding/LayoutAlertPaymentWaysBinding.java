/*
 * Binds the three child views of layout_alert_payment_ways: a close image, a RecyclerView and a
 * title. inflate builds the tree and passes its root to bind. bind finds each child by ID and
 * either returns a binding holding all three or throws, naming the first ID it could not find.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertPaymentWaysBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvWays;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all three lookups have returned non-null.
   */
  private LayoutAlertPaymentWaysBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvWays, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvWays = rvWays;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertPaymentWaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertPaymentWaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root itself is returned for bind. Adding it to parent, if
    // asked, happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_alert_payment_ways, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertPaymentWaysBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID still held in id.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvWays;
      RecyclerView rvWays = ViewBindings.findChildViewById(rootView, id);
      if (rvWays == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new LayoutAlertPaymentWaysBinding((FrameLayout) rootView, ivClose, rvWays, tvTitle);
    }
    // With ivClose missing, id still holds R.id.ivClose, and rvWays and tvTitle are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
