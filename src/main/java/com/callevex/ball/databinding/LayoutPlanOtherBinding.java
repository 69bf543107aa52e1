/*
 * Binds the layout_plan_other layout, whose root is a LinearLayout, to seven typed child
 * references, including a LineTextView. The two inflate overloads both end in bind, which is also
 * the entry point for a root that is already inflated. bind looks up the children one by one,
 * builds the instance only when all seven exist, and otherwise throws with the missing view's
 * resource name. The fields are final and assigned once in the private constructor, so an instance
 * always reflects the view tree it was bound to.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.LineTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPlanOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout hintBallLayout;

  @NonNull
  public final FrameLayout hintHalfLayout;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final FrameLayout hintScoreLayout;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final LinearLayout planContainer;

  @NonNull
  public final LineTextView tvGameLabel;

  private LayoutPlanOtherBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout hintBallLayout, @NonNull FrameLayout hintHalfLayout,
      @NonNull LinearLayout hintLayout, @NonNull FrameLayout hintScoreLayout,
      @NonNull LinearLayout labelLayout, @NonNull LinearLayout planContainer,
      @NonNull LineTextView tvGameLabel) {
    this.rootView = rootView;
    this.hintBallLayout = hintBallLayout;
    this.hintHalfLayout = hintHalfLayout;
    this.hintLayout = hintLayout;
    this.hintScoreLayout = hintScoreLayout;
    this.labelLayout = labelLayout;
    this.planContainer = planContainer;
    this.tvGameLabel = tvGameLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlanOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, addView does the attaching,
    // and calling it with a null parent would throw.
    View root = inflater.inflate(R.layout.layout_plan_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanOtherBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in a fixed order, from hintBallLayout first to tvGameLabel last. That order
      // decides which ID the exception reports when more than one view is missing.
      id = R.id.hintBallLayout;
      FrameLayout hintBallLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (hintBallLayout == null) {
        break missingId;
      }

      id = R.id.hintHalfLayout;
      FrameLayout hintHalfLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (hintHalfLayout == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      LinearLayout hintLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.hintScoreLayout;
      FrameLayout hintScoreLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (hintScoreLayout == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      LinearLayout labelLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.planContainer;
      LinearLayout planContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (planContainer == null) {
        break missingId;
      }

      id = R.id.tvGameLabel;
      // The cast needs the view with this ID to be a LineTextView or a subclass of it; a plain
      // TextView in the layout would throw ClassCastException.
      LineTextView tvGameLabel = (LineTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGameLabel == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed; the root itself must be a LinearLayout for
      // this cast to pass.
      return new LayoutPlanOtherBinding((LinearLayout) rootView, hintBallLayout, hintHalfLayout,
          hintLayout, hintScoreLayout, labelLayout, planContainer, tvGameLabel);
    }
    // Resolves the ID left by the last failed lookup into a name such as the package-qualified id
    // of labelLayout, so the message points at the layout entry to add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
