/*
 * Binds the layout_alert_live_control layout: its ConstraintLayout root and fourteen named
 * descendants, namely four LinearLayouts, five ImageViews, a RoundedImageView, a FlexboxLayout and
 * three TextViews. Callers inflate through one of the two inflate methods or call bind on an
 * existing view, and all three paths finish in bind. bind resolves ids one at a time and throws on
 * the first that is missing. The fields are final and set once, so a binding keeps pointing at the
 * views found at bind time even if views under the root are replaced later.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertLiveControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout chatLayout;

  /**
   * Typed as LinearLayout, so the view with id frameLayout in the layout must be of that class or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final RoundedImageView ivBackdrop;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivPlan;

  @NonNull
  public final LinearLayout micLayout;

  @NonNull
  public final LinearLayout planLayout;

  @NonNull
  public final FlexboxLayout toggleLayout;

  @NonNull
  public final TextView tvLiveFinish;

  @NonNull
  public final TextView tvLiveToggle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root and all fourteen views in the same order bind passes them; nothing here
   * validates them, which is why instances are made only through bind.
   */
  private LayoutAlertLiveControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout chatLayout, @NonNull LinearLayout frameLayout,
      @NonNull RoundedImageView ivBackdrop, @NonNull ImageView ivChat, @NonNull ImageView ivClose,
      @NonNull ImageView ivFrame, @NonNull ImageView ivMic, @NonNull ImageView ivPlan,
      @NonNull LinearLayout micLayout, @NonNull LinearLayout planLayout,
      @NonNull FlexboxLayout toggleLayout, @NonNull TextView tvLiveFinish,
      @NonNull TextView tvLiveToggle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.frameLayout = frameLayout;
    this.ivBackdrop = ivBackdrop;
    this.ivChat = ivChat;
    this.ivClose = ivClose;
    this.ivFrame = ivFrame;
    this.ivMic = ivMic;
    this.ivPlan = ivPlan;
    this.micLayout = micLayout;
    this.planLayout = planLayout;
    this.toggleLayout = toggleLayout;
    this.tvLiveFinish = tvLiveFinish;
    this.tvLiveToggle = tvLiveToggle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertLiveControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and leaves the root unattached; the caller must add getRoot()
    // somewhere for the views to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertLiveControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens in the next step, and only
    // when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_alert_live_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertLiveControlBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out past the return with id set to the view that was not found;
    // e.g. if micLayout is absent, the eight lookups before it succeed and the exception names
    // micLayout, leaving the later ones untried.
    missingId: {
      id = R.id.chatLayout;
      LinearLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivBackdrop;
      RoundedImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFrame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.ivMic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ivPlan;
      ImageView ivPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivPlan == null) {
        break missingId;
      }

      id = R.id.micLayout;
      LinearLayout micLayout = ViewBindings.findChildViewById(rootView, id);
      if (micLayout == null) {
        break missingId;
      }

      id = R.id.planLayout;
      LinearLayout planLayout = ViewBindings.findChildViewById(rootView, id);
      if (planLayout == null) {
        break missingId;
      }

      id = R.id.toggleLayout;
      // The generic lookup casts to FlexboxLayout on assignment, so a view with this id of a
      // different class throws ClassCastException rather than reaching the missing-view branch.
      FlexboxLayout toggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleLayout == null) {
        break missingId;
      }

      id = R.id.tvLiveFinish;
      TextView tvLiveFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveFinish == null) {
        break missingId;
      }

      id = R.id.tvLiveToggle;
      TextView tvLiveToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveToggle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all fourteen lookups, so a root of
      // another class fails only once every child was found.
      return new LayoutAlertLiveControlBinding((ConstraintLayout) rootView, chatLayout, frameLayout,
          ivBackdrop, ivChat, ivClose, ivFrame, ivMic, ivPlan, micLayout, planLayout, toggleLayout,
          tvLiveFinish, tvLiveToggle, tvTitle);
    }
    // getResourceName turns the integer id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
