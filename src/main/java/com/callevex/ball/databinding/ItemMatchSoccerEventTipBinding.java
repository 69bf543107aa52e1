/*
 * Binds the item_match_soccer_event_tip layout to typed fields: a LinearLayout root with one
 * ImageView and one TextView. Both inflate overloads build the view tree and then call bind. bind
 * looks up each child by resource id and either builds the holder or throws, so a returned
 * instance has every field filled.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMatchSoccerEventTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final TextView tvEvent;

  private ItemMatchSoccerEventTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEvent, @NonNull TextView tvEvent) {
    this.rootView = rootView;
    this.ivEvent = ivEvent;
    this.tvEvent = tvEvent;
  }

  /**
   * Returns the exact view bind received, already cast to LinearLayout there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchSoccerEventTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no parent layout params, so layout_ attributes on
    // the XML root have no effect until a parent assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchSoccerEventTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Passing false
    // keeps the inflater from attaching, so root is the layout's own top view, and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_match_soccer_event_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchSoccerEventTipBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.ivEvent;
      ImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.tvEvent;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when both children were found.
      return new ItemMatchSoccerEventTipBinding((LinearLayout) rootView, ivEvent, tvEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry name, so a layout without tvEvent fails
    // with a message ending in id/tvEvent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
