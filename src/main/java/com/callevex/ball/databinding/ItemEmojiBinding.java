/*
 * Wraps the item_emoji layout so its one text child can be reached as a field. inflate turns the
 * layout into a view tree and passes the root to bind. bind looks up tvEmoji under that root and
 * builds the object through the private constructor. Because only bind creates instances, both
 * fields are set once and are never null afterwards.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEmojiBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot; bind casts the root to ConstraintLayout, so a root
   * of any other type fails with ClassCastException before an object exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvEmoji;

  private ItemEmojiBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvEmoji) {
    this.rootView = rootView;
    this.tvEmoji = tvEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root gets no container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. The addView
    // below does the attaching, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvEmoji;
      // Yields null when no view with this id sits under rootView, and that null sends control to
      // the error path.
      AppCompatTextView tvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      return new ItemEmojiBinding((ConstraintLayout) rootView, tvEmoji);
    }
    // Turns the numeric id into its resource name. For example, a layout without tvEmoji gets an
    // exception whose message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
