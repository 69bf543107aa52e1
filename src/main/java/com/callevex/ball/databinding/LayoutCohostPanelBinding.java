/*
 * Binds the layout_cohost_panel layout, rooted at a ConstraintLayout, to twelve typed child views:
 * two horizontal scroll views, two inner ConstraintLayouts, a rounded backdrop image and seven
 * text views. Inflation and binding are separate steps joined by inflate, which creates the view
 * tree and passes it to bind. bind can also be called on a tree inflated elsewhere, as long as
 * that tree carries every required id. A failed lookup aborts with an exception rather than
 * leaving a field null.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

public final class LayoutCohostPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView anchorContainer;

  @NonNull
  public final ConstraintLayout anchorLayout;

  @NonNull
  public final HorizontalScrollView audienceContainer;

  @NonNull
  public final ConstraintLayout audienceLayout;

  @NonNull
  public final RoundedImageView ivBackdrop;

  @NonNull
  public final TextView tvAnchorDisconnect;

  @NonNull
  public final TextView tvAnchorInfo;

  @NonNull
  public final TextView tvAnchorMute;

  @NonNull
  public final TextView tvAnchorTitle;

  @NonNull
  public final TextView tvAudienceDisconnect;

  @NonNull
  public final TextView tvAudienceMute;

  @NonNull
  public final TextView tvAudienceTitle;

  /**
   * All fields are final and assigned once here, so after bind returns the references stay fixed
   * for the life of the binding.
   */
  private LayoutCohostPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView anchorContainer, @NonNull ConstraintLayout anchorLayout,
      @NonNull HorizontalScrollView audienceContainer, @NonNull ConstraintLayout audienceLayout,
      @NonNull RoundedImageView ivBackdrop, @NonNull TextView tvAnchorDisconnect,
      @NonNull TextView tvAnchorInfo, @NonNull TextView tvAnchorMute,
      @NonNull TextView tvAnchorTitle, @NonNull TextView tvAudienceDisconnect,
      @NonNull TextView tvAudienceMute, @NonNull TextView tvAudienceTitle) {
    this.rootView = rootView;
    this.anchorContainer = anchorContainer;
    this.anchorLayout = anchorLayout;
    this.audienceContainer = audienceContainer;
    this.audienceLayout = audienceLayout;
    this.ivBackdrop = ivBackdrop;
    this.tvAnchorDisconnect = tvAnchorDisconnect;
    this.tvAnchorInfo = tvAnchorInfo;
    this.tvAnchorMute = tvAnchorMute;
    this.tvAnchorTitle = tvAnchorTitle;
    this.tvAudienceDisconnect = tvAudienceDisconnect;
    this.tvAudienceMute = tvAudienceMute;
    this.tvAudienceTitle = tvAudienceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCohostPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached anywhere; the caller adds getRoot to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCohostPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent while
    // the return value stays the panel root. attachToParent then decides the addView, and a value
    // of true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_cohost_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCohostPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id left on that view, and the later lookups are skipped.
    // The order matches the field order, so with tvAnchorMute and tvAudienceMute both absent the
    // exception names tvAnchorMute.
    missingId: {
      id = R.id.anchorContainer;
      // findChildViewById searches the root's descendants, so the view is found at any nesting
      // depth, and it returns null when no view carries the id.
      HorizontalScrollView anchorContainer = ViewBindings.findChildViewById(rootView, id);
      if (anchorContainer == null) {
        break missingId;
      }

      id = R.id.anchorLayout;
      ConstraintLayout anchorLayout = ViewBindings.findChildViewById(rootView, id);
      if (anchorLayout == null) {
        break missingId;
      }

      id = R.id.audienceContainer;
      HorizontalScrollView audienceContainer = ViewBindings.findChildViewById(rootView, id);
      if (audienceContainer == null) {
        break missingId;
      }

      id = R.id.audienceLayout;
      ConstraintLayout audienceLayout = ViewBindings.findChildViewById(rootView, id);
      if (audienceLayout == null) {
        break missingId;
      }

      id = R.id.ivBackdrop;
      RoundedImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.tvAnchorDisconnect;
      TextView tvAnchorDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorDisconnect == null) {
        break missingId;
      }

      id = R.id.tvAnchorInfo;
      TextView tvAnchorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorInfo == null) {
        break missingId;
      }

      id = R.id.tvAnchorMute;
      TextView tvAnchorMute = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorMute == null) {
        break missingId;
      }

      id = R.id.tvAnchorTitle;
      TextView tvAnchorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorTitle == null) {
        break missingId;
      }

      id = R.id.tvAudienceDisconnect;
      TextView tvAudienceDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceDisconnect == null) {
        break missingId;
      }

      id = R.id.tvAudienceMute;
      TextView tvAudienceMute = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceMute == null) {
        break missingId;
      }

      id = R.id.tvAudienceTitle;
      TextView tvAudienceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceTitle == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout and throws ClassCastException for any other root
      // view type.
      return new LayoutCohostPanelBinding((ConstraintLayout) rootView, anchorContainer, anchorLayout,
          audienceContainer, audienceLayout, ivBackdrop, tvAnchorDisconnect, tvAnchorInfo, tvAnchorMute,
          tvAnchorTitle, tvAudienceDisconnect, tvAudienceMute, tvAudienceTitle);
    }
    // The message uses the full resource name of id, of the form package:id/entry, rather than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
