/*
 * Holds typed references to the views of the item_word layout so callers reach them without
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * finds each required child by ID and wraps them all in one instance, and it can also be called on
 * a view inflated elsewhere. All fields are set once in the constructor and never reassigned.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;

public final class ItemWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomLine;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final ImageView teamImage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FrameLayout topLine;

  private ItemWordBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bottomLine,
      @NonNull ImageView eventImage, @NonNull ImageView teamImage, @NonNull TextView textView,
      @NonNull FrameLayout topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.eventImage = eventImage;
    this.teamImage = teamImage;
    this.textView = textView;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordBinding bind(@NonNull View rootView) {
    // Keeps the ID currently being looked up, so that if a lookup fails the code after the labeled
    // block can name the view that was missing.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this block and skips the
    // rest, so only the first missing ID is reported.
    missingId: {
      id = R.id.bottomLine;
      FrameLayout bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.eventImage;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.teamImage;
      ImageView teamImage = ViewBindings.findChildViewById(rootView, id);
      if (teamImage == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.topLine;
      FrameLayout topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemWordBinding((LinearLayout) rootView, bottomLine, eventImage, teamImage,
          textView, topLine);
    }
    // Converts the numeric ID to its full resource name, in the form
    // "com.callevex.ball:id/topLine", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout params; attaching, if
    // wanted, is done by hand below.
    View root = inflater.inflate(R.layout.item_word, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
