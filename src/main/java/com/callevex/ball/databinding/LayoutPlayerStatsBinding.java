/*
 * Binds the layout_player_stats layout, rooted at a LinearLayout, to seven typed children: three
 * LinearLayouts, an ImageView, a HorizontalScrollView, a TextView and a LineTextView. inflate
 * builds the tree and passes it to bind, and bind can be called alone on a root that is already
 * inflated. bind resolves each child by ID in a fixed order and constructs the instance only when
 * all are found; otherwise it throws naming the first one missing. The fields are final and
 * non-null, so callers can use them without checks for the life of the instance.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;
import com.callevex.ball.widget.LineTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPlayerStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final LinearLayout fixedContainer;

  @NonNull
  public final LinearLayout fixedLayout;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final HorizontalScrollView scroller;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final LineTextView tvLabel;

  private LayoutPlayerStatsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull LinearLayout fixedContainer,
      @NonNull LinearLayout fixedLayout, @NonNull ImageView ivExpand,
      @NonNull HorizontalScrollView scroller, @NonNull TextView tvExpand,
      @NonNull LineTextView tvLabel) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.fixedContainer = fixedContainer;
    this.fixedLayout = fixedLayout;
    this.ivExpand = ivExpand;
    this.scroller = scroller;
    this.tvExpand = tvExpand;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here; addView below attaches the root when
    // attachToParent is true and throws if the parent is null.
    View root = inflater.inflate(R.layout.layout_player_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerStatsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Order of lookups is dataLayout, fixedContainer, fixedLayout, ivExpand, scroller, tvExpand,
      // tvLabel; the first null among them decides the reported ID.
      id = R.id.dataLayout;
      LinearLayout dataLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.fixedContainer;
      LinearLayout fixedContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fixedContainer == null) {
        break missingId;
      }

      id = R.id.fixedLayout;
      LinearLayout fixedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fixedLayout == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.scroller;
      // The view with this ID must be a HorizontalScrollView or a subclass of it, otherwise the
      // cast throws ClassCastException.
      HorizontalScrollView scroller = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      // The label is cast to LineTextView, so the layout entry with this ID must use that widget
      // or a subclass of it.
      LineTextView tvLabel = (LineTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Reached only after all seven views resolve; the root must be a LinearLayout for this cast
      // to succeed.
      return new LayoutPlayerStatsBinding((LinearLayout) rootView, dataLayout, fixedContainer,
          fixedLayout, ivExpand, scroller, tvExpand, tvLabel);
    }
    // The id still holds the failed lookup, e.g. a missing scroller with every earlier view
    // present reports scroller's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
