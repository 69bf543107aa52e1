/*
 * Holds direct references to the live effects panel layout, a root LinearLayout with a tab bar, an
 * effects list, a labelled seek bar, toggle and reset controls, and several plain views. The
 * layout is inflated through either inflate method, or an existing view is given to bind. bind
 * resolves thirteen children by id in a fixed order and throws on the first missing one, naming
 * its resource. A returned instance therefore has all thirteen fields non-null.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;
import com.callevex.ball.widget.LiveEffectsTabBar;
import com.callevex.ball.widget.TextSeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveEffectsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LiveEffectsTabBar indicator;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final View maskView;

  @NonNull
  public final View navBar;

  @NonNull
  public final LinearLayout panelLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RecyclerView rvEffects;

  @NonNull
  public final TextSeekBar seekBar;

  @NonNull
  public final ConstraintLayout toggleLayout;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvToggle;

  @NonNull
  public final View vLine;

  /**
   * Private, so an instance exists only after bind has found all thirteen views. Several
   * parameters share the View, LinearLayout or ConstraintLayout type, so the argument order in
   * bind must match this list exactly.
   */
  private LayoutLiveEffectsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LiveEffectsTabBar indicator,
      @NonNull ImageView ivToggle, @NonNull View maskView, @NonNull View navBar,
      @NonNull LinearLayout panelLayout, @NonNull LinearLayout progressLayout,
      @NonNull RecyclerView rvEffects, @NonNull TextSeekBar seekBar,
      @NonNull ConstraintLayout toggleLayout, @NonNull TextView tvReset, @NonNull TextView tvToggle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.indicator = indicator;
    this.ivToggle = ivToggle;
    this.maskView = maskView;
    this.navBar = navBar;
    this.panelLayout = panelLayout;
    this.progressLayout = progressLayout;
    this.rvEffects = rvEffects;
    this.seekBar = seekBar;
    this.toggleLayout = toggleLayout;
    this.tvReset = tvReset;
    this.tvToggle = tvToggle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching is done by the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_effects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveEffectsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      LiveEffectsTabBar indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivToggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.maskView;
      // maskView, navBar and vLine are stored as plain View, so any view class under those ids is
      // accepted. Only their presence is checked.
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.navBar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.panelLayout;
      // panelLayout and progressLayout are both LinearLayout. If the layout changes either element
      // to another class, the assignment throws ClassCastException before the null check runs.
      LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rvEffects;
      // The effects list is only located here. Its adapter and layout manager are not set by this
      // class.
      RecyclerView rvEffects = ViewBindings.findChildViewById(rootView, id);
      if (rvEffects == null) {
        break missingId;
      }

      id = R.id.seekBar;
      TextSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.toggleLayout;
      ConstraintLayout toggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleLayout == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvToggle;
      TextView tvToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvToggle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast requires the layout's root element to be a LinearLayout. The thirteen
      // arguments follow the constructor's parameter order.
      return new LayoutLiveEffectsBinding((LinearLayout) rootView, contentLayout, indicator,
          ivToggle, maskView, navBar, panelLayout, progressLayout, rvEffects, seekBar, toggleLayout,
          tvReset, tvToggle, vLine);
    }
    // Reached only by a break, so id is the first of the thirteen ids that was not found, and
    // every lookup after it was skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
