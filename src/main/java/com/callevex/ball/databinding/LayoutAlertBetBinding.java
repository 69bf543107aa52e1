/*
 * Binds the layout_alert_bet layout, in which a FrameLayout root holds a rounded clipping
 * container, a shimmer layout and a FrameLayout container. bind finds all three by ID and wraps
 * them, or throws naming the first one missing. The inflate overloads create the tree and delegate
 * to bind. The binding holds only view references, so any loading or animation behavior is up to
 * the caller.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.callevex.ball.R;
import com.callevex.ball.widget.RoundClipFrameLayout;

public final class LayoutAlertBetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundClipFrameLayout cardContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final FrameLayout webContainer;

  private LayoutAlertBetBinding(@NonNull FrameLayout rootView,
      @NonNull RoundClipFrameLayout cardContainer, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.shimmerLayout = shimmerLayout;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertBetBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path knows which child failed.
    int id;
    // A null from any of the three lookups breaks here and skips to the throw; success returns
    // from inside.
    missingId: {
      id = R.id.cardContainer;
      // Typed as the app's RoundClipFrameLayout, so the layout must use that class or a subclass
      // under this ID.
      RoundClipFrameLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.webContainer;
      // Only the container is bound here; it is an empty FrameLayout reference, and any content
      // placed in it comes from the caller.
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // Reached once all three children are found; the root must be a FrameLayout.
      return new LayoutAlertBetBinding((FrameLayout) rootView, cardContainer, shimmerLayout,
          webContainer);
    }
    // Converts the failing ID to a resource name like "com.callevex.ball:id/webContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutAlertBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the branch below attaches only on request.
    View root = inflater.inflate(R.layout.layout_alert_bet, parent, false);
    // Calls addView directly, so parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
