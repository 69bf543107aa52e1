/*
 * Wraps the community header layout. inflate builds the view tree from its layout resource and
 * hands the root to bind, which resolves twelve required children by ID into final public fields.
 * bind either returns a complete binding or throws, so no field of a returned instance is null.
 * The root is held privately and reached through getRoot, and instances keep only view references
 * with no mutable state.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeView;
import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.stx.xhb.androidx.XBanner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCommunityHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final PromptView hotPromptView;

  @NonNull
  public final ConstraintLayout hotTopic;

  @NonNull
  public final ShapeView ivHotBackdrop;

  @NonNull
  public final ShapeView ivRecBackdrop;

  @NonNull
  public final PromptView recPromptView;

  @NonNull
  public final ConstraintLayout recTopic;

  @NonNull
  public final RecyclerView rvHotTopic;

  @NonNull
  public final RecyclerView rvRecTopic;

  @NonNull
  public final LinearLayout topicLayout;

  @NonNull
  public final TextView tvHotLabel;

  @NonNull
  public final TextView tvRecLabel;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private LayoutCommunityHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull XBanner banner,
      @NonNull PromptView hotPromptView, @NonNull ConstraintLayout hotTopic,
      @NonNull ShapeView ivHotBackdrop, @NonNull ShapeView ivRecBackdrop,
      @NonNull PromptView recPromptView, @NonNull ConstraintLayout recTopic,
      @NonNull RecyclerView rvHotTopic, @NonNull RecyclerView rvRecTopic,
      @NonNull LinearLayout topicLayout, @NonNull TextView tvHotLabel, @NonNull TextView tvRecLabel) {
    this.rootView = rootView;
    this.banner = banner;
    this.hotPromptView = hotPromptView;
    this.hotTopic = hotTopic;
    this.ivHotBackdrop = ivHotBackdrop;
    this.ivRecBackdrop = ivRecBackdrop;
    this.recPromptView = recPromptView;
    this.recTopic = recTopic;
    this.rvHotTopic = rvHotTopic;
    this.rvRecTopic = rvRecTopic;
    this.topicLayout = topicLayout;
    this.tvHotLabel = tvHotLabel;
    this.tvRecLabel = tvRecLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's XML layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true. LayoutInflater then returns the new root
    // rather than parent, and parent only supplies layout parameters. Attaching is done by hand
    // below, so bind always receives this layout's root.
    View root = inflater.inflate(R.layout.layout_community_header, parent, false);
    // A true flag requires a non-null parent. The one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws here, possibly after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityHeaderBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // The twelve views are checked in field order, and a null result breaks out of this labelled
    // block. The first absent view is therefore the one reported. For example, if banner is found
    // but hotPromptView is not, id still holds R.id.hotPromptView when control reaches the throw.
    missingId: {
      id = R.id.banner;
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.hotPromptView;
      PromptView hotPromptView = ViewBindings.findChildViewById(rootView, id);
      if (hotPromptView == null) {
        break missingId;
      }

      id = R.id.hotTopic;
      ConstraintLayout hotTopic = ViewBindings.findChildViewById(rootView, id);
      if (hotTopic == null) {
        break missingId;
      }

      id = R.id.ivHotBackdrop;
      ShapeView ivHotBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivHotBackdrop == null) {
        break missingId;
      }

      id = R.id.ivRecBackdrop;
      ShapeView ivRecBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivRecBackdrop == null) {
        break missingId;
      }

      id = R.id.recPromptView;
      PromptView recPromptView = ViewBindings.findChildViewById(rootView, id);
      if (recPromptView == null) {
        break missingId;
      }

      id = R.id.recTopic;
      ConstraintLayout recTopic = ViewBindings.findChildViewById(rootView, id);
      if (recTopic == null) {
        break missingId;
      }

      id = R.id.rvHotTopic;
      RecyclerView rvHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvHotTopic == null) {
        break missingId;
      }

      id = R.id.rvRecTopic;
      RecyclerView rvRecTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvRecTopic == null) {
        break missingId;
      }

      id = R.id.topicLayout;
      LinearLayout topicLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.tvHotLabel;
      TextView tvHotLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHotLabel == null) {
        break missingId;
      }

      id = R.id.tvRecLabel;
      TextView tvRecLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecLabel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException unless
      // rootView is a ConstraintLayout, so bind must be given this layout's root.
      return new LayoutCommunityHeaderBinding((ConstraintLayout) rootView, banner, hotPromptView,
          hotTopic, ivHotBackdrop, ivRecBackdrop, recPromptView, recTopic, rvHotTopic, rvRecTopic,
          topicLayout, tvHotLabel, tvRecLabel);
    }
    // getResourceName gives the full name in package:type/entry form, which is the text appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
