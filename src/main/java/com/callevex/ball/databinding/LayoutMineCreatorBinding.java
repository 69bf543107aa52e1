/*
 * Gives typed access to the root LinearLayout of the layout_mine_creator layout and to three
 * MinePublishView children. inflate creates the tree unattached, optionally adds it to the parent,
 * and passes it to bind. bind requires all three children to be present before it builds the
 * instance.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.callevex.ball.widget.MinePublishView;

public final class LayoutMineCreatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MinePublishView articleView;

  @NonNull
  public final MinePublishView liveView;

  @NonNull
  public final MinePublishView videoView;

  private LayoutMineCreatorBinding(@NonNull LinearLayout rootView,
      @NonNull MinePublishView articleView, @NonNull MinePublishView liveView,
      @NonNull MinePublishView videoView) {
    this.rootView = rootView;
    this.articleView = articleView;
    this.liveView = liveView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind needs; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.layout_mine_creator, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineCreatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.articleView;
      MinePublishView articleView = ViewBindings.findChildViewById(rootView, id);
      if (articleView == null) {
        break missingId;
      }

      id = R.id.liveView;
      MinePublishView liveView = ViewBindings.findChildViewById(rootView, id);
      if (liveView == null) {
        break missingId;
      }

      id = R.id.videoView;
      MinePublishView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, so a root of another type fails here even when
      // all three children exist.
      return new LayoutMineCreatorBinding((LinearLayout) rootView, articleView, liveView,
          videoView);
    }
    // Builds the error message from the resource name of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
