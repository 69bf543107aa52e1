/*
 * Binds the item_match_soccer_text_event layout: a LinearLayout root with top and bottom line
 * views, two ImageViews and one TextView. inflate builds the tree and passes its root to bind.
 * bind resolves the five children in a fixed order and stops at the first absent one, which it
 * names in a NullPointerException. Fields are final and filled once, so a returned binding always
 * holds all five children and the root.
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

public final class ItemMatchSoccerTextEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, as is topLine, so any view class in the XML fits.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivEvent;

  /**
   * ivLogo and ivEvent share the ImageView type, so swapping their ids in the XML would bind them
   * to the wrong images without any error.
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvEvent;

  private ItemMatchSoccerTextEventBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView ivEvent, @NonNull ImageView ivLogo,
      @NonNull View topLine, @NonNull TextView tvEvent) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivEvent = ivEvent;
    this.ivLogo = ivLogo;
    this.topLine = topLine;
    this.tvEvent = tvEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchSoccerTextEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not applied until a parent assigns
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchSoccerTextEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's own LinearLayout root, which bind
    // needs. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.item_match_soccer_text_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchSoccerTextEventBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      // bottomLine is checked first. If several children are absent, id keeps the first missing
      // one in this order.
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.ivEvent;
      ImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvEvent;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root class throws ClassCastException only after all
      // five children were found.
      return new ItemMatchSoccerTextEventBinding((LinearLayout) rootView, bottomLine, ivEvent,
          ivLogo, topLine, tvEvent);
    }
    // Converts the stored id to its full resource name, e.g. ending in id/ivLogo, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
