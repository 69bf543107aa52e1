/*
 * Binds fragment_live_preview, a ConstraintLayout root, to fifteen typed child views, among them a
 * TextureView preview, effects and session views, and a set of text controls. inflate builds the
 * tree and passes it to bind. bind resolves every child by id in a fixed order, then either
 * returns the finished binding or throws with the resource name of the first id it could not find.
 * Fields are assigned once in the constructor and never change.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.callevex.ball.R;
import com.callevex.ball.widget.live.LiveEffectsView;
import com.callevex.ball.widget.live.LiveSessionView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLivePreviewBinding implements ViewBinding {
  /**
   * This field is private and exposed only through getRoot, while the child views are public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout actionLayout;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LiveEffectsView effectsView;

  /**
   * This is a TextureView, so whatever renders into it needs its SurfaceTexture. That texture
   * exists only once the view is attached to a hardware-accelerated window, not right after bind
   * returns.
   */
  @NonNull
  public final TextureView previewView;

  @NonNull
  public final ConstraintLayout sessionLayout;

  @NonNull
  public final LiveSessionView sessionView;

  /**
   * Bound as a plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View statusBar;

  /**
   * Typed as AppCompatTextView, unlike the other text fields. The layout must declare that class
   * or a subclass at this id, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvEffects;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final TextView tvSessionTip;

  private FragmentLivePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout actionLayout, @NonNull LinearLayout backLayout,
      @NonNull LiveEffectsView effectsView, @NonNull TextureView previewView,
      @NonNull ConstraintLayout sessionLayout, @NonNull LiveSessionView sessionView,
      @NonNull View statusBar, @NonNull AppCompatTextView tvAction, @NonNull TextView tvCamera,
      @NonNull TextView tvEffects, @NonNull TextView tvMatch, @NonNull TextView tvMute,
      @NonNull TextView tvQuality, @NonNull TextView tvSession, @NonNull TextView tvSessionTip) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.backLayout = backLayout;
    this.effectsView = effectsView;
    this.previewView = previewView;
    this.sessionLayout = sessionLayout;
    this.sessionView = sessionView;
    this.statusBar = statusBar;
    this.tvAction = tvAction;
    this.tvCamera = tvCamera;
    this.tvEffects = tvEffects;
    this.tvMatch = tvMatch;
    this.tvMute = tvMute;
    this.tvQuality = tvQuality;
    this.tvSession = tvSession;
    this.tvSessionTip = tvSessionTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching happens through addView below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivePreviewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order from actionLayout to tvSessionTip and stop at the first null.
    // Because id is updated before each search, it holds exactly the failing id when control
    // reaches the throw below.
    missingId: {
      id = R.id.actionLayout;
      // findChildViewById searches only below rootView, so an id placed on the root itself would
      // not be found here.
      FlexboxLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.backLayout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.effectsView;
      LiveEffectsView effectsView = ViewBindings.findChildViewById(rootView, id);
      if (effectsView == null) {
        break missingId;
      }

      id = R.id.previewView;
      TextureView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.sessionLayout;
      ConstraintLayout sessionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sessionLayout == null) {
        break missingId;
      }

      id = R.id.sessionView;
      LiveSessionView sessionView = ViewBindings.findChildViewById(rootView, id);
      if (sessionView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvAction;
      AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvEffects;
      TextView tvEffects = ViewBindings.findChildViewById(rootView, id);
      if (tvEffects == null) {
        break missingId;
      }

      id = R.id.tvMatch;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tvMute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tvQuality;
      TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tvSession;
      TextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      id = R.id.tvSessionTip;
      TextView tvSessionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionTip == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups succeeded. The root is cast to
      // ConstraintLayout, which throws ClassCastException instead of the missing-id error if the
      // layout root has another type.
      return new FragmentLivePreviewBinding((ConstraintLayout) rootView, actionLayout, backLayout,
          effectsView, previewView, sessionLayout, sessionView, statusBar, tvAction, tvCamera,
          tvEffects, tvMatch, tvMute, tvQuality, tvSession, tvSessionTip);
    }
    // This runs only on a break. getResourceName converts the last assigned id to its
    // package:type/entry name for the exception text, and itself throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
