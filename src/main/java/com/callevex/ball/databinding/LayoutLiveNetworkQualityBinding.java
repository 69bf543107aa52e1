/*
 * Wraps the layout_live_network_quality tree, a ShapeLinearLayout root with three TextViews, so
 * callers can reach them by field. Both inflate overloads end in bind. bind resolves the three ids
 * in order and throws on the first that is missing.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveNetworkQualityBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvPlayer;

  @NonNull
  public final TextView tvPublisher;

  /**
   * Private; instances come only from bind, with every view already found.
   */
  private LayoutLiveNetworkQualityBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvDevice, @NonNull TextView tvPlayer, @NonNull TextView tvPublisher) {
    this.rootView = rootView;
    this.tvDevice = tvDevice;
    this.tvPlayer = tvPlayer;
    this.tvPublisher = tvPublisher;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveNetworkQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveNetworkQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent only shapes layout params. Attaching is the separate
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_network_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveNetworkQualityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvDevice;
      // Checks go tvDevice, tvPlayer, tvPublisher. If the last two are both absent, the message
      // names tvPlayer.
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tvPlayer;
      TextView tvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer == null) {
        break missingId;
      }

      id = R.id.tvPublisher;
      TextView tvPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisher == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout for this cast to succeed.
      return new LayoutLiveNetworkQualityBinding((ShapeLinearLayout) rootView, tvDevice, tvPlayer,
          tvPublisher);
    }
    // The id left in place by the break is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
